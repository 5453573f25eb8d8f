/*
 * Immutable name, value, origin and timestamp of one attribute. The constructor stores each as
 * given and does not check the value's type.
 */
package measurement;

/**
 * A user attribute; one with no value clears the attribute of its name.
 */
public final class UserAttribute {
    public final long timestamp;
    public final Object value;
    public final String name;
    public final String origin;

    public UserAttribute(long timestamp, Object value, String name, String origin) {
        this.timestamp = timestamp;
        this.value = value;
        this.name = name;
        this.origin = origin;
    }
}
