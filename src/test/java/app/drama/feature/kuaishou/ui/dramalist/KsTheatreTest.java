/*
 * Exercises DramaListActivity, started for content id 1003 and then built from the intent that
 * start fired, together with KsDramaDetailActivity, all after consent. The theatre's views are not
 * looked up by id. Instead, two texts helpers walk the content view depth first and collect every
 * shown TextView in layout order, and the assertions index into that list. One test holds the
 * server's answers on a future until the first theatre is destroyed, then reads that activity's
 * tubePage field by reflection.
 */
package app.drama.feature.kuaishou.ui.dramalist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.finedrama.viewsprite.R;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.drama.detail2.KsDramaDetailActivity;
import server.WithAppServer;

/** The Kuaishou theatre, as the member theatre opens it with its content id, and the member's Kuaishou player. */
@RunWith(RobolectricTestRunner.class)
public class KsTheatreTest extends WithAppServer {

    /**
     * Every test starts from consent.
     */
    @Before
    public void start() throws Exception {
        agree();
    }

    /**
     * Depth first: a shown TextView is added before its children are visited. For a view that is
     * not a ViewGroup the loop's condition stops at once. isShown is false when the view or any
     * ancestor is not visible, so hidden texts are left out.
     */
    private static void texts(View view, List<TextView> found) {
        if (view instanceof TextView && view.isShown()) {
            found.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /**
     * Starts at android.R.id.content, so only the activity's own layout is walked.
     */
    private static List<TextView> texts(DramaListActivity theatre) {
        List<TextView> found = new ArrayList<>();
        texts(theatre.findViewById(android.R.id.content), found);
        return found;
    }

    @Test
    public void aTappedDramaPlaysItsFreeEpisodesAndAsksToUnlockTheFirstLockedOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // start fires an intent from the application, and started() below picks that intent up to
        // build the activity.
        DramaListActivity.start(app, 1003);
        DramaListActivity theatre = Robolectric.buildActivity(DramaListActivity.class,
                started()).setup().get();
        // Waits for a second shown text, the first drama's line at index 1 that the test reads
        // next.
        await(() -> texts(theatre).size() > 1);
        List<TextView> dramas = texts(theatre);
        assertEquals("归来的长女 · 都市 · 共12集", dramas.get(1).getText().toString());
        dramas.get(1).performClick();
        ShadowLooper.idleMainLooper();
        // After the tap, the player's title line is the first shown text, with its position at
        // 0:00 of 1:30.
        assertEquals("归来的长女 第1集  0:00 / 1:30", texts(theatre).get(0).getText().toString());
        assertNull(theatre.getSupportFragmentManager().findFragmentByTag("TestDialogFragment"));
        // The five free episodes play through; the sixth waits to be unlocked.
        ShadowLooper.idleMainLooper(8, TimeUnit.MINUTES);
        // Each episode lasts 1:30 by the title line, so the five free ones take 7.5 minutes,
        // within the 8 minutes idled. The sixth then shows 未解锁 and the unlock dialog appears.
        assertEquals("归来的长女 第6集  未解锁", texts(theatre).get(0).getText().toString());
        assertNotNull(theatre.getSupportFragmentManager().findFragmentByTag("TestDialogFragment"));
    }

    @Test
    public void aTheatreLeftBeforeItsConfigComesLoadsNoTubePage() throws Exception {
        // The user config is answered only once the user has left the theatre.
        CompletableFuture<Void> left = new CompletableFuture<>();
        // The handler blocks on join until the future completes, so no answer gets out while the
        // first theatre is alive.
        server.route("", (s, request) -> {
            left.join();
            return new JsonObject();
        });
        Application app = RuntimeEnvironment.getApplication();
        DramaListActivity.start(app, 1003);
        ActivityController<DramaListActivity> controller = Robolectric.buildActivity(DramaListActivity.class, started()).setup();
        // The first theatre is finished and destroyed before the answers are released, so its
        // config arrives after it is gone.
        controller.get().finish();
        controller.pause().stop().destroy();
        left.complete(null);
        // A theatre opened next gets its config after the first one's and lists its dramas.
        DramaListActivity.start(app, 1003);
        DramaListActivity next = Robolectric.buildActivity(DramaListActivity.class, started()).setup().get();
        // The second theatre listing its dramas shows that the held answers have come through.
        await(() -> texts(next).size() > 1);
        Field tubePage = DramaListActivity.class.getDeclaredField("tubePage");
        tubePage.setAccessible(true);
        // Reads the destroyed activity's tubePage; null means no page was created for it after it
        // was left.
        assertNull(tubePage.get(controller.get()));
    }

    @Test
    public void theMembersKuaishouPlayerPlacesTheDramasPageInItsContainer() throws Exception {
        signInFromTheCheckIn();
        returnFromTheMiniProgram();
        KsDramaDetailActivity.launch("1001", "home");
        KsDramaDetailActivity player = Robolectric.buildActivity(KsDramaDetailActivity.class, started()).setup().get();
        // Waits until a fragment sits in fl_container, then checks that the player did not close
        // itself.
        await(() -> player.getSupportFragmentManager().findFragmentById(R.id.fl_container) != null);
        assertFalse(player.isFinishing());
    }
}
