package reward.dialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.reward.core.manager.RewardPopupManager;

@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardDialogTest {

    private static void assertShowsTheFeedAdLayout() {
        // As RewardPopupManager opens it; without a fetched state it closes itself once shown.
        NewcomerRewardDialog dialog = Robolectric.buildActivity(NewcomerRewardDialog.class).setup().get();
        View feed = dialog.findViewById(sdk.newcomer.reward.R.id.qfq_native_feed);
        // The main image is found by the ad SDK's tag string, not by an id.
        assertNotNull(feed.findViewWithTag(dialog.getString(adsdk.core.base.R.string.qfq_tag_gm_native_mainImage)));
        assertTrue(dialog.isFinishing());
    }

    /** Both the main screen's layout and the other one place the feed ad with its ad layout. */
    @Test
    public void theNewcomerRewardDialogShowsItsFeedAdLayout() {
        assertShowsTheFeedAdLayout();
        // With the other activity attached, the second build uses the other layout.
        RewardPopupManager.getInstance().attachAltActivity(Robolectric.buildActivity(Activity.class).setup().get());
        assertShowsTheFeedAdLayout();
    }
}
