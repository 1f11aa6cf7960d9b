package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import mediastore.MediaStoreProvider;
import server.AppServer;

/**
 * The app's start, with Robolectric as its host: the Application and the launcher activity come
 * from the manifest, as on a device, against the stand-in server. Each screen it reaches is printed
 * with the texts on it. Not a test: the README's start command runs it.
 * A screen that asks for a result (the privacy consent) is answered the way a user who agrees
 * answers it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** The screens that one start reached, in order. */
    public static List<Activity> run(int maxScreens) throws Exception {
        AppServer server = AppServer.start();
        List<Activity> screens = new ArrayList<>();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The device's media store, which keeps a file's path as the Android the app was written for did.
            Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
            // The process's lifecycle, which the manifest's lifecycle-process provider starts.
            Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
            System.out.println("application: " + app.getClass().getName());
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
            // The first launcher activity resolved for the package; an empty list would throw
            // here.
            Intent next = launch.setClassName(app, launchers.get(0).activityInfo.name);
            Activity caller = null;
            ShadowActivity.IntentForResult forResult = null;
            // Stops when nothing new was started or when maxScreens is reached.
            while (next != null && screens.size() < maxScreens) {
                Activity screen = open(next);
                idle();
                if (screen != null) {
                    screens.add(screen);
                    print(screen);
                }
                if (forResult != null) {
                    // The screen asked for a result: a user who agrees answers it with OK.
                    int code = screen != null && screen.isFinishing() ? shadowOf(screen).getResultCode() : Activity.RESULT_OK;
                    System.out.println("answered " + forResult.intent.getComponent().getShortClassName() + " (request " + forResult.requestCode + ") with " + code);
                    shadowOf(caller).receiveResult(forResult.intent, code, null);
                    idle();
                } else if (screen != null) {
                    // Only a screen not opened for a result becomes the caller, so an answer
                    // always goes back to the screen that asked.
                    caller = screen;
                }
                next = shadowOf(app).getNextStartedActivity();
                // Up to 50 more idles, about 5 s, for a screen that starts late.
                for (int i = 0; next == null && i < 50; i++) {
                    idle();
                    next = shadowOf(app).getNextStartedActivity();
                }
                forResult = caller == null ? null : shadowOf(caller).getNextStartedActivityForResult();
                // Kept only when a real request code was given and it is the very intent started
                // next; Robolectric records a plain start with a negative code.
                if (forResult != null && (forResult.requestCode < 0 || next == null || !next.filterEquals(forResult.intent))) {
                    forResult = null;
                }
            }
            System.out.println("server requests: " + server.requests().size() + " " + server.requests());
        } finally {
            server.stop();
        }
        return screens;
    }

    /** Lets the main thread and the server's answers run for a moment. */
    private static void idle() throws InterruptedException {
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        try {
            // A screen that throws while starting is logged and skipped, so the run goes on with
            // whatever it started before failing.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (RuntimeException e) {
            System.out.println("screen: " + cls.getName() + " could not open: " + e);
            return null;
        }
    }

    private static void print(Activity screen) {
        List<String> texts = new ArrayList<>();
        collectTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("screen: " + screen.getClass().getName() + " " + texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        // Hidden and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    @Test
    public void start() throws Exception {
        // Six screens at most.
        run(6);
    }
}
