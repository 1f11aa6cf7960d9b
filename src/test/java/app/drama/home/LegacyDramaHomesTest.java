package app.drama.home;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.finedrama.viewsprite.R;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.drama.core.ui.widget.RequestAllDramaListView;
import app.drama.detail2.DramaDetailActivity2;
import app.drama.detail2.DramaDetailActivity3;
import drama.ui.AdTipsActivity;
import drama.ui.DramaHomeListFragment;
import server.Uploads;
import server.WithAppServer;
import ui.module.HomeTabs;

/** The legacy drama homes: the CDP home with its fixed genre tabs (CDP_DRAMA_HOME_V1) and the CSJ grid (TT_DRAMA_HOME_V1). */
@RunWith(RobolectricTestRunner.class)
public class LegacyDramaHomesTest extends WithAppServer {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        // The user config names the Kuaishou theatre whose tile the homes insert.
        server.route("", (s, request) -> JsonParser.parseString("{\"freevideoControl\":{\"kstheatricalID\":\"77\"}}"));
    }

    private static void tap(View view) {
        // The user reads the screen before tapping (quicker taps are dropped).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
    }

    @Test
    public void theCdpHomeListsAGenresDramasPagesInTheTheatreTileAndShowsAnEmptyGenresNotice() throws Exception {
        // 19 CDP dramas beside the catalogue's 6: 17 of 逆袭 (102), 2 of 热血 (104).
        String[] dramas = new String[19];
        for (int i = 0; i < dramas.length; i++) {
            dramas[i] = "{\"compilationsId\":\"" + (3001 + i) + "\",\"title\":\"剧" + (i + 1) + "\",\"classifyId\":\""
                    + (i < 17 ? 102 : 104) + "\",\"totalOfEpisodes\":" + (10 + i) + "}";
        }
        Uploads.dramas(server, 2, dramas);
        Fragment home = HomeTabs.open("CDP_DRAMA_HOME_V1");
        View page = home.requireView();
        RequestAllDramaListView list = page.findViewById(R.id.view_drama_list);
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        RecyclerView tabs = page.findViewById(R.id.rv_tab);

        // 推荐: every drama, 20 to a page, the last stored first.
        await(() -> grid.getAdapter().getItemCount() > 0 && grid.findViewHolderForAdapterPosition(0) != null, 100);
        assertEquals(10, tabs.getAdapter().getItemCount());
        // 25 dramas in all (19 + 6); the first page holds 20.
        assertEquals(20, grid.getAdapter().getItemCount());
        assertEquals("剧19", ((TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_drama_title)).getText().toString());
        // 剧19 is stored last, so it comes first, with its 28 episodes.
        assertEquals("28全集", ((TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_drama_info)).getText().toString());
        // The next page's five, with the theatre's tile where a row starts (after the first four).
        ((SmartRefreshLayout) list).autoLoadMore();
        // 20 + the remaining 5 + the tile = 26.
        await(() -> grid.getAdapter().getItemCount() == 26, 100);
        // View type 1 is the theatre tile, placed at 24 (20 + the first four of the next page); 0
        // is a drama.
        assertEquals(1, grid.getAdapter().getItemViewType(24));
        assertEquals(0, grid.getAdapter().getItemViewType(25));
        grid.scrollToPosition(24);
        await(() -> grid.findViewHolderForAdapterPosition(24) != null, 100);
        tap(grid.findViewHolderForAdapterPosition(24).itemView);
        Intent theatre = started();
        assertEquals(AdTipsActivity.class.getName(), theatre.getComponent().getClassName());
        // The config's "77" reaches the theatre as a long extra.
        assertEquals(77L, theatre.getLongExtra("ksContentId", 0));

        // 热血 lists its two, and a tapped one opens the CDP player.
        tap(tabs.findViewHolderForAdapterPosition(2).itemView);
        // 热血 holds 剧19 (3019) first and 剧18 (3018) second, the last stored first.
        await(() -> grid.getAdapter().getItemCount() == 2 && grid.findViewHolderForAdapterPosition(0) != null, 100);
        assertEquals("剧19", ((TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_drama_title)).getText().toString());
        tap(grid.findViewHolderForAdapterPosition(1).itemView);
        Intent player = started();
        assertEquals(DramaDetailActivity2.class.getName(), player.getComponent().getClassName());
        assertEquals("3018", player.getStringExtra("drama_id"));

        // 爱情 has none: its notice shows instead of the grid.
        tap(tabs.findViewHolderForAdapterPosition(3).itemView);
        await(() -> list.getVisibility() == View.GONE, 100);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_data_empty).getVisibility());
    }

    /** The theatre id as the CSJ grid has it from the user config (null until the config is answered). */
    private static String theatreId(DramaHomeListFragment home) {
        try {
            Field field = DramaHomeListFragment.class.getDeclaredField("theatricalId");
            field.setAccessible(true);
            return (String) field.get(home);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theCsjGridListsTheContentSdksDramasWithTheTheatreTileAndAnEmptyTheatreIdInsertsNone() throws Exception {
        // The content SDK's own start stops at its hidden config name (README); its stand-in is
        // started here, and the tab goes on as the SDK's start callback tells it.
        DPSdk.init(app, "", new DPSdkConfig.Builder().build());
        DPSdk.start(null);
        DramaHomeListFragment home = (DramaHomeListFragment) HomeTabs.open("TT_DRAMA_HOME_V1");
        await(() -> theatreId(home) != null, 100);
        // Called directly as the SDK's start callback would call it.
        home.onSuccess();
        RecyclerView grid = home.requireView().findViewById(R.id.view_drama_list).findViewById(R.id.recyclerView);
        await(() -> grid.getAdapter().getItemCount() > 0 && grid.findViewHolderForAdapterPosition(0) != null, 100);
        // The catalogue's six, the last first, then the theatre's tile.
        assertEquals(7, grid.getAdapter().getItemCount());
        assertEquals("悬崖上的证人", ((TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_drama_title)).getText().toString());
        assertEquals(1, grid.getAdapter().getItemViewType(6));
        tap(grid.findViewHolderForAdapterPosition(1).itemView);
        Intent player = started();
        assertEquals(DramaDetailActivity3.class.getName(), player.getComponent().getClassName());
        // Position 1 is the catalogue's second-last drama, 1005.
        assertEquals("1005", player.getStringExtra("drama_id"));
        grid.scrollToPosition(6);
        await(() -> grid.findViewHolderForAdapterPosition(6) != null, 100);
        tap(grid.findViewHolderForAdapterPosition(6).itemView);
        assertEquals(77L, started().getLongExtra("ksContentId", 0));

        // A user config whose theatre id is empty: the grid has no tile.
        server.route("", (s, request) -> JsonParser.parseString("{\"freevideoControl\":{\"kstheatricalID\":\"\"}}"));
        DramaHomeListFragment other = (DramaHomeListFragment) HomeTabs.open("TT_DRAMA_HOME_V1");
        await(() -> theatreId(other) != null, 100);
        other.onSuccess();
        RecyclerView plain = other.requireView().findViewById(R.id.view_drama_list).findViewById(R.id.recyclerView);
        await(() -> plain.getAdapter().getItemCount() > 0, 100);
        // The six dramas and no tile.
        assertEquals(6, plain.getAdapter().getItemCount());
    }
}
