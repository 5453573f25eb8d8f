// Stand-in for the ads SDK's view visibility states.
package com.google.android.gms.internal.ads;

public enum LJ {
    NOT_VISIBLE
}
