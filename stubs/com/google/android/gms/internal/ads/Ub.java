// Stand-in for the ads SDK's flag list: the three flags that the tasks read.
package com.google.android.gms.internal.ads;

public final class Ub {
    /** Whether attribution errors are reported in full rather than sampled. */
    public static final Jb S9 = new Jb(false);
    /** Whether views may be marked not visible. */
    public static final Jb Q4 = new Jb(false);
    /** Whether the ad shield loads; no value until one is set. */
    public static final Jb w2 = new Jb(null);
}
