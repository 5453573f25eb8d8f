/*
 * Robolectric tests that run TaskRunnable and DispatchRunnable against ads runtime objects and
 * check the state that each run leaves. Each run pairs a target object with an int case number
 * where the constructor takes one, so one object can be run under several cases. Flag values live
 * in the static FlagRegistry map and in cq.A.a. Objects that hand work on are given queued::add,
 * and the tests read what was queued by position.
 */
package consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import adsconfig.AdEventData;
import adsconfig.FlagRegistry;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.JJ;
import com.google.android.gms.internal.ads.LJ;
import com.google.android.gms.internal.ads.Mu;
import com.google.android.gms.internal.ads.Qu;
import com.google.android.gms.internal.ads.Sm;
import com.google.android.gms.internal.ads.Ts;
import com.google.android.gms.internal.ads.Ub;
import com.google.android.gms.internal.ads.Xb;
import com.google.android.gms.internal.ads.Zu;
import com.google.android.gms.internal.ads.cC;
import com.google.android.gms.internal.ads.cq;
import com.google.android.gms.internal.ads.fa;
import com.google.android.gms.internal.ads.fy;
import com.google.android.gms.internal.ads.jl;
import com.google.android.gms.internal.ads.kx;
import com.google.android.gms.internal.ads.lG;
import com.google.android.gms.internal.ads.q7;
import com.google.android.gms.internal.ads.r_2;
import com.google.android.gms.internal.ads.sG;
import com.google.android.gms.internal.ads.up;
import com.google.android.gms.internal.ads.w_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.StatefulTask;

