package app.ellatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.drama.model.AlbumItem;
import app.launch.BaseSplashApplication;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class FollowDramaTest {

    private AppServer server;
    private final List<Boolean> results = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = AppServer.start();
        // The user agreed to the privacy terms: the app opens its database.
        ((BaseSplashApplication) RuntimeEnvironment.getApplication()).updatePrivacy(true);
    }

    @After
    public void stop() {
        server.stop();
    }

    private void await() throws InterruptedException {
        for (int i = 0; i < 50 && results.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void followingADramaIsConfirmedAndKeptInTheWatchHistory() throws Exception {
        AlbumItem album = new AlbumItem();
        album.compilationsId = "1001";
        album.title = "归来的长女";
        album.totalOfEpisodes = 12;
        album.source = 1;
        EllatiaManager.getInstance().updateBingeWatch(album, true, results::add);
        await();
        assertEquals(List.of(true), results);
        assertTrue(album.isBingeWatch);
        assertEquals(List.of("ellatia/binge-watch"), server.requests());
        assertEquals(1, EllatiaManager.getInstance().findRecord("1001", 1).getBingeWatchFlag());
    }

    @Test
    public void followingADramaTheServerDoesNotKnowReportsFalse() throws Exception {
        EllatiaManager.getInstance().requestBingeWatch("9999", true, results::add);
        await();
        assertEquals(List.of(false), results);
    }
}
