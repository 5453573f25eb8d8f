/*
 * Robolectric tests that launch MainActivity so that its four native ad factories are registered.
 * They then send ads through NativeAds.onAdLoaded by factory id and inspect the NativeAdView that
 * comes back. Each factory's view ids sit in one table row, so one helper checks every layout by
 * row index, and the two media layouts also get a media check. Further tests cover a null or empty
 * body, a missing icon, and missing media content.
 */
package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import es.dmv.app.MainActivity;
import es.dmv.app.R;

import nativeads.NativeAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdViewFactoryTest {
    // Each factory's id in NativeAds, then its advertiser, icon, headline, body and call-to-action views.
    private static final Object[][] FACTORIES = {
        {"text", R.id.text_ad_advertiser, R.id.text_ad_icon, R.id.text_ad_headline, R.id.text_ad_body, R.id.ad_call_to_action},
        {"compact", R.id.compact_ad_advertiser, R.id.compact_ad_icon, R.id.compact_ad_headline, R.id.compact_ad_body, R.id.ad_call_to_action},
        {"media", R.id.media_ad_advertiser, R.id.media_ad_icon, R.id.media_ad_headline, R.id.media_ad_body, R.id.media_ad_call_to_action},
        {"altMedia", R.id.media_ad_alt_advertiser, R.id.media_ad_alt_icon, R.id.media_ad_alt_headline, R.id.media_ad_alt_body, R.id.media_ad_call_to_action},
    };

    /**
     * One icon drawable and one media object are shared by every ad, so assertSame can tell them
     * apart from layout defaults or copies.
     */
    private final ColorDrawable icon = new ColorDrawable(Color.RED);
    private final MediaContent media = new MediaContent();

    @Before
    public void launch() {
        // setup runs onCreate, where the factories are registered, before any test looks them up.
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Headline and call-to-action are fixed; only the body and the icon vary between tests.
     */
    private NativeAd ad(String body, NativeAd.Image icon) {
        return new NativeAd("Fast DMV test", body, "Install", icon, this.media);
    }

    /**
     * Takes a row index into FACTORIES, not a factory id; for example, 2 selects the media row.
     */
    private NativeAdView assertBuilt(int factory) {
        Object[] row = FACTORIES[factory];
        NativeAd ad = ad("Pass the first time", new NativeAd.Image(this.icon));
        NativeAdView view = NativeAds.onAdLoaded((String) row[0], ad);
        // Each role is checked two ways: the text or drawable shown, and that the NativeAdView
        // holds that same view as the role.
        assertSame(view.findViewById((int) row[1]), view.getAdvertiserView());
        assertSame(this.icon, ((ImageView) view.getIconView()).getDrawable());
        assertSame(view.findViewById((int) row[2]), view.getIconView());
        assertEquals("Fast DMV test", ((TextView) view.findViewById((int) row[3])).getText().toString());
        assertSame(view.findViewById((int) row[3]), view.getHeadlineView());
        TextView body = view.findViewById((int) row[4]);
        assertEquals("Pass the first time", body.getText().toString());
        // A non-empty body must be visible; nullOrEmptyBodyIsInvisible covers the opposite case.
        assertEquals(View.VISIBLE, body.getVisibility());
        assertSame(body, view.getBodyView());
        assertEquals("Install", ((TextView) view.findViewById((int) row[5])).getText().toString());
        assertSame(view.findViewById((int) row[5]), view.getCallToActionView());
        assertSame(ad, view.getNativeAd());
        return view;
    }

    private void assertMedia(NativeAdView view) {
        assertSame(view.findViewById(R.id.ad_media), view.getMediaView());
        // The media view must hold the shared media object itself.
        assertSame(this.media, view.getMediaView().mediaContent);
    }

    @Test
    public void textFactoryBuildsItsAd() {
        assertBuilt(0);
    }

    @Test
    public void compactFactoryBuildsItsAd() {
        assertBuilt(1);
    }

    @Test
    public void mediaFactoryBuildsItsAdWithMedia() {
        assertMedia(assertBuilt(2));
    }

    @Test
    public void altMediaFactoryBuildsItsAdWithMedia() {
        assertMedia(assertBuilt(3));
    }

    @Test
    public void nullOrEmptyBodyIsInvisible() {
        // Runs every factory with a null body and with an empty body, with no icon. The message
        // names the id and the body so a failure shows which pair broke. The body must be
        // INVISIBLE, not GONE.
        for (Object[] row : FACTORIES) {
            for (String body : new String[] {null, ""}) {
                NativeAdView view = NativeAds.onAdLoaded((String) row[0], ad(body, null));
                assertEquals(row[0] + " " + body, View.INVISIBLE, view.findViewById((int) row[4]).getVisibility());
            }
        }
    }

    @Test
    public void adWithoutIconKeepsTheLayoutDrawableAndShowsTheAdvertiser() {
        for (Object[] row : FACTORIES) {
            NativeAdView view = NativeAds.onAdLoaded((String) row[0], ad("Body", null));
            // Without an icon, the icon view must keep the GradientDrawable from its layout, and
            // the advertiser view must still be visible.
            assertTrue((String) row[0], ((ImageView) view.getIconView()).getDrawable() instanceof GradientDrawable);
            assertEquals(View.VISIBLE, view.getAdvertiserView().getVisibility());
        }
    }

    @Test
    public void mediaLayoutsFailWithoutMediaContent() {
        // Null icon and null media. Only the two media layouts are run, and each must throw
        // NullPointerException.
        NativeAd ad = new NativeAd("Headline", "Body", "Install", null, null);
        assertThrows(NullPointerException.class, () -> NativeAds.onAdLoaded("media", ad));
        assertThrows(NullPointerException.class, () -> NativeAds.onAdLoaded("altMedia", ad));
    }
}
