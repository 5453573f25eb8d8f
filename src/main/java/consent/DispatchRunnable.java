/*
 * Runs one of several unrelated actions on a target object, chosen by an integer kind fixed at
 * construction. run() switches on kind, casts target to the type that branch expects and acts on
 * it. The actions are reporting a consent error, posting an event, a one-time load behind a lock,
 * tearing down held resources, inserting a view, scheduling follow-up work, updating a timer
 * value, or sending storage consent to a measurement service. Kinds 0 to 10 have their own
 * branches, and any other value falls to the default one.
 */
package consent;

import android.os.ConditionVariable;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import callbacks.ErrorCallback;

import com.google.android.gms.internal.ads.G00;
import com.google.android.gms.internal.ads.Mu;
import com.google.android.gms.internal.ads.Qu;
import com.google.android.gms.internal.ads.Sm;
import com.google.android.gms.internal.ads.Ts;
import com.google.android.gms.internal.ads.Ub;
import com.google.android.gms.internal.ads.Xb;
import com.google.android.gms.internal.ads.Zb;
import com.google.android.gms.internal.ads.Zu;
import com.google.android.gms.internal.ads.cC;
import com.google.android.gms.internal.ads.fa;
import com.google.android.gms.internal.ads.jl;
import com.google.android.gms.internal.ads.kx;
import com.google.android.gms.internal.ads.pL;
import com.google.android.gms.internal.ads.px;
import com.google.android.gms.internal.ads.q7;
import com.google.android.gms.internal.ads.sG;
import com.google.android.gms.internal.ads.st;
import com.google.android.gms.internal.ads.w_2;

import consentapi.ConsentError;

import measurement.MeasurementLog;
import measurement.MeasurementRemote;
import measurement.MeasurementService;
import measurement.ServiceClient;

import java.lang.ref.WeakReference;
import java.util.concurrent.Future;

import tasks.StatefulTask;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * target must match the type that kind's branch casts to, otherwise run() fails with
     * ClassCastException.
     */
    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
      switch (this.kind) {
        case 0: 
            // Kind 0 tells the callback the privacy options form is not required, as error code 3.
            ErrorCallback display = (ErrorCallback) this.target;
            ConsentException err = new ConsentException("Privacy options form is not required.", 3);
            ConsentError error = err.toError();
            display.onError(error); 
            return;
        case 1:
            w_2 source = (w_2) this.target;
            G00 events = source.b.w.M;
            events.w(events.z(), 1019, new px(15));
            return;
        case 2:
            q7 shield = (q7) this.target;
            // This is a double check: the unlocked test skips the lock once a result exists, and
            // the second test under q7.c stops two threads from both doing the load.
            if (shield.b == null) {
                ConditionVariable lock = q7.c;
                synchronized(lock) {
                   if (shield.b == null) {
                     boolean loaded = false;
      
                     boolean enabled;
                     try {                           
                         // A flag read that throws IllegalStateException counts as disabled.
                         enabled = (Boolean) Ub.w2.c();
                     } catch (IllegalStateException e) {
                        enabled = false;
                     }
      
                     if (enabled) {
                        // If pL.a throws, loaded stays false, so shield.b records a failed load
                        // instead of staying null.
                        try {                             
                            q7.d = pL.a(shield.a.a, "ADSHIELD");
                            loaded = enabled;
                         } catch (Throwable e) {}
                     } else {
                        loaded = enabled;
                     }
                     shield.b = loaded;
                     // Opening q7.c releases any thread blocked on it, and this happens only after
                     // shield.b is set.
                     q7.c.open();
                   }
                }
            }
            return;
        case 3:
            // The Ts constructor below stores the target as a WeakReference; if the object has
            // been collected, nothing happens.
            st owner = (Ts) ((WeakReference) this.target).get();
            if (owner != null) {
                owner.a0(new Zb(9));
            }
            return;
        case 4:
          Mu mu = (Mu) this.target;
          // Each held Sm is destroyed, pending futures are cancelled without interrupting running
          // work, and the references are cleared. All of this happens while holding x's monitor,
          // so other code locking x sees either the old state or the fully cleared one.
          mu.l.j();
          Qu x = mu.k;
          synchronized(x) {
             Sm sm = x.i;
             if (sm != null) {
                sm.destroy();
                x.i=null;
             }
            
             sm = x.j;
             if (sm != null) {
                sm.destroy();
                x.j=null;
             }
            
             sm = x.k;
             if (sm != null) {
                sm.destroy();
                x.k=null;
             }
             
             Future m = x.m;
             if (m != null) {
                m.cancel(false);
                x.m=null;
             }

             jl n = x.n;
             if (n != null) {
                n.cancel(false);
                x.n=null;
             }
             
             x.l=null;
             x.v.clear();
             x.w.clear();
             x.b=null;
             x.c=null;
             x.d=null;
             x.e=null;
             x.h=null;
             x.o=null;
             x.p=null;
             x.q=null;
             x.s=null;
             x.t=null;
             x.u=null;
            }
            return;
        case 5:
           Zu frame = (Zu) this.target;
           // The view is created once with full width and zero height, and it is reused on later
           // runs.
           if (frame.C == null) {
              frame.C = new View(frame.z.getContext());
              frame.C.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
           }
    
           // The view is added only when frame.z is not already its parent, so repeated runs do
           // not insert it twice.
           if (frame.z != frame.C.getParent()) {
              frame.z.addView(frame.C);
           }
           return;
        case 6:
          kx runner = (kx) this.target;
          fa task = new fa(3, runner);
          runner.c.execute(task);
          return;
        case 7: 
          Sm view = (Sm) this.target;
          view.e0();
          return;
        case 8:
           cC timer = (cC) this.target;
           synchronized(timer) {
              // Stores timer.a.b() minus timer.i under the timer's lock; for example, 1500 and
              // 1000 give 500.
              timer.h = timer.a.b() - timer.i;
           }
           return;
        case 9: 
           sG scheduler = (sG) this.target;
           scheduler.w.a().execute(new Xb(4, scheduler));
           return;
        case 10:
          ServiceClient client = (ServiceClient) this.target;
          MeasurementRemote remote = client.remoteService;
          MeasurementService service = (MeasurementService) client.service;
          // With no connected remote, the settings are not sent and only an error is logged;
          // recordActivity() runs only after a successful send.
          if (remote == null) {
             MeasurementLog log = service.log;
             MeasurementService.checkLog(log);
             log.error.log("Failed to send storage consent settings to service");
          } else {
             try {
                remote.sendStorageConsent(client.buildAppMetadata(false));
                client.recordActivity();
             } catch (RemoteException e) {
                MeasurementLog errorLog = service.log;
                MeasurementService.checkLog(errorLog);
                errorLog.error.logWithValue(e, "Failed to send storage consent settings to the service");
             }
          }
          return;
        default:
          // Any kind outside 0 to 10 lands here: the task's state is set to 4 first, and then
          // advance() is called.
          StatefulTask stateTask = (StatefulTask) this.target;
          stateTask.state = 4;
          stateTask.advance();
          return;
      }
    }

    /**
     * value is not used; this form always produces kind 1.
     */
    public DispatchRunnable(w_2 target, String value) {
        this.kind = 1;
        this.target = target;
    }

    /**
     * Holding ts weakly lets it be collected while this runnable waits; run() checks for that.
     */
    public DispatchRunnable(Ts ts) {
        this.kind = 3;
        this.target = new WeakReference<>(ts);
    }
}
