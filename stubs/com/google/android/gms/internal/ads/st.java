// Stand-in for the ads SDK's event receiver.
package com.google.android.gms.internal.ads;

public interface st {
    void a0(Zb event);
}
