// Stand-in for the media player's track format: its sample type and subsample offset r.
package com.google.android.gms.internal.ads;

public class v_2 {
    public final String type;
    public final long r;

    public v_2(R40 builder) {
        this.type = builder.type;
        this.r = builder.q;
    }
}
