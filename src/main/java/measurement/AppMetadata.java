/*
 * Immutable app id, storage consent string and upload flag, sent with each call to the remote
 * measurement service.
 */
package measurement;

/**
 * The app that a call to the measurement service is about.
 */
public final class AppMetadata {
    public final String appId;
    public final String storageConsent;
    public final boolean forUpload;

    public AppMetadata(String appId, String storageConsent, boolean forUpload) {
        this.appId = appId;
        this.storageConsent = storageConsent;
        this.forUpload = forUpload;
    }
}
