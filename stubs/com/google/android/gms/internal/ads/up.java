// Stand-in for the ads SDK's attribution reporter: its context and its two error reporters.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class up {
    public final Context a;
    /** The sampled reporter, once used. */
    public Ni h;
    /** The full reporter, once used. */
    public Ni i;

    public up(Context a) {
        this.a = a;
    }
}