@RunWith(RobolectricTestRunner.class)
public class AdsRuntimeTasksTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Collects whatever the tested objects pass to queued::add. eachTaskDoesItsWork reads indexes
     * 0, 1 and 2, so the order of its cases matters.
     */
    private final List<Runnable> queued = new ArrayList<>();

    @Before
    public void resetFlags() {
        // Both values are static and outlive a test, so without this reset a flag set in one test
        // would carry into the next.
        FlagRegistry.instance.flags.values.clear();
        cq.A.a = false;
    }

    @Test
    public void eachTaskDoesItsWork() throws Exception {
        up reporter = new up(this.context);
        Throwable cause = new Throwable();
        // With Ub.S9 unset, case 1 is expected to fill reporter.h with the sampled label and the
        // given cause; attributionFlagPicksTheFullReporter covers the flagged case.
        new TaskRunnable(reporter, 1, cause).run();
        assertEquals("AttributionReportingSampled", reporter.h.label);
        assertSame(cause, reporter.h.cause);

        Sm webView = new Sm();
        JSONObject update = new JSONObject("{\"visible\":true}");
        new TaskRunnable(webView, 2, update).run();
        assertSame(update, webView.events.get("AFMA_updateActiveView"));

        jl future = new jl();
        // Nothing was queued before this, so index 0 must be this case's item.
        new TaskRunnable(new fy(this.queued::add), 3, future).run();
        assertSame(future, ((r_2) this.queued.get(0)).b);

        // NOT_VISIBLE is expected only when both Ub.Q4 and cq.A.a are true;
        // notVisibleNeedsBothTheFlagAndTheState checks each one alone.
        FlagRegistry.instance.flags.values.put(Ub.Q4, true);
        cq.A.a = true;
        JJ tracker = new JJ();
        View view = new View(this.context);
        new TaskRunnable(tracker, 4, view).run();
        assertEquals(LJ.NOT_VISIBLE, tracker.marks.get(view));

        lG manager = new lG();
        AdEventData event = new AdEventData();
        new TaskRunnable(manager, 5, event).run();
        assertSame(event, manager.A.d.event);

        w_2 source = new w_2();
        // The string argument plays no part in what is checked; the test expects 15 in the event
        // stored under key 1019.
        new DispatchRunnable(source, "ignored").run();
        assertEquals(15, source.b.w.M.events.get(1019).a);

        FlagRegistry.instance.flags.values.put(Ub.w2, true);
        q7 shield = new q7(this.context);
        // With Ub.w2 set, the shield's b must turn true and the static q7.d must carry the name
        // ADSHIELD.
        new DispatchRunnable(2, shield).run();
        assertTrue(shield.b);
        assertEquals("ADSHIELD", q7.d.name);

        Ts listener = new Ts();
        new DispatchRunnable(listener).run();
        assertEquals(9, listener.events.get(0).a);

        Mu loader = new Mu();
        // On a fresh loader, case 4 must stop l; stoppingALoaderDestroysCancelsAndClearsAll checks
        // the rest of what case 4 does.
        new DispatchRunnable(4, loader).run();
        assertTrue(loader.l.stopped);

        Zu frame = new Zu(new FrameLayout(this.context));
        new DispatchRunnable(5, frame).run();
        // frame.C must end up inside frame.z; spacerIsAddedOnce checks a repeat run.
        assertSame(frame.z, frame.C.getParent());

        kx runner = new kx(this.queued::add);
        // Index 1, because case 3 queued the first item.
        new DispatchRunnable(6, runner).run();
        assertSame(runner, ((fa) this.queued.get(1)).b);

        // Reuses the webView from case 2 to check a second case on the same object.
        new DispatchRunnable(7, webView).run();
        assertTrue(webView.e0Called);

        cC timer = new cC();
        timer.i = 1200;
        new DispatchRunnable(8, timer).run();
        // With i at 1200, h must be exactly 1200 less than the current elapsed time. Exact
        // equality holds because Robolectric's clock does not advance on its own between the run
        // and this check.
        assertEquals(SystemClock.elapsedRealtime() - 1200, timer.h);

        sG scheduler = new sG(this.queued::add);
        new DispatchRunnable(9, scheduler).run();
        // Index 2, after the items from cases 3 and 6.
        assertSame(scheduler, ((Xb) this.queued.get(2)).b);

        List<Integer> ran = new ArrayList<>();
        StatefulTask task = new StatefulTask(() -> ran.add(0), () -> ran.add(1), () -> ran.add(2), () -> ran.add(3), () -> ran.add(4), () -> ran.add(5));
        // Six steps starting at state 0. Case 11 must run only steps 4 and 5, in that order, and
        // leave steps 0 to 3 unrun.
        new DispatchRunnable(11, task).run();
        assertEquals(List.of(4, 5), ran);
    }

    @Test
    public void attributionFlagPicksTheFullReporter() {
        // With S9 set, case 1 is expected to fill i with the full label and leave h null, the
        // reverse of the unflagged run.
        FlagRegistry.instance.flags.values.put(Ub.S9, true);
        up reporter = new up(this.context);
        new TaskRunnable(reporter, 1, new Throwable()).run();
        assertEquals("AttributionReporting", reporter.i.label);
        assertNull(reporter.h);
    }

    @Test
    public void notVisibleNeedsBothTheFlagAndTheState() {
        // The first run has Q4 on but cq.A.a still false from the reset, and the second has Q4 off
        // with cq.A.a true. Neither run may mark its view.
        JJ tracker = new JJ();
        FlagRegistry.instance.flags.values.put(Ub.Q4, true);
        new TaskRunnable(tracker, 4, new View(this.context)).run();
        FlagRegistry.instance.flags.values.put(Ub.Q4, false);
        cq.A.a = true;
        new TaskRunnable(tracker, 4, new View(this.context)).run();
        assertTrue(tracker.marks.isEmpty());
    }

    @Test
    public void shieldLoadsAtMostOnceAndNotWhenTheFlagThrows() {
        FlagRegistry.instance.flags.values.put(Ub.w2, true);
        q7 shield = new q7(this.context);
        new DispatchRunnable(2, shield).run();
        // Clearing the static after the first load shows whether a second run on the same shield
        // loads again; it must not.
        q7.d = null;
        new DispatchRunnable(2, shield).run();
        assertNull(q7.d);

        // With no flag values set, a fresh shield must not load: b stays false and q7.d stays
        // null.
        FlagRegistry.instance.flags.values.clear();
        q7 unflagged = new q7(this.context);
        new DispatchRunnable(2, unflagged).run();
        assertFalse(unflagged.b);
        assertNull(q7.d);
    }

    @Test
    public void goneOwnerGetsNothing() {
        Ts listener = new Ts();
        WeakReference<Ts> owner = new WeakReference<>(listener);
        // clear empties the reference at once while the test still holds listener, so the case
        // meets a gone owner without waiting on garbage collection.
        owner.clear();
        new DispatchRunnable(3, owner).run();
        assertTrue(listener.events.isEmpty());
    }

    @Test
    public void stoppingALoaderDestroysCancelsAndClearsAll() {
        Mu loader = new Mu();
        Qu state = loader.k;
        Sm[] views = {new Sm(), new Sm(), new Sm()};
        state.i = views[0];
        state.j = views[1];
        state.k = views[2];
        CompletableFuture<Object> pending = new CompletableFuture<>();
        jl future = new jl();
        state.m = pending;
        state.n = future;
        // One chained assignment puts the same marker string in twelve fields, and each of them
        // must come back null.
        state.l = state.b = state.c = state.d = state.e = state.h = state.o = state.p = state.q = state.s = state.t = state.u = "held";
        state.v.add("held");
        state.w.add("held");

        new DispatchRunnable(4, loader).run();

        for (Sm view : views) {
            assertTrue(view.destroyed);
        }
        assertTrue(pending.isCancelled());
        assertTrue(future.isCancelled());
        // Covers the three views, both futures and the twelve marker fields.
        for (Object field : new Object[] {state.i, state.j, state.k, state.m, state.n, state.l, state.b, state.c, state.d, state.e, state.h, state.o, state.p, state.q, state.s, state.t, state.u}) {
            assertNull(field);
        }
        assertTrue(state.v.isEmpty());
        assertTrue(state.w.isEmpty());
    }

    @Test
    public void spacerIsAddedOnce() {
        Zu frame = new Zu(new FrameLayout(this.context));
        new DispatchRunnable(5, frame).run();
        View spacer = frame.C;
        // A second run must reuse the first spacer: the same object, one child, and a height of 0.
        new DispatchRunnable(5, frame).run();
        assertSame(spacer, frame.C);
        assertEquals(1, frame.z.getChildCount());
        assertEquals(0, spacer.getLayoutParams().height);
    }
}
