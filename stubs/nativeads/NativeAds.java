// Stand-in for the native-ads plugin of the app's host: keeps view factories by id and builds a
// loaded ad's view with the one that the ad names.
package nativeads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.HashMap;
import java.util.Map;

public final class NativeAds {
    private static final Map<String, ViewFactory> factories = new HashMap<>();

    /**
     * Builds the view of a loaded native ad.
     */
    public interface ViewFactory {
        NativeAdView createAdView(NativeAd nativeAd);
    }

    public static void registerViewFactory(String factoryId, ViewFactory factory) {
        factories.put(factoryId, factory);
    }

    /** Called once an ad has loaded: the view that the factory registered under factoryId builds. */
    public static NativeAdView onAdLoaded(String factoryId, NativeAd nativeAd) {
        ViewFactory factory = factories.get(factoryId);
        if (factory == null) {
            throw new IllegalStateException("No native ad factory registered as " + factoryId);
        }
        return factory.createAdView(nativeAd);
    }
}
