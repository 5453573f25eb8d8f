/*
 * Forwards conditional properties to the remote service and builds call metadata from the owning
 * service's fields. It stamps lastActivity with elapsed realtime after each call that returns.
 */
package measurement;

import android.os.RemoteException;
import android.os.SystemClock;

/**
 * The measurement service's client of the remote service.
 */
public final class ServiceClient {
    public final Object service;
    /** Null while not connected. */
    public MeasurementRemote remoteService;
    /** When the client last talked to the remote service; 0 before that. */
    public long lastActivity;

    public ServiceClient(Object service) {
        this.service = service;
    }

    public AppMetadata buildAppMetadata(boolean forUpload) {
        // service must be a MeasurementService, or this cast throws ClassCastException.
        MeasurementService measurement = (MeasurementService) this.service;
        return new AppMetadata(measurement.appId, measurement.storageConsent, forUpload);
    }

    public void recordActivity() {
        this.lastActivity = SystemClock.elapsedRealtime();
    }

    public void sendConditionalProperty(ConditionalProperty property) {
        MeasurementLog log = ((MeasurementService) this.service).log;
        // When there is no connection, the property is logged and dropped; it is not kept for
        // later.
        if (this.remoteService == null) {
            log.error.log("Failed to send conditional property to service: not connected to service");
            return;
        }
        try {
            this.remoteService.sendConditionalProperty(property);
            // Reached only when the remote call returned, so a RemoteException leaves lastActivity
            // unchanged.
            recordActivity();
        } catch (RemoteException e) {
            log.error.logWithValue(e, "Failed to send conditional property to the service");
        }
    }
}
