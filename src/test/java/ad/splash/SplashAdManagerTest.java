package ad.splash;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import callback.SplashAdListener;
import vch.qqf.common.ad.AdManager;

@RunWith(RobolectricTestRunner.class)
public class SplashAdManagerTest {

    private final List<Integer> ends = new ArrayList<>();

    private void listen() {
        SplashAdManager.getInstance().addListener(new SplashAdListener() {
            @Override
            public void onFinish(int ret) {
                ends.add(ret);
            }

            @Override
            public void onAdEvent(String adCode, String type, String description) {
            }
        });
    }

    @Test
    public void anIgnoredSplashEndsAtOnceAndEachListenerHearsOnce() {
        listen();
        AdManager.getInstance().addIgnoreAdCode("splash");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SplashAdManager.getInstance().showSplashNow(activity, new FrameLayout(activity), "splash", false);
        SplashAdManager.getInstance().finishSplash(1);
        assertEquals(Arrays.asList(0), ends);
    }

    @Test
    public void aSplashWithNoAdForItsSlotEndsAsFailed() {
        listen();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SplashAdManager.getInstance().showSplashNow(activity, new FrameLayout(activity), "splash_slot", false);
        assertEquals(Arrays.asList(2), ends);
    }
}
