/*
 * Four geography overrides plus a flag that previews debug messages.
 */
package consent;

/**
 * Debug flags that a consent request can carry.
 */
public enum DebugFlag {
    GEO_OVERRIDE_EEA,
    GEO_OVERRIDE_NON_EEA,
    GEO_OVERRIDE_REGULATED_US_STATE,
    GEO_OVERRIDE_OTHER,
    PREVIEWING_DEBUG_MESSAGES
}
