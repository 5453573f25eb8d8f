// Stand-in for the media player's extractor output: gives each track id its track.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class Y_2 {
    public final Map<Integer, v0_2> tracks = new HashMap<>();

    public v0_2 t(int id, int type) {
        return this.tracks.computeIfAbsent(id, key -> new v0_2(type));
    }
}
