// Stand-in for the media player's format builder: the sample type and the subsample offset q.
package com.google.android.gms.internal.ads;

public class R40 {
    public String type;
    public long q;

    public R40() {
    }

    public R40(v_2 format) {
        this.type = format.type;
        this.q = format.r;
    }

    public R40 c(String type) {
        this.type = type;
        return this;
    }
}
