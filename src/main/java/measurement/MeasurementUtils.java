/*
 * Builds EventParcel objects and can check the event name first.
 */
package measurement;

import android.os.Bundle;

/**
 * Builds measurement events.
 */
public final class MeasurementUtils {
    /**
     * The event of that name, or null for no name. With checkName, a name must start with a letter
     * and hold at most 40 letters, digits and underscores.
     */
    public EventParcel createEvent(String name, Bundle params, String origin, long creationTimestamp, boolean checkName) {
        if (name == null) {
            return null;
        }
        // matches needs the whole name to fit. "purchase_2" passes, "_start" fails because its
        // first character is not a letter, and a 41-character name fails because at most 39
        // characters may follow the first.
        if (checkName && !name.matches("[A-Za-z][A-Za-z0-9_]{0,39}")) {
            throw new IllegalArgumentException("Invalid event name: " + name);
        }
        return new EventParcel(name, params, origin, creationTimestamp);
    }
}
