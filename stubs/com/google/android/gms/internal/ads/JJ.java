// Stand-in for the ads SDK's visibility tracker: keeps the state that each view was marked with.
package com.google.android.gms.internal.ads;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class JJ {
    public final Map<View, LJ> marks = new HashMap<>();

    public void a(View view, LJ state) {
        this.marks.put(view, state);
    }
}
