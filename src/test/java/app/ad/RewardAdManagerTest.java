package app.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adcallback.AdCallbacks;
import server.WithAppServer;

/**
 * The unlock-by-ad manager as the reward pages call it (the check-in pop-ups, the reward loading
 * page): an unlock type of -1 unlocks at once, 2 asks for the full-screen video, 3 for the
 * interstitial, any other for the rewarded video; with the ad config as the start leaves it (not
 * fetched) each ad's caller hears that none came.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardAdManagerTest extends WithAppServer {

    /**
     * Synchronized because the ad callbacks may answer off the test thread while the test reads
     * the list.
     */
    private final List<String> heard = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void start() throws Exception {
        // Consent is stored before each test, as the start does after the user agrees.
        agree();
    }

    /**
     * Every callback tags its entry with the type, so the list shows which path each unlock took.
     */
    private void unlock(Activity page, int type) {
        RewardAdManager.getInstance().showAdWithCallback(page, type, "pay_video", "vip_video", "upgrade_ad",
                () -> heard.add(type + " unlocked"),
                (success, msg) -> heard.add(type + " video " + success),
                new AdCallbacks.AdCallback() {
                    @Override
                    public void onResult(boolean finished) {
                        heard.add(type + " interstitial " + finished);
                    }
                });
    }

    @Test
    public void eachUnlockTypeAsksForItsOwnAdAndMinusOneUnlocksAtOnce() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        RewardAdManager manager = RewardAdManager.getInstance();
        // The flags' asset has a hidden name: no page is ad-free.
        assertFalse(manager.isAdFree());
        // Type -1 answers synchronously: it is checked before any wait.
        unlock(page, -1);
        assertEquals(List.of("-1 unlocked"), heard);
        unlock(page, 1);
        unlock(page, 2);
        unlock(page, 3);
        // Waits for the three ad answers. They are expected in call order, each as a "no ad"
        // (false).
        await(() -> heard.size() >= 4);
        assertEquals(List.of("-1 unlocked", "1 video false", "2 video false", "3 interstitial false"), heard);
    }
}
