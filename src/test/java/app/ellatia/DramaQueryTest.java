/*
 * Checks that EllatiaManager.loadPlaylets turns a comma-separated id list into album items through
 * the test server, and that an empty list skips the server. Each callback's list lands in results,
 * and the tests read it once await sees something there.
 */
package app.ellatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.drama.model.AlbumItem;
import server.WithAppServer;

@RunWith(RobolectricTestRunner.class)
public class DramaQueryTest extends WithAppServer {

    /**
     * A new test instance is made for each test method, so this list starts empty in every test;
     * each callback adds one entry, which may be null.
     */
    private final List<List<AlbumItem>> results = new ArrayList<>();

    private void await() throws InterruptedException {
        // Hands the inherited await a condition that holds once the first callback has arrived.
        await(() -> !results.isEmpty());
    }

    /** The banner and the player ask for their dramas by id, as the server's drama list holds them. */
    @Test
    public void theDramasOfTheGivenIdsComeFromTheServerInThatOrder() throws Exception {
        // The ids are given with the higher one first, so the asserted order shows that items
        // follow the requested order rather than being sorted by id.
        EllatiaManager.getInstance().loadPlaylets("1003,1001", results::add);
        await();
        List<AlbumItem> dramas = results.get(0);
        assertEquals(2, dramas.size());
        assertEquals("1003", dramas.get(0).compilationsId);
        assertEquals("宫墙之下", dramas.get(0).title);
        assertEquals(15, dramas.get(0).totalOfEpisodes);
        assertEquals("1001", dramas.get(1).compilationsId);
        // Both ids are fetched in a single query request.
        assertEquals(List.of("ellatia/ellatia-query"), server.requests());
    }

    @Test
    public void noIdsAnswerNullWithoutAskingTheServer() throws Exception {
        EllatiaManager.getInstance().loadPlaylets("", results::add);
        // There is no await here, so the callback must already have run before loadPlaylets
        // returned.
        assertEquals(1, results.size());
        assertNull(results.get(0));
        assertTrue(server.requests().isEmpty());
    }
}
