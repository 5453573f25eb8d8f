/*
 * Holds the listener that receives a ConsentError when a consent status update fails.
 */
package consentapi;

/**
 * The consent status and its listeners.
 */
public interface ConsentStatus {
    /**
     * Told when the consent status could not be updated.
     */
    interface UpdateFailureListener {
        void onFailure(ConsentError error);
    }
}
