/*
 * Calls into the remote measurement service. Each call can throw RemoteException, which callers
 * must catch.
 */
package measurement;

import android.os.RemoteException;

/**
 * The remote measurement service.
 */
public interface MeasurementRemote {
    void sendConditionalProperty(ConditionalProperty property) throws RemoteException;

    void resetData(AppMetadata metadata) throws RemoteException;

    void sendStorageConsent(AppMetadata metadata) throws RemoteException;
}
