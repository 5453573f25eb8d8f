// Stand-in for the ads SDK's loaded native ad, built by whoever hands in an ad from its own values.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.MediaContent;

public class ki {
    /** The icon, or null. */
    public final ji c;
    private final String headline;
    private final String body;
    private final String callToAction;
    private final MediaContent mediaContent;

    public ki(String headline, String body, String callToAction, ji icon, MediaContent mediaContent) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.c = icon;
        this.mediaContent = mediaContent;
    }

    /** The body. */
    public String c() { return this.body; }

    /** The call to action. */
    public String d() { return this.callToAction; }

    /** The headline. */
    public String e() { return this.headline; }

    /** The media content, or null. */
    public MediaContent k() { return this.mediaContent; }
}
