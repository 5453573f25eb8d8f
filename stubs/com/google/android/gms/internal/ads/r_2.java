// Stand-in for one of the ads SDK's posted tasks: its kind and its future.
package com.google.android.gms.internal.ads;

public class r_2 implements Runnable {
    public final int a;
    public final jl b;

    public r_2(int a, jl b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        // The SDK's own work is not rebuilt here.
    }
}
