// Stand-in for an ads SDK event, with its code.
package com.google.android.gms.internal.ads;

public class Zb {
    public final int a;

    public Zb(int a) {
        this.a = a;
    }
}
