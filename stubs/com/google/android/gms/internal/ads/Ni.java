// Stand-in for the ads SDK's error reporter: keeps the last label and throwable it is given.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Ni {
    public String label;
    public Throwable cause;

    /** The full reporter. */
    public static Ni e(Context context) {
        return new Ni();
    }

    /** The sampled reporter. */
    public static Ni c(Context context) {
        return new Ni();
    }

    public void a(String label, Throwable cause) {
        this.label = label;
        this.cause = cause;
    }
}
