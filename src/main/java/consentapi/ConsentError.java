/*
 * Immutable pair of an int failure code and a message, passed to consent error callbacks.
 */
package consentapi;

/**
 * The code and message of a consent failure, as a callback receives them.
 */
public final class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
