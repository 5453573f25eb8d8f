/*
 * Launch activity that runs the base activity's creation first and then registers four native ad
 * view factories with NativeAds, each built around this activity. Each factory is registered under
 * a fixed string id.
 */
package es.dmv.app

import android.os.Bundle
import app.handlers.AltMediaNativeAdViewFactory
import app.handlers.CompactNativeAdViewFactory
import app.handlers.MediaNativeAdViewFactory
import app.handlers.TextNativeAdViewFactory
import nativeads.NativeAds
import ui.HostActivity

/**
 * The start: registers the four native ad factories with NativeAds.
 */
class MainActivity : HostActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // NativeAds.onAdLoaded looks factories up by these ids, so a rename must also be made
        // wherever the ids are used.
        NativeAds.registerViewFactory("text", TextNativeAdViewFactory(this))
        NativeAds.registerViewFactory("compact", CompactNativeAdViewFactory(this))
        NativeAds.registerViewFactory("media", MediaNativeAdViewFactory(this))
        NativeAds.registerViewFactory("altMedia", AltMediaNativeAdViewFactory(this))
    }
}
