// Stand-in for the media player's analytics: keeps each event it is sent by its id.
package com.google.android.gms.internal.ads;

import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;

public class G00 {
    public final Map<Integer, px> events = new LinkedHashMap<>();

    /** The time of an event sent now. */
    public long z() {
        return SystemClock.elapsedRealtime();
    }

    public void w(long time, int id, px event) {
        this.events.put(id, event);
    }
}
