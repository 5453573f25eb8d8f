// Stand-in for the ads SDK's scheduler: hands out its executor through w.a().
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class sG {
    public final Executors w;

    public sG(Executor executor) {
        this.w = new Executors(executor);
    }

    /** Holds the executor. */
    public static final class Executors {
        private final Executor executor;

        Executors(Executor executor) {
            this.executor = executor;
        }

        public Executor a() {
            return this.executor;
        }
    }
}
