/*
 * Holds a mutable debug switch and an int geography for a consent request. The builder ignores its
 * context and returns settings with enabled false and geography 0, which callers then set
 * directly.
 */
package consentapi;

import android.content.Context;

/**
 * Debug settings of a consent request: whether debugging is on, and the geography to pretend.
 */
public final class DebugSettings {
    public boolean enabled;
    public int geography;

    /**
     * Builds the settings, which start with debugging off.
     */
    public static final class Builder {
        public Builder(Context context) {
        }

        public DebugSettings build() {
            return new DebugSettings();
        }
    }
}
