/*
 * Returns the string unchanged when it has at least one character, and throws
 * IllegalArgumentException for null or empty.
 */
package checks;

/**
 * Argument checks.
 */
public final class Preconditions {
    public static String checkNotEmpty(String string) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }
}
