package app.dialer.callshow.ui.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import gof8.obsqlfobvp7.ykuq5.bunapssuci9.callshow.DetailActivity;
import server.AppServer;
import server.WithAppServer;
import ui.module.HomeTabs;

@RunWith(RobolectricTestRunner.class)
public class SearchShowTest extends WithAppServer {

    private View tab;

    @Before
    public void openTheSearchTab() throws Exception {
        tab = HomeTabs.open("verify_4_dialer_show_v2").requireView();
        waitFor(tab.findViewById(R.id.rv_recommend_word), 1);
        // The user reads the page for a moment before tapping (taps within 0.5 s of each other are dropped).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static RecyclerView waitFor(RecyclerView list, int count) throws InterruptedException {
        await(() -> list.getAdapter().getItemCount() >= count && list.findViewHolderForAdapterPosition(0) != null, 100);
        return list;
    }

    /** Types the words into the tab's box, taps search, and opens the result page it asks for. */
    private Activity search(String words) throws InterruptedException {
        ((EditText) tab.findViewById(R.id.et_search)).setText(words);
        tab.findViewById(R.id.tv_search).performClick();
        Intent intent = started();
        assertEquals(SearchResultActivity.class.getName(), intent.getComponent().getClassName());
        Activity results = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        waitFor(results.findViewById(R.id.rv_search_result), 1);
        return results;
    }

    @Test
    public void theTabOffersHotWordsAndLabelsAndASearchOpensItsShowsInThePreview() throws Exception {
        assertEquals(5, ((RecyclerView) tab.findViewById(R.id.rv_recommend_word)).getAdapter().getItemCount());
        assertEquals(3, waitFor(tab.findViewById(R.id.rv_recommend), 1).getAdapter().getItemCount());
        // An empty box is not searched: the user is told to type.
        tab.findViewById(R.id.tv_search).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pub_call_show_search_tips), ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertNull(started());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView found = search("的").findViewById(R.id.rv_search_result);
        assertEquals(5, found.getAdapter().getItemCount());
        found.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent preview = started();
        Activity detail = Robolectric.buildActivity(DetailActivity.class, preview).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView pages = detail.findViewById(R.id.detail_recyclerview);
        assertEquals(5, pages.getAdapter().getItemCount());
        // The search's preview shows covers, at the one tapped.
        assertEquals(1, ((androidx.recyclerview.widget.LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void whenNothingIsFoundTheLabelsAreSuggested() throws Exception {
        RecyclerView found = search("火山").findViewById(R.id.rv_search_result);
        // The notice first, then each label with its shows.
        assertEquals(4, found.getAdapter().getItemCount());
        assertEquals(1, found.getAdapter().getItemViewType(0));
        java.util.ArrayList<View> label = new java.util.ArrayList<>();
        found.findViewHolderForAdapterPosition(1).itemView.findViewsWithText(label, "#风景", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, label.size());
    }

    @Test
    public void aRefreshAnsweredWithoutAResultKeepsTheShownResultsAndTheNextPageAddsToThem() throws Exception {
        SearchResultActivity results = (SearchResultActivity) search("的");
        RecyclerView found = results.findViewById(R.id.rv_search_result);
        assertEquals(5, found.getAdapter().getItemCount());
        // The server answers the first page with success but no result, and has one more show on the second.
        server.route("show/show-list-search", (s, request) -> "2".equals(request.get("pn").getAsString())
                ? JsonParser.parseString("{\"show\":[{\"id\":9,\"title\":\"的第二页\",\"labelId\":2}],\"nextPage\":false}") : null);
        // The user pulls to refresh, then up for the next page (the layout's listener calls).
        SmartRefreshLayout refresh = results.findViewById(R.id.smart_refresh);
        int asked = server.requests().size();
        results.onRefresh(refresh);
        await(() -> server.requests().lastIndexOf("show/show-list-search") >= asked, 100);
        results.onLoadMore(refresh);
        await(() -> found.getAdapter().getItemCount() == 6, 100);
        assertEquals(6, found.getAdapter().getItemCount());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aNextPageThatFailsIsAskedForAgainOnTheNextPull() throws Exception {
        SearchResultActivity results = (SearchResultActivity) search("的");
        // The server refuses the first request for the second page, then answers it.
        List<String> pages = new CopyOnWriteArrayList<>();
        server.route("show/show-list-search", (s, request) -> {
            pages.add(request.get("pn").getAsString());
            if (pages.size() == 1) {
                throw new AppServer.RouteException(500, "busy");
            }
            return JsonParser.parseString("{\"show\":[{\"id\":9,\"title\":\"的第二页\",\"labelId\":2}],\"nextPage\":false}");
        });
        SmartRefreshLayout refresh = results.findViewById(R.id.smart_refresh);
        results.onLoadMore(refresh);
        // The refusal is shown (its status as its message).
        await(() -> ShadowToast.getLatestToast() != null, 100);
        results.onLoadMore(refresh);
        RecyclerView found = results.findViewById(R.id.rv_search_result);
        await(() -> found.getAdapter().getItemCount() == 6, 100);
        assertEquals(List.of("2", "2"), pages);
        assertEquals(6, found.getAdapter().getItemCount());
    }

    @Test
    public void aSearchTypedOnTheResultPageAfterNothingWasFoundListsTheShowsOfTheNewWords() throws Exception {
        Activity results = search("火山");
        RecyclerView found = results.findViewById(R.id.rv_search_result);
        assertEquals(4, found.getAdapter().getItemCount());
        // The user types other words into the page's own box and taps its search button.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((EditText) results.findViewById(R.id.et_search)).setText("的");
        results.findViewById(R.id.tv_search).performClick();
        await(() -> found.getAdapter().getItemCount() == 5, 100);
        assertEquals(5, found.getAdapter().getItemCount());
        assertEquals(0, found.getAdapter().getItemViewType(0));
    }

    @Test
    public void theSearchBoxKeepsTwentyCharactersWithoutSplittingOne() {
        EditText box = tab.findViewById(R.id.et_search);
        box.setText("一二三四五六七八九十一二三四五六七八九十多余");
        assertEquals("一二三四五六七八九十一二三四五六七八九十", box.getText().toString());
        box.append("再");
        assertEquals(20, box.length());
        // An emoji (two chars) that would be cut in half is left out whole.
        box.setText("一二三四五六七八九十一二三四五六七八九\uD83D\uDE00");
        assertEquals("一二三四五六七八九十一二三四五六七八九", box.getText().toString());
    }
}
