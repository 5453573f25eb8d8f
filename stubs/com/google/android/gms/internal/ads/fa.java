// Stand-in for one of the ads SDK's posted tasks: its kind, its runner, and whether it ran.
package com.google.android.gms.internal.ads;

public class fa implements Runnable {
    public final int a;
    public final kx b;
    public boolean ran;

    public fa(int a, kx b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        this.ran = true;
    }
}
