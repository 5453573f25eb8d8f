// Stand-in for the ads SDK's timer: its clock, its start time i and the elapsed time h.
package com.google.android.gms.internal.ads;

import android.os.SystemClock;

public class cC {
    public final Clock a = new Clock();
    public long h;
    public long i;

    /** Reads the elapsed real time. */
    public static final class Clock {
        public long b() {
            return SystemClock.elapsedRealtime();
        }
    }
}
