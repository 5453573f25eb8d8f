// Stand-in for the ads SDK's native ad view: a FrameLayout that keeps its asset views and its ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View advertiserView;
    private View iconView;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getAdvertiserView() { return this.advertiserView; }

    public void setAdvertiserView(View view) { this.advertiserView = view; }

    public View getIconView() { return this.iconView; }

    public void setIconView(View view) { this.iconView = view; }

    public View getHeadlineView() { return this.headlineView; }

    public void setHeadlineView(View view) { this.headlineView = view; }

    public View getBodyView() { return this.bodyView; }

    public void setBodyView(View view) { this.bodyView = view; }

    public View getCallToActionView() { return this.callToActionView; }

    public void setCallToActionView(View view) { this.callToActionView = view; }

    public MediaView getMediaView() { return this.mediaView; }

    public void setMediaView(MediaView view) { this.mediaView = view; }

    public NativeAd getNativeAd() { return this.nativeAd; }

    /**
     * Only stores the ad, whereas the SDK's setNativeAd also registers the ad with this view for
     * impression and click tracking.
     */
    public void setNativeAd(NativeAd nativeAd) { this.nativeAd = nativeAd; }
}
