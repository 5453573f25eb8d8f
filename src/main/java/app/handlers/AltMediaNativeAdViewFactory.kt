/*
 * Turns one NativeAd into the alternate media layout as a bound NativeAdView. createAdView
 * inflates the layout, fills each asset view from the ad, registers each view on the NativeAdView,
 * and binds the ad last. Its only state is the activity, used as the inflation context.
 */
package app.handlers

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import es.dmv.app.MainActivity
import es.dmv.app.R
import nativeads.NativeAds

class AltMediaNativeAdViewFactory(val activity: MainActivity) :
    NativeAds.ViewFactory {
    override fun createAdView(nativeAd: NativeAd): NativeAdView {
        // The layout is inflated with no parent, so the view comes back unattached. The cast
        // throws ClassCastException if the layout's root is not a NativeAdView.
        val adView = LayoutInflater
            .from(activity)
            .inflate(R.layout.gnt_media_ad_alt, null) as NativeAdView
        val advertiserView = adView.findViewById<TextView>(R.id.media_ad_alt_advertiser).also {
            adView.advertiserView = it
        }
        adView.findViewById<ImageView>(R.id.media_ad_alt_icon).also { iconView ->
            val icon: NativeAd.Image? = nativeAd.icon
            // The advertiser line is shown whether or not the ad has an icon
            if (icon != null) {
                advertiserView.visibility = View.VISIBLE
                iconView.setImageDrawable(icon.drawable)
            } else {
                advertiserView.visibility = View.VISIBLE
            }
            adView.iconView = iconView
        }
        adView.findViewById<TextView>(R.id.media_ad_alt_headline).also { headlineView ->
            headlineView.text = nativeAd.headline
            adView.headlineView = headlineView
        }
        adView.findViewById<TextView>(R.id.media_ad_alt_body).also { bodyView ->
            bodyView.text = nativeAd.body
            // A null body makes the safe call yield null, and an empty one yields false. Both
            // reach else, so the view turns INVISIBLE but still keeps its space.
            bodyView.visibility = when (nativeAd.body?.isNotEmpty()) {
                true -> View.VISIBLE
                else -> View.INVISIBLE
            }
            adView.bodyView = bodyView
        }
        // Both !! throw NullPointerException, if the layout lacks ad_media or the ad has no media
        // content.
        adView.findViewById<MediaView>(R.id.ad_media)!!.also { mediaView ->
            mediaView.setMediaContent(nativeAd.mediaContent!!)
            adView.mediaView = mediaView
        }
        adView.findViewById<Button>(R.id.media_ad_call_to_action).also { cta ->
            cta.text = nativeAd.callToAction
            adView.callToActionView = cta
        }
        // This runs after every asset view is assigned, so the ad is bound with all of them
        // registered.
        adView.setNativeAd(nativeAd)
        return adView
    }
}
