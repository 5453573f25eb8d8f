/*
 * Reports missing consent information to an error callback: each run() builds a ConsentException
 * with code 1, converts it to a ConsentError and hands that to the callback.
 */
package consent;

import callbacks.ErrorCallback;

import consentapi.ConsentError;

public final class ConsentFailureRunnable implements Runnable {
    public final ErrorCallback callback;

    public ConsentFailureRunnable(ErrorCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        String message = "No consentInformation.";
        int code = 1;
        ConsentException exception = new ConsentException(message, code);
        ConsentError error = exception.toError();

        this.callback.onError(error);
    }
}
