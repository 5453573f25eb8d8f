// Stand-in for the ads SDK's ad frame: its container z and its spacer C.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.FrameLayout;

public class Zu {
    public final FrameLayout z;
    public View C;

    public Zu(FrameLayout z) {
        this.z = z;
    }
}
