package app.drama.detail2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.finedrama.viewsprite.R;
import com.google.gson.JsonParser;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.account.AccountRepository;
import app.ellatia.EllatiaManager;
import app.usercoin.BaseAdapter;
import server.WithAppServer;

/** The CSJ drama player: its drama and episodes, the lock gate and an unlock's perks, the follow button. */
@RunWith(RobolectricTestRunner.class)
public class DramaPlayerTest extends WithAppServer {

    /**
     * Set only by open(), so every test must open a player before stop() destroys it.
     */
    private ActivityController<DramaDetailActivity3> controller;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        agree();
        // The content SDK's own start reads its config from an asset whose name is hidden, so it
        // stops there; its stand-in is started here, and the player goes on from its fetch.
        DPSdk.init(app, "", new DPSdkConfig.Builder().build());
        DPSdk.start(null);
    }

    @After
    public void stop() {
        controller.destroy();
        // The next test starts signed out.
        BaseAdapter.getInstance().loading.setValue(false);
    }

    /** The player as the app opens it, once the drama is fetched. */
    private DramaDetailActivity3 open(Runnable starter) {
        starter.run();
        controller = Robolectric.buildActivity(DramaDetailActivity3.class, started()).setup();
        DramaDetailActivity3 player = controller.get();
        DramaDetailActivity3.callFetchDrama(player);
        return player;
    }

    @Test
    public void theDramaOpensAtTheEpisodeAskedForWithItsEpisodesListed() throws Exception {
        // startAtIndex takes the episode number (7 opens 第7集), while needsUnlock takes a
        // zero-based index (6 is that same episode).
        DramaDetailActivity3 player = open(() -> DramaDetailActivity3.startAtIndex("1004", 7));
        TextView selection = player.findViewById(R.id.tv_drama_selection);
        await(() -> selection.getText().length() > 0);
        assertEquals("合集·《逆风翻盘》第7集", selection.getText().toString());
        assertTrue(player.blockView.needsUnlock(6));
        // Tapping the strip opens the episode list at the one playing.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        player.findViewById(R.id.ll_drama_selection).performClick();
        assertEquals(View.VISIBLE, player.dramaListView.getVisibility());
        RecyclerView episodes = player.dramaListView.findViewById(R.id.recyclerView);
        ShadowLooper.idleMainLooper();
        // Drama 1004 has ten episodes, and row 6 of the list is 第7集.
        assertEquals(10, episodes.getAdapter().getItemCount());
        assertEquals("第7集", ((TextView) episodes.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.tv_drama_title)).getText().toString());
    }

    @Test
    public void aDramaThatIsNotInTheCatalogueClosesThePlayer() throws Exception {
        DramaDetailActivity3 player = open(() -> DramaDetailActivity3.start("9999", "test"));
        await(() -> ShadowToast.showedToast("打开短剧详情异常"));
        assertTrue(ShadowToast.showedToast("打开短剧详情异常"));
        assertTrue(player.isFinishing());
    }

    @Test
    public void theFollowButtonFollowsAndAfterTheTipsDialogUnfollows() throws Exception {
        DramaDetailActivity3 player = open(() -> DramaDetailActivity3.start("1004", "test"));
        TextView selection = player.findViewById(R.id.tv_drama_selection);
        await(() -> selection.getText().length() > 0);
        // The user reads the screen before tapping (quicker taps are dropped).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        player.findViewById(R.id.tv_follow).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("已添加至追剧"));
        // Follow state 1 is followed and 0 is not followed.
        assertEquals(1, EllatiaManager.getInstance().findRecordOfType("1004", player.getSourceType()).getFollowState());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        player.findViewById(R.id.tv_follow).performClick();
        // In the tips dialog the negative button is the one that goes on with the unfollow.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative).performClick();
        await(() -> "已取消追剧".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, EllatiaManager.getInstance().findRecordOfType("1004", player.getSourceType()).getFollowState());
        // The unfollow is the last thing sent to the server, as a binge-watch request.
        assertEquals("ellatia/binge-watch", server.requests().get(server.requests().size() - 1));
    }

    /**
     * The fifth episode, under the user config: 4 free episodes, 2 unlocked per ad, the ad an
     * interaction ad (type 3).
     */
    private DramaDetailActivity3 playFifthEpisode() throws InterruptedException {
        // The empty route is the user config. With freeVideo 4, episodes 1 to 4 are free, so index
        // 4 (the fifth) is locked; with lockVideo 2, one ad opens indexes 4 and 5.
        server.route("", (s, request) -> JsonParser.parseString(
                "{\"freevideoControl\":{\"freeVideo\":4,\"lockVideo\":2,\"unlockvideo_adtype\":3}}"));
        // Here 5 is the episode number, so the player opens at the first locked one.
        DramaDetailActivity3 player = open(() -> DramaDetailActivity3.startAtIndex("1004", 5));
        TextView info = player.blockView.findViewById(R.id.tv_info);
        // The gate's text is set once it is bound to the locked episode.
        await(() -> info.getText().length() > 0, 100);
        return player;
    }

    @Test
    public void aSignedInUsersUnlockShowsTheAwardedYuanbaoAndCreditsIt() throws Exception {
        signInFromTheCheckIn();
        // The home fetches the user's balances at its start (its path is hidden: the empty one).
        AccountRepository.getInstance().refresh();
        DramaDetailActivity3 player = playFifthEpisode();
        // A one-element array lets the observer write the balance; -1 marks that no user has been
        // seen yet.
        int[] yuanbao = {-1};
        AccountRepository.getInstance().observeUser(player, user -> yuanbao[0] = user.yuanbao);
        // The balance starts at zero, so the later 10 comes from this unlock alone.
        await(() -> yuanbao[0] == 0, 100);

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The gate's button comes from the widget SDK's resources, not from the app's.
        player.blockView.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        View toast = player.findViewById(R.id.view_drama_block_4_yuan_bao_toast);
        await(() -> toast.getVisibility() == View.VISIBLE, 100);
        // Episodes 5 and 6 unlocked; the server awards 10 yuanbao, 0.001 yuan.
        assertEquals("成功解锁2集短剧\n额外获得元宝0.001元", ((TextView) toast.findViewById(R.id.tv_coin)).getText().toString());
        // Once the icons have flown, the toast goes and the user's balance counts the award.
        await(() -> toast.getVisibility() == View.GONE, 100);
        await(() -> yuanbao[0] == 10, 100);
        assertEquals(10, yuanbao[0]);
        // One ad watched today: the limited ad-free offer is not for this user yet.
        assertEquals(View.GONE, player.findViewById(R.id.view_limited_collection_free_ad_rights).getVisibility());
    }

    @Test
    public void aSignedOutUsersUnlockOpensTheNextTwoEpisodesAsksNoAwardAndShowsNoChip() throws Exception {
        DramaDetailActivity3 player = playFifthEpisode();
        // The gate has the user config's counts: the fifth episode asks for the ad.
        assertEquals(View.VISIBLE, player.blockView.getVisibility());
        // Index 3 (第4集) is the last free one, and index 4 (第5集) is the first locked one.
        assertFalse(player.blockView.needsUnlock(3));
        assertTrue(player.blockView.needsUnlock(4));
        assertEquals(View.GONE, player.findViewById(R.id.view_drama_yuan_bao).getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        player.blockView.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        await(() -> player.blockView.getVisibility() == View.GONE, 100);
        assertEquals(View.GONE, player.blockView.getVisibility());
        // One ad opens indexes 4 and 5 (lockVideo 2); index 6 (第7集) stays locked.
        assertFalse(player.blockView.needsUnlock(4));
        assertFalse(player.blockView.needsUnlock(5));
        assertTrue(player.blockView.needsUnlock(6));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, player.findViewById(R.id.view_drama_block_4_yuan_bao_toast).getVisibility());
        // A signed-out unlock never asks the server for an award.
        assertEquals(false, server.requests().contains("question/unlock-has-yuan-bao-award"));
    }
}
