// Stand-in for the ads SDK's ad manager: hands ad events on to the listener at A.d.
package com.google.android.gms.internal.ads;

import adsconfig.AdEventData;

public class lG {
    public final Host A = new Host();

    /** Holds the event listener. */
    public static final class Host {
        public final Listener d = new Listener();
    }

    /** Keeps the last event it was handed. */
    public static final class Listener {
        public AdEventData event;

        public void q(AdEventData event) {
            this.event = event;
        }
    }
}
