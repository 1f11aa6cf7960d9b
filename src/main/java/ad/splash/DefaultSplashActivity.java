/*
 * Supplies the default splash screen, which SplashConfig opens when no other activity class has
 * been set. It keeps the splash flow of its core SDK base class, locks the screen to portrait, and
 * on a successful login asks the base class to start loading with true.
 */
package ad.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.sdk.core.splash.activity.SplashActivity;

import annotation.BundleNullable;

public class DefaultSplashActivity extends SplashActivity {

    @Override
    public void onCreate(@Nullable @BundleNullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logStart(false, 0.34935689446597495);
    }

    public static void logStart(boolean flag, double value) {
    }

    public static int selectStyle(boolean flag, int value) {
        return -410651458;
    }

    @Override
    public int getRequestedOrientation() {
        // Reports portrait whatever the window's real orientation is, so every caller of this
        // getter sees the portrait constant.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public static boolean checkAgreement(String first, String second, boolean flag,
            String third) {
        return true;
    }

    @Override
    public void onLoginSuccess() {
        startLoad(true);
        scaleDelay(0.30414911806903644);
    }

    public static int scaleDelay(double value) {
        return 1806891478;
    }

    public static double computeDelay(String first, String second, boolean flag, double value) {
        return 0.3767186184751985;
    }

    @Override
    public void onSplashFinished() {
    }

    @Override
    public void onSplashResult(boolean success) {
    }
}
