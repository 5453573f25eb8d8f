/*
 * Launches MainActivity through Robolectric. It checks that view factories are registered under
 * four ids, and that each one builds a NativeAdView on the activity's context that contains its
 * own headline view.
 */
package es.dmv.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import nativeads.NativeAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchRegistersTheFourFactories() {
        // setup() takes the activity through create, start and resume, so registration must have
        // happened by then.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The null icon checks that every factory copes with an ad that has none.
        NativeAd ad = new NativeAd("Headline", "Body", "Install", null, new MediaContent());
        String[] ids = {"text", "compact", "media", "altMedia"};
        int[] headlines = {R.id.text_ad_headline, R.id.compact_ad_headline, R.id.media_ad_headline, R.id.media_ad_alt_headline};
        for (int i = 0; i < ids.length; i++) {
            // An id with no registered factory throws IllegalStateException here, which fails the
            // loop.
            NativeAdView view = NativeAds.onAdLoaded(ids[i], ad);
            assertSame(activity, view.getContext());
            assertNotNull(ids[i], view.findViewById(headlines[i]));
        }
    }
}
