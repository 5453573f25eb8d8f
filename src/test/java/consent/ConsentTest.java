/*
 * Robolectric tests for building consent requests and delivering consent errors. Each test
 * instance launches MainActivity and builds storage and a ConsentRequestBuilder on its
 * application. The request therefore reads the test package's metadata, the consent preferences
 * and the activity. Other tests check the debug flags each geography yields, the failure when the
 * app id metadata is missing, and what each error runnable delivers. One also checks that
 * SampleStreamWriter.get assembles a ConsentComponent from its providers.
 */
package consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Build;

import consentapi.ConsentError;
import consentapi.DebugSettings;
import consentapi.RequestParameters;

import es.dmv.app.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final Application application = this.activity.getApplication();
    private final ConsentStorage storage = new ConsentStorage(this.application);
    private final ConsentRequestBuilder builder = new ConsentRequestBuilder(this.application, this.storage);

    /**
     * Builds a request with only debug settings set and returns its flags; null settings mean the
     * defaults.
     */
    private List<DebugFlag> flags(DebugSettings settings) {
        RequestParameters parameters = new RequestParameters();
        parameters.debugSettings = settings;
        return this.builder.createRequest(this.activity, parameters).debugFlags;
    }

    @Test
    public void createRequestFillsTheRequest() {
        // commit writes synchronously, so the value is stored before the request reads the
        // preferences.
        this.storage.preferences.edit().putString("IABTCF_TCString", "CP1").commit();
        RequestParameters parameters = new RequestParameters();
        parameters.underAgeTag = true;

        ConsentRequest request = this.builder.createRequest(this.activity, parameters);

        // The expected id comes from the test package's metadata;
        // missingApplicationIdFailsWithCode3 removes that metadata.
        assertEquals("ca-app-pub-0000000000000000~0000000000", request.appId);
        assertEquals("CP1", request.storedValues.get("IABTCF_TCString"));
        assertTrue(request.underAgeTag);
        assertEquals(Locale.getDefault().toLanguageTag(), request.languageTag);
        assertEquals(List.of(), request.debugFlags);
        // 2 here and 7 below are asserted as given; the other values follow Robolectric's device,
        // locale and configuration.
        assertEquals(2, request.deviceInfo.platform);
        assertEquals(Build.VERSION.SDK_INT, request.deviceInfo.sdkVersion);
        assertEquals(Build.MODEL, request.deviceInfo.model);
        assertEquals(this.application.getResources().getConfiguration().screenWidthDp, request.screenInfo.widthDp);
        assertEquals(List.of(), request.screenInfo.cutoutRects);
        // Package name, label and version code come from the test package.
        assertEquals("es.dmv.app", request.appInfo.packageName);
        assertEquals("DMV", request.appInfo.label);
        assertEquals("1", request.appInfo.versionCode);
        assertEquals(7, request.options.value);
    }

    @Test
    public void debugFlagsFollowTheGeography() {
        // Geographies 1 to 4 each add one override, in DebugFlag order, before the preview flag;
        // geography 5 adds only the preview flag.
        List<List<DebugFlag>> expected = Arrays.asList(
            List.of(DebugFlag.GEO_OVERRIDE_EEA, DebugFlag.PREVIEWING_DEBUG_MESSAGES),
            List.of(DebugFlag.GEO_OVERRIDE_NON_EEA, DebugFlag.PREVIEWING_DEBUG_MESSAGES),
            List.of(DebugFlag.GEO_OVERRIDE_REGULATED_US_STATE, DebugFlag.PREVIEWING_DEBUG_MESSAGES),
            List.of(DebugFlag.GEO_OVERRIDE_OTHER, DebugFlag.PREVIEWING_DEBUG_MESSAGES),
            List.of(DebugFlag.PREVIEWING_DEBUG_MESSAGES));
        List<List<DebugFlag>> actual = new ArrayList<>();
        for (int geography = 1; geography <= 5; geography++) {
            // The builder starts with debugging off, so enabled is set by hand.
            DebugSettings settings = new DebugSettings.Builder(this.application).build();
            settings.enabled = true;
            settings.geography = geography;
            actual.add(flags(settings));
        }
        assertEquals(expected, actual);

        DebugSettings off = new DebugSettings.Builder(this.application).build();
        // While enabled is false, the geography adds nothing, and null settings add nothing
        // either.
        off.geography = 1;
        assertEquals(List.of(), flags(off));
        assertEquals(List.of(), flags(null));
    }

    @Test
    public void missingApplicationIdFailsWithCode3() {
        // Empties the application metadata in Robolectric's package manager, so building any
        // request must throw ConsentException with code 3.
        shadowOf(this.application.getPackageManager())
            .getInternalMutablePackageInfo("es.dmv.app").applicationInfo.metaData.clear();
        ConsentException error = assertThrows(ConsentException.class, () -> flags(null));
        assertEquals(3, error.code);
    }

    @Test
    public void errorRunnablesDeliverTheirCodeAndMessage() {
        List<ConsentError> errors = new ArrayList<>();
        new ConsentFailureRunnable(errors::add).run();
        // The cast gives the method reference a functional interface to target.
        new DispatchRunnable(0, (callbacks.ErrorCallback) errors::add).run();
        consentapi.ConsentStatus.UpdateFailureListener listener = errors::add;
        // The exception's own code and message must reach the listener unchanged.
        new TaskRunnable(listener, 0, new ConsentException("Request failed.", 2)).run();

        // The errors arrive in the order of the three runs above.
        assertEquals(3, errors.size());
        assertEquals(1, errors.get(0).code);
        assertEquals("No consentInformation.", errors.get(0).message);
        assertEquals(3, errors.get(1).code);
        assertEquals("Privacy options form is not required.", errors.get(1).message);
        assertEquals(2, errors.get(2).code);
        assertEquals("Request failed.", errors.get(2).message);
    }

    @Test
    public void getBuildsTheComponentFromItsProviders() {
        FormController controller = new FormController();
        ConsentHandler handler = new ConsentHandler();
        SampleStreamWriter writer = new SampleStreamWriter();
        // The casts give each lambda its provider interface; the field names are those of
        // SampleStreamWriter.
        writer.format = (ObjectProvider) () -> this.storage;
        writer.trackOutput = (FormControllerProvider) () -> controller;
        writer.player = (ObjectProvider) () -> handler;

        // The assertSame checks below require each provider's object to be passed through as it
        // is.
        ConsentComponent component = (ConsentComponent) writer.get();

        assertSame(this.storage, component.storage);
        assertSame(controller, component.formController);
        assertSame(handler, component.handler);
    }
}
