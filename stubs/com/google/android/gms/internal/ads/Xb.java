// Stand-in for one of the ads SDK's posted tasks: its kind, its scheduler, and whether it ran.
package com.google.android.gms.internal.ads;

public class Xb implements Runnable {
    public final int a;
    public final sG b;
    public boolean ran;

    public Xb(int a, sG b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        this.ran = true;
    }
}
