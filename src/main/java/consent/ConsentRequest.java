/*
 * Plain mutable fields that a request builder fills: the app id, the stored values, the debug
 * flags, the language, and the device, screen and app details.
 */
package consent;

import java.util.List;
import java.util.Map;

import support.ValueHolder;

/**
 * A consent request, as ConsentRequestBuilder fills it.
 */
public final class ConsentRequest {
    public String appId;
    public Map<String, ?> storedValues;
    public List<DebugFlag> debugFlags;
    public boolean underAgeTag;
    public String languageTag;
    public DeviceInfo deviceInfo;
    public ScreenInfo screenInfo;
    public AppInfo appInfo;
    public ValueHolder options;
}
