// Stand-in for the media player's utilities: the SDK level it runs on.
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class yC {
    public static final int a = Build.VERSION.SDK_INT;
}
