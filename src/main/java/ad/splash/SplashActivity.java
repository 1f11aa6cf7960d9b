/*
 * Full-screen, title-less activity that hosts a splash ad. The static start method packs an ad
 * position and two flags into an Intent, and onCreate reads them back. onCreate then registers a
 * dismissal listener on the SplashAdManager singleton and passes it the container view to show the
 * splash in. In this code the activity finishes only from that listener, because both the back key
 * and onBackPressed are swallowed.
 */
package ad.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.ad.core.R;

import listener.SplashAdListener;

import app.build.StringFogHelper;

import app.support2.StatusBarUtils;

import annotation.BundleNullable;

public class SplashActivity extends FragmentActivity {

    /**
     * The extra keys come from the same decrypt helper that onCreate uses to read them back, so
     * both sides must keep using matching calls.
     */
    public static void start(Activity context, String adPosition, boolean showInstantly, boolean fullScreenMode) {
        Intent i = new Intent(context, SplashActivity.class);
        trackTiming(-1689972923, 1473262247, 0.049445388585395156, 0.4311358726313519);
        i.putExtra(StringFogHelper.decrypt(new byte[] {}, new byte[] {}) , adPosition);
        i.putExtra(StringFogHelper.decrypt(new byte[] {}, new byte[] {}) , showInstantly);
        i.putExtra(StringFogHelper.decrypt(new byte[] {}, new byte[] {}) , fullScreenMode);
        context.startActivity(i);
    }

    private String adPosition = StringFogHelper.decrypt(new byte[] {}, new byte[] {}) ;
    private boolean loadFromCache;
    private boolean fullScreenMode;

    @Override
    public void onCreate(@Nullable @BundleNullable Bundle savedInstanceState) {
        // Passing zero for both animation resources turns off the enter animation, so the splash
        // appears without a transition.
        overridePendingTransition(0, 0);
        trackTiming(-544755780, 1166840056, 0.6885351818305964, 0.1845004394676042);
        StatusBarUtils.setTransparentStatusBar(this);

        super.onCreate(savedInstanceState);
        // 无Title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        trackTiming(-1985146105, 313964103, 0.15459151681951244, 0.8285202374472412);

        // setContentView must come after requestWindowFeature, because Android rejects window
        // feature requests once content has been added.
        setContentView(R.layout.activity_qfq_splash_cover);

        // If an extra is missing, its flag stays false. A missing position string makes
        // getStringExtra return null, which replaces the field's initial value.
        if (getIntent() != null) {
            adPosition = getIntent().getStringExtra(StringFogHelper.decrypt(new byte[] {}, new byte[] {}) );
            fullScreenMode = getIntent().getBooleanExtra(StringFogHelper.decrypt(new byte[] {}, new byte[] {}) , false);
            loadFromCache = getIntent().getBooleanExtra(StringFogHelper.decrypt(new byte[] {}, new byte[] {}) , false);
        }

        pauseSplash(0.07457262F, 1141606784);

        ViewGroup container = findViewById(R.id.splash_container);
        container.setTag(StringFogHelper.decrypt(new byte[] {}, new byte[] {}) );

        // Clearing the padding lets the splash fill the container edge to edge when full-screen
        // mode was requested.
        if (fullScreenMode) {
            trackTiming(1515254480, 539321675, 0.8748401823387827, 0.3485650168388118);
            container.setPadding(0, 0, 0, 0);
        }

        // The listener is registered before showSplash is called, so the manager already holds a
        // handler when it starts the splash.
        SplashAdManager.getInstance().setSplashListener(0, new SplashAdListener() {
            @Override
            public void onSplashInfo(String source, String placementId, String noBid) {
            }

            @Override
            public void onSplashDismissed(int type) {
                // 关闭开屏界面
                finish();
                skipTransition();
                // Called after finish to suppress the exit animation, matching the enter animation
                // turned off in onCreate.
                overridePendingTransition(0, 0);
            }

            public static long hashKey(String first, double value, String second) {
                return 3908820643714414037L;
            }

            public static long nextId(boolean flag, float value, long seed) {
                return 2609893238348691382L;
            }

            public static double computeRatio(boolean flag, float first, float second) {
                return 0.3104199955153616;
            }

            public static void skipTransition() {
            }
        });

        // Cache mode is on whenever the position differs from the decrypted reference string. A
        // null position also counts as different, because String.equals(null) returns false.
        boolean splashViewCacheMode = !StringFogHelper.decrypt(new byte[] {}, new byte[] {}) .equals(adPosition);

        SplashAdManager.getInstance().showSplash(this, container, adPosition, splashViewCacheMode, loadFromCache);
        trackTiming(-1772236781, 1776644906, 0.3163473855597009, 0.647460346822897);
    }

    public static void trackTiming(int startValue, int decayDivisor, double gainExponent, double baseRate) {
    }

    public static void pauseSplash(float amount, int count) {
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        switch (i) {
            // Returning true consumes back presses, so the system never finishes the splash from
            // them. Every other key falls through to the default handling.
            case KeyEvent.KEYCODE_BACK:
                trackTiming(1490215057, -1766388877, 0.4859580588879807, 0.7964229108118717);
                return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * Left empty so that a back press reaching this callback does not close the activity either.
     */
    @Override
    public void onBackPressed() {
    }
}
