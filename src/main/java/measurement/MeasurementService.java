/*
 * Holds the app id, the storage consent string and the enabled switch, plus one log, one utils and
 * one service client created along with it. The client gets this service at construction and reads
 * appId and storageConsent back from it when it builds call metadata.
 */
package measurement;

/**
 * The app's measurement service: its log, its utilities, whether it is enabled, and its client of
 * the remote service.
 */
public final class MeasurementService {
    public final MeasurementLog log = new MeasurementLog();
    public final MeasurementUtils utils = new MeasurementUtils();
    public final String appId;
    public final String storageConsent;
    private final boolean enabled;
    /**
     * This initializer runs before the constructor body sets appId. That is fine because the
     * client only keeps the reference and reads the fields later.
     */
    public final ServiceClient serviceClient = new ServiceClient(this);

    public MeasurementService(String appId, String storageConsent, boolean enabled) {
        this.appId = appId;
        this.storageConsent = storageConsent;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public ServiceClient getServiceClient() {
        return this.serviceClient;
    }

    /**
     * Static guards that throw IllegalStateException when the log or utils passed in is null.
     */
    public static void checkLog(MeasurementLog log) {
        if (log == null) {
            throw new IllegalStateException("Measurement log not created");
        }
    }

    public static void checkUtils(MeasurementUtils utils) {
        if (utils == null) {
            throw new IllegalStateException("Measurement utils not created");
        }
    }
}
