/*
 * Throws NullPointerException for a null cutout and otherwise does nothing.
 */
package compat;

import android.view.DisplayCutout;

import java.util.Objects;

/**
 * Checks on a DisplayCutout, which exists from SDK 28 on.
 */
public final class CutoutCompat {
    public static void check(DisplayCutout displayCutout) {
        Objects.requireNonNull(displayCutout);
    }
}
