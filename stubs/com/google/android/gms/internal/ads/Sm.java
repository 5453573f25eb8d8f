// Stand-in for the ads SDK's ad web view: keeps the events it is sent and whether it was destroyed.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class Sm {
    public final Map<String, JSONObject> events = new LinkedHashMap<>();
    public boolean destroyed;
    public boolean e0Called;

    public void J0(String event, JSONObject data) {
        this.events.put(event, data);
    }

    public void destroy() {
        this.destroyed = true;
    }

    public void e0() {
        this.e0Called = true;
    }
}
