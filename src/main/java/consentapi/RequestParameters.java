/*
 * What the caller asks of a consent request: the debug settings and the under-age tag.
 */
package consentapi;

/**
 * What the app asks of a consent request.
 */
public final class RequestParameters {
    /** Null for the defaults. */
    public DebugSettings debugSettings;
    public boolean underAgeTag;
}
