// Stand-in for the media player's track output: keeps, in order, each format, the bytes of each
// sample, and each sample's time, flags, size and offset.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class v0_2 {
    public final int type;
    public final List<Object> written = new ArrayList<>();

    public v0_2(int type) {
        this.type = type;
    }

    public void e(v_2 format) {
        this.written.add(format);
    }

    /** Consumes size bytes of data. */
    public void c(int size, nz data) {
        this.written.add(Arrays.copyOfRange(data.a, data.b, data.b + size));
        data.b += size;
    }

    public void d(long time, int flags, int size, int offset, Object cryptoData) {
        this.written.add(new long[] {time, flags, size, offset});
    }
}
