// Stand-in for the ads SDK's native library loader: keeps the name of what it loaded.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Objects;

public class pL {
    public final String name;

    private pL(String name) {
        this.name = name;
    }

    public static pL a(Context context, String name) {
        Objects.requireNonNull(context);
        return new pL(name);
    }
}
