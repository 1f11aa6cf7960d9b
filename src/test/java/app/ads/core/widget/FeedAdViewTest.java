package app.ads.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.util.AttributeSet;

import com.finedrama.viewsprite.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads2.AdEventCallbacks;
import server.WithAppServer;

/** The feed ad view as a layout places it: it asks the ad bridge for its slot's ad only while the app's ads are on, unless told to ignore that switch. */
@RunWith(RobolectricTestRunner.class)
public class FeedAdViewTest {

    private final List<String> heard = new ArrayList<>();

    private FeedAdView place(Activity screen, String name, boolean ignoreAppOpen) {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.qfq_auto_load, "false")
                .addAttribute(R.attr.qfq_ignore_app_open, String.valueOf(ignoreAppOpen)).build();
        FeedAdView view = new FeedAdView(screen, attrs);
        view.setListener(new AdEventCallbacks.AdCallback() {
            public void onAdShow() { heard.add(name + " shown"); }
            public void onAdClicked() { heard.add(name + " clicked"); }
            public void onError(int code, String message) { heard.add(name + " error " + code); }
        });
        return view;
    }

    @Test
    public void aFeedViewAsksNothingWhileAdsAreOffAndOneIgnoringTheSwitchHearsThatNoAdCame() {
        WithAppServer.agree();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // the ad config, which carries the switch, is not fetched: ads are off
        place(screen, "plain", false).updateAdCode("result_feed");
        place(screen, "ignoring", true).updateAdCode("result_feed");
        assertEquals(List.of("ignoring error 404"), heard);
    }

    @Test
    public void aNativeFeedViewMadeInCodeHoldsTheLargeImageLayout() {
        WithAppServer.agree();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        String mainImage = screen.getString(R.string.qfq_tag_gm_native_mainImage);
        assertNotNull(new NativeFeedAdView(screen).findViewWithTag(mainImage));
        assertNotNull(new adsdk.core.ui.ad.NativeFeedAdView(screen).findViewWithTag(mainImage));
    }
}
