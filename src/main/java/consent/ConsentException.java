/*
 * Checked exception that carries an int failure code. toError turns it into a ConsentError with
 * the same code and this exception's message.
 */
package consent;

import consentapi.ConsentError;

/**
 * A consent failure with the code that its callbacks receive.
 */
public final class ConsentException extends Exception {
    public final int code;

    public ConsentException(String message, int code) {
        super(message);
        this.code = code;
    }

    public ConsentError toError() {
        return new ConsentError(this.code, getMessage());
    }
}
