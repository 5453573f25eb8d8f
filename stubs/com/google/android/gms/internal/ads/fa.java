// Stand-in for one of the ads SDK's posted tasks: its kind and its runner.
package com.google.android.gms.internal.ads;

public class fa implements Runnable {
    public final int a;
    public final kx b;

    public fa(int a, kx b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        // The SDK's own work is not rebuilt here.
    }
}
