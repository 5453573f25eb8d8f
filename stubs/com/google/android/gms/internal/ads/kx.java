// Stand-in for the ads SDK's task runner: its executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class kx {
    public final Executor c;

    public kx(Executor c) {
        this.c = c;
    }
}
