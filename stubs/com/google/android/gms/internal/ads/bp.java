// Stand-in for the media player's assertions.
package com.google.android.gms.internal.ads;

public final class bp {
    public static <T> T m(T value) {
        if (value == null) {
            throw new IllegalStateException();
        }
        return value;
    }
}
