// Stand-in for the ads SDK's flag: its default value, and its current one from the flag registry.
package com.google.android.gms.internal.ads;

import adsconfig.FlagRegistry;

public class Jb {
    /** The default value; null for a flag that has none until one is set. */
    public final Object a;

    public Jb(Object a) {
        this.a = a;
    }

    /** The current value; IllegalStateException while the flag has none. */
    public Object c() {
        Object value = FlagRegistry.instance.flags.a(this);
        if (value == null) {
            throw new IllegalStateException("Flag has no value");
        }
        return value;
    }
}
