/*
 * Assembles a ConsentRequest from the application, the caller's RequestParameters, stored consent
 * values and the current device state. createRequest() fills the request step by step: the app ID
 * from manifest metadata, debug flags from the debug settings, stored values from the
 * ConsentStorage, then locale, device and screen data. Display cutouts come from the activity's
 * window when there is one, followed by package details. A missing app ID stops the build with a
 * ConsentException before the remaining fields are filled.
 */
package consent;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import compat.CutoutCompat;

import consentapi.DebugSettings;
import consentapi.RequestParameters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import support.ValueHolder;

import ui.HostActivity;

public final class ConsentRequestBuilder {
    public final Application application;
    public final ConsentStorage infoProvider;

    public ConsentRequestBuilder(Application application, ConsentStorage infoProvider) {
        this.application = application;
        this.infoProvider = infoProvider;
    }

    /**
     * activity may be null, and then the cutout list is empty. The only failure raised here is a
     * missing or empty app ID, thrown through rethrow as a ConsentException with code 3, so no
     * checked exception is declared.
     */
    public final ConsentRequest createRequest(HostActivity activity, RequestParameters parameters) {
        DebugSettings debugSettings = parameters.debugSettings;

        // Without caller settings, defaults built from the application are used, so debugSettings
        // is non-null from here on.
        if (debugSettings == null) {
            debugSettings = new DebugSettings.Builder(this.application).build();
        }

        ConsentRequest request = new ConsentRequest();
        request.storedValues = Collections.emptyMap();
        request.debugFlags = Collections.emptyList();

        // --- appId ---
        String appId = null;
        Application application = this.application;
        BaseBundle peekMetaData = null;
        // If the package lookup fails, peekMetaData stays null, appId stays null and the check
        // below throws; a package with no metadata bundle ends the same way.
        try {
            peekMetaData = application
                .getPackageManager()
                .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA)
                .metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // ignore
        }
        if (peekMetaData != null) {
            appId = peekMetaData.getString("com.google.android.gms.ads.APPLICATION_ID");
        }
        // isEmpty covers both a missing key (null) and an empty value.
        if (TextUtils.isEmpty(appId)) {
            throw rethrow(new ConsentException(
                "The UMP SDK requires a valid application ID in your AndroidManifest.xml through a com.google.android.gms.ads.APPLICATION_ID meta-data tag.\nExample AndroidManifest:\n    <meta-data\n        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n        android:value=\"ca-app-pub-0000000000000000~0000000000\">",
                3
            ));
        }
        request.appId = appId;

        // --- geoOverrides ---
        List<DebugFlag> list;
        // Disabled settings give no flags at all. When they are enabled, geography picks at most
        // one override (1 EEA, 2 non-EEA, 3 regulated US state, 4 other), and the preview flag is
        // always appended. For example, geography 3 yields [GEO_OVERRIDE_REGULATED_US_STATE,
        // PREVIEWING_DEBUG_MESSAGES], while geography 0 or 5 yields only
        // [PREVIEWING_DEBUG_MESSAGES].
        if (!debugSettings.enabled) {
            list = Collections.emptyList();
        } else {
            ArrayList<DebugFlag> overrides = new ArrayList<>();
            int geography = debugSettings.geography;
            if (geography != 1) {
                if (geography != 2) {
                    if (geography != 3) {
                        if (geography == 4) {
                            overrides.add(DebugFlag.GEO_OVERRIDE_OTHER);
                        }
                    } else {
                        overrides.add(DebugFlag.GEO_OVERRIDE_REGULATED_US_STATE);
                    }
                } else {
                    overrides.add(DebugFlag.GEO_OVERRIDE_NON_EEA);
                }
            } else {
                overrides.add(DebugFlag.GEO_OVERRIDE_EEA);
            }
            overrides.add(DebugFlag.PREVIEWING_DEBUG_MESSAGES);
            list = overrides;
        }
        request.debugFlags = list;

        // Replaces the empty map set as a default above.
        request.storedValues = this.infoProvider.getValues();

