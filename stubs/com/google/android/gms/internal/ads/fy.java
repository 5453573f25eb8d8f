// Stand-in for the ads SDK's loader that hands work to its executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class fy {
    public final Executor i;

    public fy(Executor i) {
        this.i = i;
    }
}
