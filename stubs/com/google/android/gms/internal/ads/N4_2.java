// Stand-in for the media player's track ids: a() moves to the next id, d.
package com.google.android.gms.internal.ads;

public class N4_2 {
    public int d = -1;

    public void a() {
        this.d++;
    }

    /** The format id of the current track. */
    public String b() {
        return Integer.toString(this.d);
    }
}
