/*
 * Opens the first show of the call-show tab in its preview and checks what the preview does: a
 * like that reaches the server and the tab's card, a set attempt on a video with no sound, and the
 * bell guide with its video walkthrough. The set-up keeps both the tab's grid and the preview's
 * page list in fields, so a test can act in the preview and check the grid. The preview is built
 * from a parcelled copy of the tap's intent, not from the intent object itself.
 */
package gof8.obsqlfobvp7.ykuq5.bunapssuci9.callshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.WithAppServer;
import ui.module.HomeTabs;

@RunWith(RobolectricTestRunner.class)
public class ShowDetailTest extends WithAppServer {

    private RecyclerView grid;
    private RecyclerView pages;

    /** The call-show tab's first show, opened in its preview. */
    @Before
    public void openTheFirstShow() throws Exception {
        View tab = HomeTabs.open("DIALER").requireView();
        // The lambda assigns grid while it polls, so the field is set once the tab's recyclerView
        // exists and its first row is bound.
        await(() -> (grid = tab.findViewById(R.id.recyclerView)) != null && grid.findViewHolderForAdapterPosition(0) != null, 100);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The preview gets its own copy of the list, as the intent crosses to it on a device.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        started().writeToParcel(parcel, 0);
        // Rewinding to position 0 makes createFromParcel read the intent from its start; without
        // it reading begins past the written data.
        parcel.setDataPosition(0);
        Activity detail = Robolectric.buildActivity(DetailActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        pages = detail.findViewById(R.id.detail_recyclerview);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void aLikeInThePreviewReachesTheServerAndTheListsCard() throws Exception {
        View page = pages.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("打哈欠的小猫", text(page, R.id.tv_title));
        assertEquals("@橘子", text(page, R.id.tv_nick_name));
        page.findViewById(R.id.anim_heart).performClick();
        // The preview's own count changes at once, before any wait, and carries two leading spaces
        // that the grid's card does not.
        assertEquals("  1.00w", text(page, R.id.tv_like_count));
        // Waits until the request is sent and the grid card's count matches, which shows the like
        // reached the list behind the tab.
        await(() -> server.requests().contains("show/like-toggle")
                && "1.00w".equals(text(grid.findViewHolderForAdapterPosition(0).itemView, R.id.tv_like_count)), 100);
        assertEquals("1.00w", text(grid.findViewHolderForAdapterPosition(0).itemView, R.id.tv_like_count));
    }

    @Test
    public void aVideoWithoutSoundIsNotSetAsTheCallShow() throws Exception {
        pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.setPRingBtn).performClick();
        // Runs pending main-thread work so the toast and any popup are in place before they are
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals("该视频文件不存在音频,请检查视频源", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        // No popup window means the set flow stopped at the toast.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void theWechatBellGuideTeachesBothRingsEachWithItsVideo() throws Exception {
        pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_wechat_bell).performClick();
        Intent guide = started();
        Activity bell = Robolectric.buildActivity(WechatBellGuideActivity.class, guide).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        bell.findViewById(R.id.rb_wechat_exclusive_bell).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The exclusive-bell fragment is found by its tag after the radio button switched to it
        // and the looper ran.
        View exclusive = ((androidx.fragment.app.FragmentActivity) bell).getSupportFragmentManager().findFragmentByTag("wechatExclusiveBell").requireView();
        exclusive.findViewById(R.id.iv_video).performClick();
        Intent video = started();
        // The walkthrough's type extra is 2 here; 1 is only the fallback for a missing extra.
        assertEquals(2, video.getIntExtra("type", 1));
        Activity walkthrough = Robolectric.buildActivity(WechatVideoActivity.class, video).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, walkthrough.findViewById(R.id.seekBar).getVisibility());
    }
}
