package app.drama.detail2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.finedrama.viewsprite.R;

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

import app.ellatia.EllatiaManager;
import server.WithAppServer;

@RunWith(RobolectricTestRunner.class)
public class DramaPlayerTest extends WithAppServer {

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
        assertEquals(1, EllatiaManager.getInstance().findRecordOfType("1004", player.getSourceType()).getFollowState());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        player.findViewById(R.id.tv_follow).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative).performClick();
        await(() -> "已取消追剧".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, EllatiaManager.getInstance().findRecordOfType("1004", player.getSourceType()).getFollowState());
        assertEquals("ellatia/binge-watch", server.requests().get(server.requests().size() - 1));
    }
}
