// Stand-in for the media player's timestamp adjuster: the offset b, the last time c, and the
// first sample time that d() gives; -9223372036854775807 is unset.
package com.google.android.gms.internal.ads;

public class vB {
    public long b = -9223372036854775807L;
    public long c = -9223372036854775807L;
    public final long firstSampleTime;

    public vB(long firstSampleTime) {
        this.firstSampleTime = firstSampleTime;
    }

    public synchronized long d() {
        return this.firstSampleTime;
    }
}
