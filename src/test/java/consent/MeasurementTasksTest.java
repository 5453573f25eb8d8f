/*
 * Runs TaskRunnable and DispatchRunnable against an in-memory LocalMeasurementService kept in
 * remote. The client helper builds a ServiceClient for es.dmv.app with consent "G1--" and attaches
 * remote only when connected is true. Each test then checks what reached the store, the newest
 * message under log tag Measurement, and whether lastActivity moved off 0. JUnit makes a new
 * instance for each test, so every test starts with an empty store.
 */
package consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

import measurement.AppMetadata;
import measurement.ConditionalProperty;
import measurement.LocalMeasurementService;
import measurement.MeasurementRemote;
import measurement.MeasurementService;
import measurement.PropertyManager;
import measurement.ServiceClient;
import measurement.UserAttribute;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTasksTest {
    private final LocalMeasurementService remote = new LocalMeasurementService();

    /**
     * enabled goes to the MeasurementService constructor, and the disabled test expects it to stop
     * a clear before the store. A null remoteService is what the not-connected test expects to be
     * logged as "not connected to service".
     */
    private ServiceClient client(boolean enabled, boolean connected) {
        ServiceClient client = new MeasurementService("es.dmv.app", "G1--", enabled).getServiceClient();
        client.remoteService = connected ? this.remote : null;
        return client;
    }

    /**
     * Fills the bundle that TaskRunnable reads for a clear, with app_id fixed to es.dmv.app and a
     * possibly null expired_event_name. It calls run() on the test thread, so the result is
     * complete before the next assertion.
     */
    private void clearProperty(ServiceClient client, String name, String expiredEventName) {
        PropertyManager manager = new PropertyManager(client.service, Thread.currentThread());
        manager.ready = true;
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("app_id", "es.dmv.app");
        bundle.putString("expired_event_name", expiredEventName);
        new TaskRunnable(manager, bundle).run();
    }

    /**
     * Writes tier straight into the store, bypassing the client. The store keeps an entry only
     * when the attribute value is non-null, so afterwards es.dmv.app maps to a map that holds
     * tier.
     */
    private void storeProperty() {
        UserAttribute attribute = new UserAttribute(1L, "gold", "tier", "app");
        this.remote.sendConditionalProperty(new ConditionalProperty("es.dmv.app", "app", attribute, 1L, true, null, null, 0L, null, 0L, null));
    }

    /**
     * Gives null when nothing was logged under Measurement, which the refused-clear test relies
     * on.
     */
    private static String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Measurement");
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    @Test
    public void clearPropertyRemovesItOnTheService() {
        storeProperty();
        ServiceClient client = client(true, true);
        clearProperty(client, "tier", "tier_expired");
        // This is an empty map, not null. The store drops a name on a null attribute value but
        // keeps the app's map, while resetData removes the whole entry, so the clear arrived as a
        // property with a null value.
        assertEquals(Map.of(), this.remote.properties.get("es.dmv.app"));
        assertTrue(client.lastActivity > 0);
    }

    @Test
    public void resetDataClearsTheServiceAndRecordsActivity() {
        storeProperty();
        ServiceClient client = client(true, true);
        new TaskRunnable(client, client.buildAppMetadata(false)).run();
        // The whole app entry is gone, and only resetData does that in the store; a clear would
        // leave an empty map.
        assertFalse(this.remote.properties.containsKey("es.dmv.app"));
        assertTrue(client.lastActivity > 0);
    }

    @Test
    public void storageConsentReachesTheService() {
        ServiceClient client = client(true, true);
        new DispatchRunnable(10, client).run();
        // The store keys consent by metadata.appId, so the "G1--" given to MeasurementService
        // arrives unchanged.
        assertEquals("G1--", this.remote.storageConsent.get("es.dmv.app"));
        assertTrue(client.lastActivity > 0);
    }

    @Test
    public void disabledMeasurementLogsAndSendsNothing() {
        storeProperty();
        clearProperty(client(false, true), "tier", null);
        assertEquals("Conditional property not cleared since app measurement is disabled", lastLog());
        assertTrue(this.remote.properties.get("es.dmv.app").containsKey("tier"));
    }

    @Test
    public void notConnectedLogsAnErrorAndRecordsNoActivity() {
        ServiceClient client = client(true, false);
        new TaskRunnable(client, client.buildAppMetadata(false)).run();
        // Each log is checked right after its run, because lastLog sees only the newest message.
        assertEquals("Failed to reset data on the service: not connected to service", lastLog());
        new DispatchRunnable(10, client).run();
        assertEquals("Failed to send storage consent settings to service", lastLog());
        assertEquals(0, client.lastActivity);
    }

    @Test
    public void remoteExceptionIsLoggedAndOnlyResetRecordsActivity() {
        ServiceClient client = client(true, true);
        // Keeps the client connected but makes the consent and reset calls throw RemoteException.
        client.remoteService = new MeasurementRemote() {
            @Override
            public void sendConditionalProperty(ConditionalProperty property) {
            }

            @Override
            public void sendStorageConsent(AppMetadata metadata) throws RemoteException {
                throw new RemoteException("gone");
            }

            @Override
            public void resetData(AppMetadata metadata) throws RemoteException {
                throw new RemoteException("gone");
            }
        };
        new DispatchRunnable(10, client).run();
        assertTrue(lastLog().startsWith("Failed to send storage consent settings to the service: "));
        assertEquals(0, client.lastActivity);
        new TaskRunnable(client, client.buildAppMetadata(false)).run();
        assertTrue(lastLog().startsWith("Failed to reset data on the service: remote exception: "));
        // The failed consent send left lastActivity at 0, but the failed reset still moves it, so
        // the reset path records activity even when the call throws.
        assertTrue(client.lastActivity > 0);
    }

    @Test
    public void emptyNameOrRefusedExpiredEventSendsNothing() {
        storeProperty();
        ServiceClient client = client(true, true);
        // An empty name throws out of the run before anything reaches the store.
        assertThrows(IllegalArgumentException.class, () -> clearProperty(client, "", null));
        // The test expects 1_expired to be refused silently: the property stays, nothing is logged
        // and lastActivity stays 0.
        clearProperty(client, "tier", "1_expired");
        assertTrue(this.remote.properties.get("es.dmv.app").containsKey("tier"));
        assertEquals(null, lastLog());
        assertEquals(0, client.lastActivity);
    }
}
