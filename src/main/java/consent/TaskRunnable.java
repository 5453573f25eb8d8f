/*
 * Carries a target, a payload and an integer kind, and on run() performs the action that kind
 * selects, casting both objects to the types that branch expects. The actions are delivering a
 * consent update failure, passing a throwable to one of two Ni instances chosen by a flag, handing
 * a JSON payload to an Sm, scheduling work on an executor, and a flag-gated call on a view. Two
 * measurement operations follow: sending a conditional property built from a Bundle, and resetting
 * data on the remote service. Kinds 0 to 6 have their own branches, and any other kind, such as
 * the 7 fixed by the last constructor, takes the default.
 */
package consent;

import adsconfig.AdEventData;
import adsconfig.FlagRegistry;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import checks.Preconditions;

import com.google.android.gms.internal.ads.JJ;
import com.google.android.gms.internal.ads.Jb;
import com.google.android.gms.internal.ads.LJ;
import com.google.android.gms.internal.ads.Ni;
import com.google.android.gms.internal.ads.Sm;
import com.google.android.gms.internal.ads.Ub;
import com.google.android.gms.internal.ads.cq;
import com.google.android.gms.internal.ads.fy;
import com.google.android.gms.internal.ads.jl;
import com.google.android.gms.internal.ads.lG;
import com.google.android.gms.internal.ads.r_2;
import com.google.android.gms.internal.ads.up;

import consentapi.ConsentError;
import consentapi.ConsentStatus;

import measurement.AppMetadata;
import measurement.ConditionalProperty;
import measurement.EventParcel;
import measurement.MeasurementLog;
import measurement.MeasurementRemote;
import measurement.MeasurementService;
import measurement.MeasurementUtils;
import measurement.PropertyManager;
import measurement.ServiceClient;
import measurement.UserAttribute;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Argument order is target, kind, payload, unlike the fixed-kind constructors below, which
     * take payload first.
     */
    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;

    }
 
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: 
                ConsentException exception = (ConsentException) this.payload;
                ConsentError error = exception.toError();

                ConsentStatus.UpdateFailureListener listener = (ConsentStatus.UpdateFailureListener) this.target;
                listener.onFailure(error);
                return;
            case 1:
                up reporter = (up) this.target;
                Jb samplingFlag = Ub.S9;
                // The flag value picks which Ni instance gets the throwable and under which tag;
                // the instance is also kept on reporter, in field i or h.
                boolean booleanValue = (Boolean) FlagRegistry.instance.flags.a(samplingFlag);
                Context context = reporter.a;
                Throwable cause = (Throwable) this.payload;
                if (booleanValue) {
                    (reporter.i = Ni.e(context)).a("AttributionReporting", cause);
                } else {
                    (reporter.h = Ni.c(context)).a("AttributionReportingSampled", cause);
                }
                return;
            case 2:
                ((Sm) this.target).J0("AFMA_updateActiveView", (JSONObject) this.payload);
                return;
            case 3:
                fy owner = (fy) this.target;
                // The payload is wrapped in an r_2 and handed to owner.i to execute.
                r_2 task = new r_2(4, (jl) this.payload);
                owner.i.execute(task);
                return;
            case 4:
                Jb visibilityFlag = Ub.Q4;
                // Both the Q4 flag and cq.A.a must be true; otherwise the call is skipped.
                if ((Boolean) FlagRegistry.instance.flags.a(visibilityFlag) && cq.A.a) {
                    ((JJ) this.target).a((View) this.payload, LJ.NOT_VISIBLE);
                }
                return;
            case 5:
                ((lG) this.target).A.d.q((AdEventData) this.payload);
                return;
            case 6:
                PropertyManager manager = (PropertyManager) this.payload;
                // The thread and readiness checks come first, and then the Bundle must hold a
                // non-empty name before anything is built.
                manager.checkThread();
                manager.checkReady();
                String name = ((Bundle) this.target).getString("name");
                Preconditions.checkNotEmpty(name);
                MeasurementService service = (MeasurementService) manager.service;
                // With measurement disabled, only a debug message is logged and nothing is sent.
                if (!service.isEnabled()) {
                    MeasurementLog log = service.log;
                    MeasurementService.checkLog(log);
                    log.debug.log("Conditional property not cleared since app measurement is disabled");
                    return;
                }
                UserAttribute attribute = new UserAttribute(0L, null, name, "");

                Bundle bundle = (Bundle) this.target;
                EventParcel expiredEvent;
                try {
                    // If building the expired event throws IllegalArgumentException, the whole
                    // property is dropped without logging.
                    MeasurementUtils utils = service.utils;
                    MeasurementService.checkUtils(utils);
                    expiredEvent = utils.createEvent(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), true);
                } catch (IllegalArgumentException unused) {
                    return;
                }
                // creation_timestamp feeds both the expired event and the property itself. Missing
                // long keys in the Bundle read as 0, and missing strings read as null.
                ConditionalProperty property = new ConditionalProperty(bundle.getString("app_id"), "", attribute, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), expiredEvent);
                service.getServiceClient().sendConditionalProperty(property);
                return;
            default:
                ServiceClient client = (ServiceClient) this.payload;
                MeasurementRemote remote = client.remoteService;
                MeasurementService clientService = (MeasurementService) client.service;

                // Without a connected remote, only an error is logged and recordActivity() is
                // skipped. After a RemoteException, recordActivity() still runs.
                if (remote == null) {
                    MeasurementLog clientLog = clientService.log;
                    MeasurementService.checkLog(clientLog);
                    clientLog.error.log("Failed to reset data on the service: not connected to service");
                    return;
                }
                try {
                    AppMetadata metadata = (AppMetadata) this.target;
                    remote.resetData(metadata);
                } catch (RemoteException e) {
                    MeasurementLog errorLog = clientService.log;
                    MeasurementService.checkLog(errorLog);
                    errorLog.error.logWithValue(e, "Failed to reset data on the service: remote exception");
                }
                client.recordActivity();
        }
    }

    /**
     * These constructors fix kind 6, which has its own branch, and kind 7, which the default branch
     * handles.
     */
    public TaskRunnable(PropertyManager payload, Bundle target) {
        // Kind 6 reads payload as the PropertyManager and target as the Bundle of conditional
        // property fields.
        this.kind = 6;
        this.target = target;
        this.payload = payload;
    }

    public TaskRunnable(ServiceClient payload, AppMetadata target) {
        // Kind 7 goes to the default branch, which reads payload as the ServiceClient and target
        // as the AppMetadata to reset.
        this.kind = 7;
        this.target = target;
        this.payload = payload;
    }
}
