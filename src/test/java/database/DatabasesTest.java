/*
 * Checks that saving the same thing twice into two local stores keeps one row: a drama followed
 * from two sources, and a call show set twice for one phone number. Before each test start calls
 * agree. The drama test saves through EllatiaManager's asynchronous callback and reads the row
 * back through two lookups, one keyed by a string id and a source, the other by an int id.
 */
package database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.drama.mission.RewardMissionManager;
import app.drama.model.AlbumItem;
import app.ellatia.EllatiaManager;
import app.model2.RingModel;
import entity.DramaHistory;
import server.WithAppServer;

@RunWith(RobolectricTestRunner.class)
public class DatabasesTest extends WithAppServer {

    @Before
    public void start() throws Exception {
        agree();
    }

    /**
     * Follows the drama with this id and source, blocks until the save reports back, and returns
     * the reported outcome.
     */
    private boolean follow(String id, int source) throws InterruptedException {
        AlbumItem album = new AlbumItem();
        album.compilationsId = id;
        album.source = source;
        List<Boolean> results = new ArrayList<>();
        EllatiaManager.getInstance().updateBingeWatch(album, true, results::add);
        // The callback may arrive later, so the list is polled until its first result lands.
        await(() -> !results.isEmpty());
        return results.get(0);
    }

    /** A drama followed from two sources keeps one history row, which the mission manager finds by the drama's id. */
    @Test
    public void aDramaSavedAgainKeepsOneHistoryRow() throws Exception {
        assertTrue(follow("1002", 1));
        assertTrue(follow("1002", 3));
        // The lookup passes source 5 yet finds the row last saved with source 3, so the second
        // follow updated that row instead of adding another.
        assertEquals(3, EllatiaManager.getInstance().findRecord("1002", 5).getSourceType());
        DramaHistory history = RewardMissionManager.getInstance().findRecordById(1002);
        assertEquals(1, history.getIsBingeWatch());
        assertEquals(3, history.getSourceType());
    }

    /** Setting a call show again for the same number replaces the one set before. */
    @Test
    public void aCallShowSetAgainForTheSameNumberReplacesTheFirst() {
        Context context = RuntimeEnvironment.getApplication();
        for (String video : new String[] {"/shows/first.mp4", "/shows/second.mp4"}) {
            RingModel model = new RingModel();
            model.setPhoneNumber("13800000000");
            model.setVideoLocalPath(video);
            DatabaseHelper.insert(context, model);
        }
        // Both inserts used the same number, so a single row here means the second insert took the
        // first one's place.
        List<RingModel> rows = DatabaseHelper.queryByRawSql(context, "13800000000");
        assertEquals(1, rows.size());
        assertEquals("/shows/second.mp4", rows.get(0).getVideoLocalPath());
    }
}
