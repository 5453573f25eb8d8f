// Stand-in for the ads SDK's ad loader: its tracker and the state it clears.
package com.google.android.gms.internal.ads;

public class Mu {
    public final Tracker l = new Tracker();
    public final Qu k = new Qu();

    /** Keeps whether it was stopped. */
    public static final class Tracker {
        public boolean stopped;

        public void j() {
            this.stopped = true;
        }
    }
}
