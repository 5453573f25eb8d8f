// Stand-in for the ads SDK's runtime state: A.a tells whether visibility tracking is on.
package com.google.android.gms.internal.ads;

public class cq {
    public static final cq A = new cq();

    public boolean a;
}
