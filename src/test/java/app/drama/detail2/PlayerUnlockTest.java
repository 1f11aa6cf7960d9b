package app.drama.detail2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.google.gson.JsonParser;

import java.util.concurrent.TimeUnit;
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

import app.launch.BaseSplashApplication;
import server.AppServer;

/** The lock gate in the player: the free episodes that the user config gives, then an ad unlocks the next ones. */
@RunWith(RobolectricTestRunner.class)
public class PlayerUnlockTest {

    private AppServer server;
    private ActivityController<DramaDetailActivity3> controller;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = AppServer.start();
        // The user config: 4 free episodes, 2 unlocked per ad, the ad an interaction ad (type 3).
        server.route("", (s, request) -> JsonParser.parseString(
                "{\"freevideoControl\":{\"freeVideo\":4,\"lockVideo\":2,\"unlockvideo_adtype\":3}}"));
        ((BaseSplashApplication) app).updatePrivacy(true);
        // A new process: AndroidUtilCode forgets the application of the test before.
        Utils.init(app);
        // The content SDK's own start stops at its hidden config name; its stand-in is started here.
        DPSdk.init(app, "", new DPSdkConfig.Builder().build());
        DPSdk.start(null);
    }

    @After
    public void stop() {
        controller.destroy();
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void theFifthEpisodeAsksForTheAdWhichUnlocksItAndTheNextOne() throws Exception {
        DramaDetailActivity3.startAtIndex("1004", 5);
        Intent intent = shadowOf(app).getNextStartedActivity();
        controller = Robolectric.buildActivity(DramaDetailActivity3.class, intent).setup();
        DramaDetailActivity3 player = controller.get();
        DramaDetailActivity3.callFetchDrama(player);
        // The gate gets the user config's counts once the drama is loaded.
        TextView info = player.blockView.findViewById(com.finedrama.viewsprite.R.id.tv_info);
        await(() -> info.getText().length() > 0);
        assertEquals(View.VISIBLE, player.blockView.getVisibility());
        assertFalse(player.blockView.needsUnlock(3));
        assertTrue(player.blockView.needsUnlock(4));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        player.blockView.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        await(() -> player.blockView.getVisibility() == View.GONE);
        assertEquals(View.GONE, player.blockView.getVisibility());
        assertFalse(player.blockView.needsUnlock(4));
        assertFalse(player.blockView.needsUnlock(5));
        assertTrue(player.blockView.needsUnlock(6));
    }
}
