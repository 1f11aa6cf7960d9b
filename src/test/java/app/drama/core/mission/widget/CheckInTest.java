package app.drama.core.mission.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.drama.daysign.DaySignRewardActivity;
import server.AppServer;
import server.WithAppServer;

@RunWith(RobolectricTestRunner.class)
public class CheckInTest extends WithAppServer {

    /**
     * The 7-day strip on a screen whose window shows once the days are listed (the host does not report it here),
     * once today (the server's first day) is shown checked or the strip hidden.
     */
    private CheckInListView open() throws InterruptedException {
        CheckInListView strip = listed();
        // The window's visibility is what sets off the check-in, so it is reported by hand.
        strip.getRootView().dispatchWindowVisibilityChanged(View.VISIBLE);
        // Done when today's coin label is gone (today checked in) or the strip is hidden.
        await(() -> strip.getVisibility() != View.VISIBLE || text(strip, 0, cn.app_dialer.library.R.id.tv_coin).getVisibility() == View.GONE, 100);
        return strip;
    }

    /** The strip once the server's days are listed (or it is hidden), its window not shown yet. */
    private CheckInListView listed() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CheckInListView strip = new CheckInListView(activity);
        activity.setContentView(strip);
        LinearLayout days = strip.findViewById(cn.braretro.content.R.id.ll_container);
        // Done once all 7 days are listed or the strip is hidden.
        await(() -> days.getChildCount() >= 7 || strip.getVisibility() != View.VISIBLE, 100);
        return strip;
    }

    private static TextView text(CheckInListView strip, int day, int id) {
        return ((LinearLayout) strip.findViewById(cn.braretro.content.R.id.ll_container)).getChildAt(day).findViewById(id);
    }

    @Test
    public void theFirstVisitChecksInTodayAndShowsTheDaysCoins() throws Exception {
        CheckInListView strip = open();
        // The list is read first, then today is checked in, once each.
        assertEquals(List.of("application/checkin-list", "application/checkin"), server.requests());
        assertEquals(View.GONE, text(strip, 0, cn.app_dialer.library.R.id.tv_coin).getVisibility());
        // Day 2 offers 108 coins; today's reward shows +88 on its own screen.
        assertEquals("108", text(strip, 1, cn.app_dialer.library.R.id.tv_coin).getText().toString());
        Intent reward = started();
        assertEquals(DaySignRewardActivity.class.getName(), reward.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(DaySignRewardActivity.class, reward).setup().get();
        assertEquals("+88", ((TextView) screen.findViewById(cn.app_dialer.library.R.id.tv_coin)).getText().toString());
    }

    @Test
    public void aDayAlreadyCheckedInIsShownCheckedAndNotCheckedInAgain() throws Exception {
        open();
        // A second strip only reads the list: the server already has today checked in, so no
        // second check-in is sent.
        CheckInListView again = open();
        assertEquals("1天", text(again, 0, cn.widget.sdk.R.id.tv_title).getText().toString());
        assertEquals(View.GONE, text(again, 0, cn.app_dialer.library.R.id.tv_coin).getVisibility());
        assertEquals(List.of("application/checkin-list", "application/checkin", "application/checkin-list"), server.requests());
    }

    @Test
    public void aCheckInThatTheServerRefusesShowsItsAnswerAndLeavesTheDayOpen() throws Exception {
        // Listed before the other strip checks in, this strip still shows today open when its
        // window shows.
        CheckInListView late = listed();
        // Another strip checks today in first.
        open();
        late.getRootView().dispatchWindowVisibilityChanged(View.VISIBLE);
        await(() -> ShadowToast.shownToastCount() != 0, 100);
        // The client reads the refusal's message under the same hidden key as its status (1).
        assertEquals("1", ShadowToast.getTextOfLatestToast());
        // After the refusal, today's coin label stays shown.
        assertEquals(View.VISIBLE, text(late, 0, cn.app_dialer.library.R.id.tv_coin).getVisibility());
    }

    @Test
    public void withoutAnAnswerFromTheServerTheStripIsHidden() throws Exception {
        String url = server.url();
        server.stop();
        // The server is away, its address stays set.
        System.setProperty(AppServer.URL_SETTING, url);
        assertEquals(View.GONE, open().getVisibility());
    }
}
