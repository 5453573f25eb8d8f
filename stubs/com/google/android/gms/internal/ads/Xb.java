// Stand-in for one of the ads SDK's posted tasks: its kind and its scheduler.
package com.google.android.gms.internal.ads;

public class Xb implements Runnable {
    public final int a;
    public final sG b;

    public Xb(int a, sG b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        // The SDK's own work is not rebuilt here.
    }
}
