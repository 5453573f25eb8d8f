// Stand-in for the media player's byte buffer: the bytes a and the read position b.
package com.google.android.gms.internal.ads;

public class nz {
    public final byte[] a;
    public int b;

    public nz(byte[] a) {
        this.a = a;
    }

    /** The bytes left. */
    public int o() {
        return this.a.length - this.b;
    }
}
