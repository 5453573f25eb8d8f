/*
 * Fills the compact layout from one NativeAd and returns it as a bound NativeAdView. The layout
 * has no media view, so only the icon, advertiser, headline, body and call-to-action are wired.
 * The activity is kept only as the inflation context.
 */
package app.handlers

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import es.dmv.app.MainActivity
import es.dmv.app.R
import nativeads.NativeAds

class CompactNativeAdViewFactory(val activity: MainActivity): NativeAds.ViewFactory {
    override fun createAdView(nativeAd: NativeAd): NativeAdView {
        // The view is inflated without a parent, and the cast fails if the root is not a
        // NativeAdView.
        val adView =
            LayoutInflater.from(activity).inflate(R.layout.gnt_compact_ad, null) as NativeAdView
        val advertiserView = adView.findViewById<TextView>(R.id.compact_ad_advertiser).also {
            adView.advertiserView = it
        }
        adView.findViewById<ImageView>(R.id.compact_ad_icon).also { iconView ->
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
        adView.findViewById<TextView>(R.id.compact_ad_headline).also { headlineView ->
            headlineView.text = nativeAd.headline
            adView.headlineView = headlineView
        }
        adView.findViewById<TextView>(R.id.compact_ad_body).also { bodyView ->
            bodyView.text = nativeAd.body
            // Only a non-empty body gives true. For example, "" or null ends as INVISIBLE, which
            // hides the text but leaves its space.
            bodyView.visibility = when (nativeAd.body?.isNotEmpty()) {
                true -> View.VISIBLE
                else -> View.INVISIBLE
            }
            adView.bodyView = bodyView
        }
        adView.findViewById<Button>(R.id.ad_call_to_action).also { cta ->
            cta.text = nativeAd.callToAction
            adView.callToActionView = cta
        }
        // Binding comes last, so each asset view set above is already registered on adView.
        adView.setNativeAd(nativeAd)
        return adView
    }
}
