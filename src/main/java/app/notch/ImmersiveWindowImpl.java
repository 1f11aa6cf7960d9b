/*
 * Handles notch detection and layout for an ad handler using a system property and status bar
 * metrics. hasNotch compares a property value with a decoded expected string, and the other
 * overrides act only when it matches. getScreenWidth returns a status bar height, requestAd
 * applies layout flags to the window through reflection, and loadCachedAd adds a status bar view
 * after requestAd.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import ad.display.AbstractAdHandler;
import ad.display.InsetsListener;
import app.reflect.StatusBarUtils;
import app.reflect.SysPropReader;
import app.text.StringDecoder;

public class ImmersiveWindowImpl extends AbstractAdHandler {
    private static final String EMPTY = "";

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNotch(Window window) {
        // equals is called on the decoded string, so a null property value gives false instead of
        // an exception.
        return StringDecoder.decode(new byte[] {}, new byte[] {})
                .equals(
                        SysPropReader.getInstance()
                                .getProperty(
                                        StringDecoder.decode(
                                                new byte[] {}, new byte[] {})));
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getScreenWidth(Window window) {
        // hasNotch does not use the window, so the null check comes after it; a null window
        // returns 0 only once a notch is reported.
        if (!hasNotch(window)) {
            return 0;
        }
        probe(0.9314016034256641);
        if (window == null) {
            return 0;
        }
        Context context = window.getContext();
        int notchValue;
        // A global setting stored as 1 picks the shared status bar height helper. Otherwise the
        // height comes from the resource lookup in readStatusBarHeight.
        if (isGlobalSettingEnabled(window.getContext())) {
            notchValue = StatusBarUtils.getStatusBarHeight(context);
        } else {
            probe(0.8662755278484284);
            notchValue = readStatusBarHeight(context);
        }
        return notchValue;
    }

    @Override
    public void requestAd(Activity activity, InsetsListener insetsListener) {
        super.requestAd(activity, insetsListener);
        probe(0.6756019684322896);
        // The SDK check guards hasNotch, which requires API 26, since requestAd itself carries no
        // RequiresApi.
        if (Build.VERSION.SDK_INT >= 26) {
            if (hasNotch(activity.getWindow())) {
                try {
                    Method method =
                            Window.class.getMethod(
                                    StringDecoder.decode(
                                            new byte[] {}, new byte[] {}),
                                    int.class);
                    probe(0.9278984843936451);
                    if (!method.isAccessible()) {
                        method.setAccessible(true);
                    }
                    // The flags combine as 0x100 | 0x200 | 0x400 = 0x700, the stable,
                    // hide-navigation and fullscreen layout bits, passed as the single int
                    // argument.
                    method.invoke(
                            activity.getWindow(),
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    probe(0.972396724527458);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void loadCachedAd(Activity activity, InsetsListener insetsListener) {
        requestAd(activity, insetsListener);
        probe(0.4243354807064621);
        if (hasNotch(activity.getWindow())) {
            StatusBarUtils.addStatusBarView(activity.getWindow());
        }
    }

    private int readStatusBarHeight(Context context) {
        int statusBarHeightResourceId =
                context.getResources()
                        .getIdentifier(
                                StringDecoder.decode(
                                        new byte[] {}, new byte[] {}),
                                StringDecoder.decode(
                                        new byte[] {}, new byte[] {}),
                                StringDecoder.decode(new byte[] {}, new byte[] {}));
        probe(0.04266874416556432);
        int statusBarHeight;
        // getIdentifier returns 0 when no resource matches, so the shared helper is the fallback.
        if (statusBarHeightResourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(statusBarHeightResourceId);
        } else {
            statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
        }
        probe(0.6782543411099707);
        return statusBarHeight;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isGlobalSettingEnabled(Context context) {
        // Settings.Global.getInt falls back to 0 when the key is absent, so only a stored 1
        // enables it.
        return Settings.Global.getInt(
                        context.getContentResolver(),
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        0)
                == 1;
    }

    /**
     * Ignores its argument and returns a fixed value, so the probe calls above change no state.
     */
    public static float probe(double value) {
        return 0.71795374F;
    }
}
