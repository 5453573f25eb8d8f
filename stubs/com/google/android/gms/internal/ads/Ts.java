// Stand-in for the ads SDK's ad listener: keeps the events it receives.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class Ts implements st {
    public final List<Zb> events = new ArrayList<>();

    @Override
    public void a0(Zb event) {
        this.events.add(event);
    }
}
