package app.flags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.finedrama.viewsprite.R;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import api.AccountManager;
import app.drama.feature.kuaishou.ui.dramalist.DramaListActivity;
import app.launch.BaseSplashApplication;
import app.util.LazyValue;
import app.usercoin.BaseAdapter;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;
import server.AppServer;

/**
 * The round red packet on the Kuaishou theatre, for a signed-in user who is not a member. Its round
 * status and reward are asked at hidden paths, so they reach the server's empty path, which the
 * tests answer.
 */
@RunWith(RobolectricTestRunner.class)
public class RoundRedPacketTest {

    private AppServer server;
    private ActivityController<DramaListActivity> controller;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = AppServer.start();
        ((BaseSplashApplication) app).updatePrivacy(true);
        Utils.init(app);
        // The check-in page's request signs the user in (the page itself stops on a hidden colour first).
        BaseAdapter.getInstance().startActivityForResult(null, 0);
        assertTrue(AccountManager.getInstance().isLogin());
    }

    @After
    public void stop() {
        if (controller != null) {
            controller.destroy();
        }
        server.stop();
    }

    /** Waits for the state, the app's clock moving on by the given step each time. */
    private static void await(BooleanSupplier done, long stepMillis) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(stepMillis, TimeUnit.MILLISECONDS);
        }
    }

    /** The Kuaishou theatre, as the member theatre opens it with its content id. */
    private RoundRedPacketView openTheatre() {
        DramaListActivity.start(app, 1003);
        controller = Robolectric.buildActivity(DramaListActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        return controller.get().findViewById(R.id.view_round_red_packet);
    }

    /** Records the round reached each time the ring's countdown ends. */
    private static final class Rounds extends RoundRedPacketView {
        private final List<Integer> ends;

        Rounds(List<Integer> ends) {
            super(RuntimeEnvironment.getApplication());
            this.ends = ends;
        }

        @Override
        public void onCountdownEnd(boolean allDone) {
            ends.add(RedPacketRewardManager.getInstance().getRoundIndex());
        }
    }

    /** The manager as a new process makes it, not the one that an earlier test of this process left. */
    private static void newManager() throws ReflectiveOperationException {
        Field holder = RedPacketRewardManager.class.getDeclaredField("singletonHolder");
        holder.setAccessible(true);
        Field made = LazyValue.class.getDeclaredField("value");
        made.setAccessible(true);
        made.set(holder.get(null), null);
    }

    private static String count(RoundRedPacketView packet) {
        return ((TextView) packet.findViewById(R.id.tv_round_count)).getText().toString();
    }

    @Test
    public void aNewUserStartsAtTheLastRoundAndGetsTheRewardPageWhenItsCountdownEnds() throws Exception {
        server.route("", (s, request) -> JsonParser.parseString("{\"roundpercount\":3}"));
        List<Integer> roundsAtCountdownEnd = new ArrayList<>();
        RedPacketRewardManager.getInstance().addListener(new Rounds(roundsAtCountdownEnd));
        RoundRedPacketView packet = openTheatre();
        await(() -> count(packet).equals("3/3"), 0);
        // One countdown of the ring took the new user from the last round to all three done.
        assertEquals(List.of(3), roundsAtCountdownEnd);
        assertEquals(100, packet.roundProgress.getProgress());
        assertEquals(View.VISIBLE, packet.findViewById(R.id.tv_full_round_tip2).getVisibility());
        // Ten seconds later the reward page opens over the theatre.
        Intent reward = null;
        for (int i = 0; i < 12 && reward == null; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            reward = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(RoundRedpacketRewardDialog.class.getName(), reward.getComponent().getClassName());
    }

    @Test
    public void theDramaPlayersRewardPageShowsTheRewardThatTheServerTurnedTheRoundsInto() throws Exception {
        server.route("", (s, request) -> JsonParser.parseString("{\"iszhuanquan\":true,\"coin\":66}"));
        RoundRedPacketRewardDialog reward = Robolectric.buildActivity(RoundRedPacketRewardDialog.class).setup().get();
        TextView coin = reward.findViewById(R.id.tv_coin);
        await(() -> coin.getText().length() > 0, 0);
        assertEquals("66", coin.getText().toString());
        reward.finish();
    }

    @Test
    public void aRewardPageThatTheSystemReopensBeforeAnyPacketJoinedTakesTheRewardWithoutAnError() throws Exception {
        // A new process opened on the reward page: no packet has joined the manager.
        newManager();
        server.route("", (s, request) -> JsonParser.parseString("{\"iszhuanquan\":true,\"coin\":66}"));
        RoundRedPacketRewardDialog reward = Robolectric.buildActivity(RoundRedPacketRewardDialog.class).setup().get();
        TextView coin = reward.findViewById(R.id.tv_coin);
        await(() -> coin.getText().length() > 0, 0);
        // The user looks at the reward before taking it without the video (quicker taps are dropped).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        reward.findViewById(R.id.btn_negative).performClick();
        // The paid reward starts the rounds again at the first, and no error is shown for it.
        await(() -> RedPacketRewardManager.getInstance().getRoundIndex() == 0, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(0, RedPacketRewardManager.getInstance().getRoundIndex());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(reward.isFinishing());
    }

    @Test
    public void aUserWithCoinsWhoseRoundRewardIsRefusedFourTimesGetsTheRoundStatusAskedAgain() throws Exception {
        newManager();
        // The round status (asked with no fields) names three rounds and the user's coins; each round's
        // reward (asked with its type) is refused.
        AtomicInteger statusAsked = new AtomicInteger();
        AtomicInteger refused = new AtomicInteger();
        server.route("", (s, request) -> {
            if (request.size() > 0) {
                refused.incrementAndGet();
                throw new AppServer.RouteException(500, "busy");
            }
            statusAsked.incrementAndGet();
            return JsonParser.parseString("{\"roundpercount\":3,\"coin\":100}");
        });
        RoundRedPacketView packet = openTheatre();
        await(() -> count(packet).equals("1/3"), 0);
        int asked = statusAsked.get();
        // Each refusal counts the round again; after the fourth the packet starts over from the round status.
        await(() -> refused.get() >= 4 && statusAsked.get() > asked, 1000);
        assertEquals(4, refused.get());
        assertTrue(statusAsked.get() > asked);
    }

    @Test
    public void aRefusedRoundStatusIsAskedAgainUntilThePacketGivesUpWithNoRound() throws Exception {
        AtomicInteger asked = new AtomicInteger();
        server.route("", (s, request) -> {
            asked.incrementAndGet();
            throw new AppServer.RouteException(500, "busy");
        });
        RoundRedPacketView packet = openTheatre();
        // It is asked again after 0.5, 1, 1.5 and 2 seconds (each packet that the theatre binds asks, on one
        // count of attempts), then no more.
        await(() -> asked.get() >= 5, 250);
        await(() -> false, 1000);
        int asks = asked.get();
        await(() -> false, 1000);
        assertEquals(asks, asked.get());
        assertEquals("0/0", count(packet));
        assertEquals(0, packet.roundProgress.getProgress());
    }
}
