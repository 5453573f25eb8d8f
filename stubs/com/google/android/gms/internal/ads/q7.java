// Stand-in for the ads SDK's ad shield loader: its context, whether it loaded, and what it loaded.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.ConditionVariable;

public class q7 {
    /** Opened once a loader has decided whether the shield loaded. */
    public static final ConditionVariable c = new ConditionVariable();
    public static pL d;

    public final Owner a;
    /** Null until decided. */
    public Boolean b;

    public q7(Context context) {
        this.a = new Owner(context);
    }

    /** Holds the context. */
    public static final class Owner {
        public final Context a;

        Owner(Context a) {
            this.a = a;
        }
    }
}