        request.underAgeTag = parameters.underAgeTag;

        // --- language ---
        request.languageTag = Locale.getDefault().toLanguageTag();

        // --- device info ---
        DeviceInfo deviceInfo = new DeviceInfo();
        // Read once and reused below to decide whether cutouts can be queried.
        int sdkInt = Build.VERSION.SDK_INT;
        deviceInfo.sdkVersion = sdkInt;
        deviceInfo.model = Build.MODEL;
        deviceInfo.platform = 2;
        request.deviceInfo = deviceInfo;

        // --- display ---
        Configuration config = this.application.getResources().getConfiguration();

        ScreenInfo screenInfo = new ScreenInfo();
        screenInfo.cutoutRects = Collections.emptyList();
        screenInfo.widthDp = config.screenWidthDp;
        screenInfo.heightDp = config.screenHeightDp;
        screenInfo.density = this.application.getResources().getDisplayMetrics().density;

        // --- cutout ---
        List<CutoutRect> cutouts;
        // DisplayCutout exists only from API 28 (P), so older devices report no cutouts.
        if (sdkInt < Build.VERSION_CODES.P) {
            cutouts = Collections.emptyList();
        } else {
            List<CutoutRect> cutoutList;

            Window window;
            // Any link in the chain of activity, window, decor view, root insets and cutout may be
            // null, for instance when no activity was passed or the view is not attached. A null
            // anywhere in the chain ends with an empty cutout list.
            if (activity == null) {
                window = null;
            } else {
                window = activity.getWindow();
            }

            View decorView;
            if (window == null) {
                decorView = null;
            } else {
                decorView = window.getDecorView();
            }

            WindowInsets rootWindowInsets;
            if (decorView == null) {
                rootWindowInsets = null;
            } else {
                rootWindowInsets = decorView.getRootWindowInsets();
            }

            DisplayCutout displayCutout;
            if (rootWindowInsets == null) {
                displayCutout = null;
            } else {
                displayCutout = rootWindowInsets.getDisplayCutout();
            }

            if (displayCutout == null) {
                cutoutList = Collections.emptyList();
            } else {
                CutoutCompat.check(displayCutout);
                ArrayList<CutoutRect> rects = new ArrayList<>();
                for (Rect rect : displayCutout.getBoundingRects()) {
                    // Null entries are skipped, so the list can be shorter than
                    // getBoundingRects().
                    if (rect != null) {
                        CutoutRect cutoutRect = new CutoutRect();
                        cutoutRect.left = rect.left;
                        cutoutRect.right = rect.right;
                        cutoutRect.top = rect.top;
                        cutoutRect.bottom = rect.bottom;
                        rects.add(cutoutRect);
                    }
                }
                cutoutList = rects;
            }
            cutouts = cutoutList;
        }
        screenInfo.cutoutRects = cutouts;
        request.screenInfo = screenInfo;

        // --- package info ---
        PackageInfo packageInfo = null;
        // A failed lookup leaves packageInfo null, and then appInfo.versionCode is simply not set.
        try {
            packageInfo = this.application.getPackageManager().getPackageInfo(this.application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        AppInfo appInfo = new AppInfo();
        appInfo.packageName = this.application.getPackageName();
        CharSequence applicationLabel = this.application.getPackageManager()
            .getApplicationLabel(this.application.getApplicationInfo());
        // The label is converted to a String when present; a null label stays null.
        String label = applicationLabel != null ? applicationLabel.toString() : null;
        appInfo.label = label;
        if (packageInfo != null) {
            long versionCode;
            // API 28 and up expose the full long version code, while older releases only have the
            // int field. Either way it is stored as decimal text, so 42 becomes "42".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
            appInfo.versionCode = Long.toString(versionCode);
        }
        request.appInfo = appInfo;

        request.options = new ValueHolder(7);

        return request;
    }

    // Throws the given exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the exception leaves unchanged. The declared
        // RuntimeException return lets callers write throw rethrow(...), so the compiler treats
        // that branch as ending.
        throw (T) thrown;
    }
}
