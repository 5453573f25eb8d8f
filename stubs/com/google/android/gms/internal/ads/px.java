// Stand-in for a media player analytics event, with its value.
package com.google.android.gms.internal.ads;

public class px {
    public final int a;

    public px(int a) {
        this.a = a;
    }
}
