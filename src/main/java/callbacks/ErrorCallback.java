/*
 * One-method callback that passes a consent failure, as a ConsentError, to its receiver.
 */
package callbacks;

import consentapi.ConsentError;

/**
 * Receives a consent error.
 */
public interface ErrorCallback {
    void onError(ConsentError error);
}
