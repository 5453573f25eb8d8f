/*
 * Keeps one shared map from flag to value, reached through the static instance. Reading a flag
 * returns its stored value, or the flag's own a value when the map has no entry for it.
 */
package adsconfig;

import com.google.android.gms.internal.ads.Jb;

import java.util.HashMap;
import java.util.Map;

/**
 * The ads flags' current values.
 */
public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Flags flags = new Flags();

    /**
     * The values that are set; a flag that has none has its default.
     */
    public static final class Flags {
        public final Map<Jb, Object> values = new HashMap<>();

        public Object a(Jb flag) {
            // HashMap.getOrDefault falls back only when the key is absent, so a key stored with a
            // null value reads as null.
            return this.values.getOrDefault(flag, flag.a);
        }
    }
}
