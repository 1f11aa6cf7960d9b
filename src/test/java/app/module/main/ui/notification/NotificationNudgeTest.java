/*
 * Runs the notification nudge on Robolectric's main looper clock with notifications turned off.
 * The entry point starts nothing, so the prompt activity is built directly. Its button opens the
 * app's notification settings and finishes the prompt. Once the clock moves on, a guide activity
 * starts and later closes itself. With notifications turned on, the same button only finishes the
 * prompt and starts nothing, even after the clock has run on.
 */
package app.module.main.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.finedrama.viewsprite.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.launch.BaseSplashApplication;

/** The daily nudge to turn notifications on, and the hint that follows it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationNudgeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle(long millis) {
        // Moves the main looper's clock forward by the given time and runs every task that falls
        // due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void theNudgeOpensTheNotificationSettingsAndThenTheHintThatClosesItself() {
        ((BaseSplashApplication) app).updatePrivacy(true);
        // The shadow NotificationManager now reports notifications as disabled, and this is the
        // state the prompt checks.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // Its once-a-day check keys on a hidden date pattern, so the entry shows nothing (README).
        NotificationPermissionDialog.showIfNeeded(app);
        // The entry point starts no activity in this setup.
        assertNull(shadowOf(app).getNextStartedActivity());

        // The prompt, as the entry starts it: its button opens the app's notification settings.
        NotificationPermissionDialog prompt = Robolectric.buildActivity(NotificationPermissionDialog.class).setup().get();
        // The tap comes after 600 ms of looper time, the same wait used for the second prompt.
        idle(600);
        prompt.findViewById(R.id.tv_go).performClick();
        // Reading the started intent from the prompt's shadow consumes it, so the next read
        // returns only a later start.
        Intent settings = shadowOf(prompt).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertTrue(prompt.isFinishing());
        // The guide is read only after 800 ms more of looper time.
        idle(800);
        Intent hint = shadowOf(prompt).getNextStartedActivity();
        assertEquals(NotificationGuideActivity.class.getName(), hint.getComponent().getClassName());
        // The guide is built from the hint intent so that it receives the intent's extras.
        NotificationGuideActivity guide = Robolectric.buildActivity(NotificationGuideActivity.class, hint).setup().get();
        // Five seconds of looper time is enough for the guide to finish itself.
        idle(5000);
        assertTrue(guide.isFinishing());

        // With notifications already on, the button only closes the prompt.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(true);
        NotificationPermissionDialog again = Robolectric.buildActivity(NotificationPermissionDialog.class).setup().get();
        idle(600);
        again.findViewById(R.id.tv_go).performClick();
        idle(1000);
        // A full second after the tap, neither the settings screen nor the guide has been started.
        assertNull(shadowOf(again).getNextStartedActivity());
        assertTrue(again.isFinishing());
    }
}
