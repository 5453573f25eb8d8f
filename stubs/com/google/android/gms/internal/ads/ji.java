// Stand-in for the ads SDK's native ad image: its drawable.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public class ji {
    public final Drawable b;

    public ji(Drawable b) {
        this.b = b;
    }
}
