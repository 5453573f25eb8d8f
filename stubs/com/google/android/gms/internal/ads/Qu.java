// Stand-in for the ads SDK's ad state: three web views, two pending futures, and other references.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public class Qu {
    public Sm i;
    public Sm j;
    public Sm k;
    public Future<?> m;
    public jl n;
    public Object l, b, c, d, e, h, o, p, q, s, t, u;
    public final List<Object> v = new ArrayList<>();
    public final List<Object> w = new ArrayList<>();
}
