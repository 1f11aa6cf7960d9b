package server;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import api.AccountManager;
import app.launch.BaseSplashApplication;
import app.usercoin.BaseAdapter;
import app.wxapi.WXEntryActivity;
import ui.module.HomeTabs;

/** Test set-up: the app's server for each test (the homes opened end with it), the consent step, and waits for the state that a test checks. */
public abstract class WithAppServer {

    protected AppServer server;

    @Before
    public void startServer() throws Exception {
        // A new server for each test, so requests counted in one test never include another's.
        server = AppServer.start();
        // Each test has a new application; AndroidUtilCode keeps the one of the test before.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        // Homes close first, while their server still answers.
        HomeTabs.closeHomes();
        // Null when start failed in startServer.
        if (server != null) {
            server.stop();
        }
    }

    /** The requests to the ad backend (the consent's own requests go to the app's server), oldest first. */
    protected List<String> adRequests() {
        return server.requests().stream().filter(path -> path.startsWith("ad/")).collect(Collectors.toList());
    }

    /** A user who agreed to the privacy terms at the first start: the SDK services are up, the app's database open. */
    public static void agree() {
        ((BaseSplashApplication) RuntimeEnvironment.getApplication()).updatePrivacy(true);
    }

    /** A signed-in user: the check-in page's request signs the user in (the page itself stops on a hidden colour first). */
    public static void signInFromTheCheckIn() throws InterruptedException {
        // A null caller and request code 0; the page's own request is what signs the user in.
        BaseAdapter.getInstance().startActivityForResult(null, 0);
        await(() -> AccountManager.getInstance().isLoggedIn(), 100);
    }

    /**
     * The WeChat app answers the sign-in (its mini program's return), and the app asks for the
     * user's settings; the SDK hands the answer to the entry, whose own start stops without the ad
     * config, so it is handed on here.
     */
    public static void returnFromTheMiniProgram() throws InterruptedException {
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(new WXLaunchMiniProgram.Resp());
        await(() -> BaseAdapter.getInstance().getSettings() != null, 100);
    }

    /** Waits (10 s at most) for the state, running the main looper's due tasks between looks. */
    public static void await(BooleanSupplier state) throws InterruptedException {
        // A step of 0 runs only tasks that are already due; delayed posts stay queued.
        await(state, 0);
    }

    /** The same, the main looper's clock moved on by these milliseconds at each look. */
    public static void await(BooleanSupplier state, long step) throws InterruptedException {
        // At most 100 looks 100 ms apart, about 10 s. A timeout does not fail here, so the
        // caller's next assertion reports it.
        for (int i = 0; i < 100 && !state.getAsBoolean(); i++) {
            // The sleep lets the server's answers arrive on other threads before the looper runs
            // their callbacks.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(step, TimeUnit.MILLISECONDS);
        }
    }

    /** The screen that the app started next (null for none). */
    public static Intent started() {
        // Each call takes the intent off Robolectric's queue, so the next call returns the
        // following start.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
