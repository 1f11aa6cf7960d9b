package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.apm.applog.AppLog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import event.PageEvent;
import junk.filler.screens.BlankActivity;
import junk.filler.screens.DecoyActivity;
import server.WithAppServer;

/**
 * Page sessions for the analytics log, once the user agrees to the privacy terms: each screen
 * shown opens a session that names the screen before it, and closes with its duration when the
 * screen is left; a screen come back to is marked as reached by going back.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    /**
     * Lists page events from index from, e.g. "DecoyActivity<BlankActivity closed": simple names,
     * then open (negative duration) or closed, and "back" when backFlag is 1.
     */
    private static List<String> pages(int from) {
        List<String> pages = new ArrayList<>();
        List<Object> events = AppLog.events();
        for (Object event : events.subList(from, events.size())) {
            // Every event after from must be a PageEvent; any other event fails here with
            // ClassCastException.
            PageEvent page = (PageEvent) event;
            // lastIndexOf gives -1 when there is no dot, so the whole name is kept.
            String name = page.pageName.substring(page.pageName.lastIndexOf('.') + 1);
            String refer = page.referPage.substring(page.referPage.lastIndexOf('.') + 1);
            pages.add(name + "<" + refer + (page.duration < 0 ? " open" : " closed") + (page.backFlag == 1 ? " back" : ""));
        }
        return pages;
    }

    @Test
    public void eachScreenShownIsASessionNamingTheOneBefore() {
        // A new process: no page seen yet.
        ActivityTracker.currentPage = null;
        ActivityTracker.currentSession = null;
        // Before the consent nothing is tracked.
        int from = AppLog.events().size();
        // Before consent, the screen is not even taken as the current page: the first tracked page
        // below refers to none.
        Robolectric.buildActivity(DecoyActivity.class).setup().pause();
        assertEquals(from, AppLog.events().size());

        WithAppServer.agree();
        ActivityController<BlankActivity> first = Robolectric.buildActivity(BlankActivity.class).setup();
        first.pause();
        ActivityController<DecoyActivity> second = Robolectric.buildActivity(DecoyActivity.class).setup();
        second.pause().stop().destroy();
        // Coming back to the first screen after the second is destroyed marks the new session as a
        // back.
        first.resume();
        assertEquals("[BlankActivity< open, BlankActivity< closed, DecoyActivity<BlankActivity open,"
                + " DecoyActivity<BlankActivity closed, BlankActivity<DecoyActivity open back]", pages(from).toString());
        // Index from+1 is the first screen's closing event.
        PageEvent closed = (PageEvent) AppLog.events().get(from + 1);
        assertTrue(closed.duration > 0);
    }
}
