/*
 * Shows one NativeAd in the text-only layout. createAdView wires the icon, advertiser, headline,
 * body and call-to-action views into a NativeAdView, with no media view, and then binds the ad.
 * The activity is used only to inflate.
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

class TextNativeAdViewFactory(val activity: MainActivity) :
    NativeAds.ViewFactory {
    override fun createAdView(nativeAd: NativeAd): NativeAdView {
        // The view is inflated unattached. The cast throws ClassCastException if the layout root
        // is not a NativeAdView.
        val adView =
            LayoutInflater.from(activity).inflate(R.layout.gnt_text_ad, null) as NativeAdView
        val advertiserView = adView.findViewById<TextView>(R.id.text_ad_advertiser).also {
            adView.advertiserView = it
        }
        adView.findViewById<ImageView>(R.id.text_ad_icon).also { iconView ->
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
        adView.findViewById<TextView>(R.id.text_ad_headline).also { headlineView ->
            headlineView.text = nativeAd.headline
            adView.headlineView = headlineView
        }
        adView.findViewById<TextView>(R.id.text_ad_body).also { bodyView ->
            bodyView.text = nativeAd.body
            // A null or empty body fails the true branch. For example, "" gives false, so the body
            // becomes INVISIBLE and still holds its space.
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
        // This step is last, so the ad is bound with every asset view already registered.
        adView.setNativeAd(nativeAd)
        return adView
    }
}
