package app.player.core.drama.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.viewsprite.R;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class DramaSearchTest {

    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void idleUntil(String path) throws InterruptedException {
        for (int i = 0; i < 50 && !server.requests().contains(path); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // The answer is shown, and the user reads the screen before tapping (quicker taps are dropped).
        Thread.sleep(200);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Opens the search screen as the home tab does, types the words and taps search; the result list. */
    private RecyclerView search(String words, String answeredBy) throws InterruptedException {
        Activity screen = Robolectric.buildActivity(DramaSearchActivity.class).setup().get();
        idleUntil("ellatia/random-ellatia-query");
        EditText box = screen.findViewById(R.id.et_drama_search);
        box.setText(words);
        screen.findViewById(R.id.btn_search_drama).performClick();
        idleUntil(answeredBy);
        return screen.findViewById(R.id.recyclerView);
    }

    private static String title(RecyclerView list, int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_drama_title)).getText().toString();
    }

    @Test
    public void theDramasWhoseTitleHoldsTheWordsAreListed() throws Exception {
        RecyclerView list = search("宫墙", "ellatia/to-search");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("宫墙之下", title(list, 0));
        assertEquals("15全集", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_drama_info)).getText().toString());
    }

    @Test
    public void anEmptyBoxSearchesForTheHintedDrama() throws Exception {
        RecyclerView list = search("", "ellatia/to-search");
        String hint = ((EditText) ((Activity) list.getContext()).findViewById(R.id.et_drama_search)).getHint().toString();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(hint, title(list, 0));
    }

    @Test
    public void whenNothingIsFoundTheRecommendedDramasFollowTheNotice() throws Exception {
        RecyclerView list = search("不存在的剧", "ellatia/choiceness");
        // the notice, the recommendation title and the server's six dramas
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals(-1, list.getAdapter().getItemViewType(0));
        assertEquals(1, list.getAdapter().getItemViewType(1));
        assertTrue(server.requests().indexOf("ellatia/to-search") < server.requests().indexOf("ellatia/choiceness"));
    }
}
