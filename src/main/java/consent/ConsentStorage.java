/*
 * Wraps the private SharedPreferences file named consent. getValues returns every entry stored
 * there, keyed by preference name, so a value committed through preferences shows up on the next
 * call.
 */
package consent;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * The consent values that the app has stored, kept in its SharedPreferences.
 */
public final class ConsentStorage {
    public final SharedPreferences preferences;

    public ConsentStorage(Context context) {
        this.preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public Map<String, ?> getValues() {
        return this.preferences.getAll();
    }
}
