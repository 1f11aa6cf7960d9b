package app.player.core.drama.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.drama.core.feature.widget.HotSearchView;

import com.finedrama.viewsprite.R;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.WithAppServer;

@RunWith(RobolectricTestRunner.class)
public class DramaSearchTest extends WithAppServer {

    /**
     * The search screen as the home tab opens it, once its hint is shown and the hot list's first load has ended
     * (its answer handled on the main thread: shown, or dropped when it came before the list was on screen).
     */
    private Activity open() throws Exception {
        Activity screen = Robolectric.buildActivity(DramaSearchActivity.class).setup().get();
        EditText box = screen.findViewById(R.id.et_drama_search);
        HotSearchView hot = screen.findViewById(R.id.view_hot_search);
        // Reads the private field by name, so renaming it breaks this with NoSuchFieldException.
        // Waiting for it to clear keeps a late hot-list answer from racing the search.
        Field loading = HotSearchView.class.getDeclaredField("loading");
        loading.setAccessible(true);
        await(() -> {
            try {
                return box.getHint() != null && !loading.getBoolean(hot);
            } catch (IllegalAccessException e) {
                // The lambda can't throw a checked exception, so this is rethrown as a test
                // failure.
                throw new AssertionError(e);
            }
        }, 100);
        // The user reads the screen before tapping (quicker taps are dropped).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The screen is returned only after the looper has idled the second.
        return screen;
    }

    /** Types the words and taps search; the result list, once it holds the rows expected (or after 10 s). */
    private RecyclerView search(Activity screen, String words, int rows) throws InterruptedException {
        EditText box = screen.findViewById(R.id.et_drama_search);
        box.setText(words);
        screen.findViewById(R.id.btn_search_drama).performClick();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() >= rows, 100);
        // Lets the list lay out its rows, so findViewHolderForAdapterPosition returns bound
        // holders rather than null.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return list;
    }

    /**
     * Works only for rows laid out on screen; an unbound row has no holder, and this throws
     * NullPointerException.
     */
    private static String title(RecyclerView list, int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_drama_title)).getText().toString();
    }

    @Test
    public void theDramasWhoseTitleHoldsTheWordsAreListed() throws Exception {
        RecyclerView list = search(open(), "宫墙", 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("宫墙之下", title(list, 0));
        assertEquals("15全集", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_drama_info)).getText().toString());
    }

    @Test
    public void anEmptyBoxSearchesForTheHintedDrama() throws Exception {
        Activity screen = open();
        RecyclerView list = search(screen, "", 1);
        assertEquals(1, list.getAdapter().getItemCount());
        // An empty box searches for the hint, so the single row's title equals the hint text.
        assertEquals(((EditText) screen.findViewById(R.id.et_drama_search)).getHint().toString(), title(list, 0));
    }

    @Test
    public void whenNothingIsFoundTheRecommendedDramasFollowTheNotice() throws Exception {
        RecyclerView list = search(open(), "不存在的剧", 8);
        // the notice, the recommendation title and the server's six dramas
        assertEquals(8, list.getAdapter().getItemCount());
        // Type -1 is the notice row and type 1 the recommendation title; the six dramas follow
        // them.
        assertEquals(-1, list.getAdapter().getItemViewType(0));
        assertEquals(1, list.getAdapter().getItemViewType(1));
        // The recommendations must be requested after the search. If the choiceness request is
        // missing, indexOf gives -1 and this fails.
        assertTrue(server.requests().indexOf("ellatia/to-search") < server.requests().indexOf("ellatia/choiceness"));
    }

    @Test
    public void askingForMoreHotSearchesPastTheLastPageStartsAgainFromTheFirst() throws Exception {
        Activity screen = open();
        RecyclerView hot = screen.findViewById(R.id.rv_hot_search);
        screen.findViewById(R.id.tv_refresh).performClick();
        // the first page, the empty second one, and the first again
        await(() -> server.requests().stream().filter("ellatia/top-search"::equals).count() >= 3 && hot.findViewHolderForAdapterPosition(0) != null, 100);
        // Exactly three requests: after wrapping to the first page, no further page is asked for.
        assertEquals(3, server.requests().stream().filter("ellatia/top-search"::equals).count());
        assertEquals(6, hot.getAdapter().getItemCount());
        // The numbering restarts at 1 with the first page.
        assertEquals("1", ((TextView) hot.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_number)).getText().toString());
    }
}
