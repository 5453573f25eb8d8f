// Stand-in for the ads SDK media player's section reader.
package com.google.android.gms.internal.ads;

public interface E4_2 {
    void b(vB timestamps, Y_2 output, N4_2 trackIds);

    void e(nz data);
}
