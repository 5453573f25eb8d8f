// Stand-in for the ads SDK's loaded native ad, built by whoever hands in an ad from its own values.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;
    private final MediaContent mediaContent;

    /**
     * Public here, whereas the SDK's NativeAd is abstract and comes from a loaded ad rather than
     * being built directly.
     */
    public NativeAd(String headline, String body, String callToAction, Image icon, MediaContent mediaContent) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.mediaContent = mediaContent;
    }

    public String getBody() { return this.body; }

    public String getCallToAction() { return this.callToAction; }

    public String getHeadline() { return this.headline; }

    /** The icon, or null. */
    public Image getIcon() { return this.icon; }

    /** The media content, or null. */
    public MediaContent getMediaContent() { return this.mediaContent; }

    /** A native ad's image: its drawable. */
    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() { return this.drawable; }
    }
}
