/*
 * Handles notch detection and immersive window setup for an ad handler by looking up a class and
 * its methods by decoded names at run time. hasNotch invokes a no-argument static method whose
 * boolean result serves as the notch answer. getScreenWidth reads an int array from a second such
 * method when that answer is true. requestAd and loadCachedAd use the answer to set an extra
 * window flag and add a status bar view. Each reflective step catches its own failures, so a
 * missing class or method shows up as false, 0 or a log entry instead of an exception.
 */
package app.notch;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import ad.display.AbstractAdHandler;
import ad.display.InsetsListener;
import app.reflect.StatusBarUtils;
import app.text.StringDecoder;

public class ImmersiveWindowCompat extends AbstractAdHandler {
    /**
     * Decoded once at class load, before the static block runs, and used only as the
     * secure-settings key in isSecureSettingEnabled.
     */
    private static final String reflectionKey =
            StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String TAG;
    /**
     * Passed to the reflected flag method by both setExtraFlagsReflect and setFlagsReflect.
     */
    public static final int EXTRA_FLAG_IMMERSIVE = 0x00010000;

    static {
        traceNoop();
        // Assigned after traceNoop, which returns an empty string and reads no state, so the order
        // has no effect on the value.
        TAG = ImmersiveWindowCompat.class.getSimpleName();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNotch(Window window) {
        try {
            try {
                ClassLoader cl = window.getContext().getClassLoader();
                noopScale(1428380279131181352L, "");
                Class notchClass =
                        cl.loadClass(
                                StringDecoder.decode(
                                        new byte[] {}, new byte[] {}));
                Method get =
                        notchClass.getMethod(
                                StringDecoder.decode(
                                        new byte[] {},
                                        new byte[] {}));
                noopScale(-3213631999001517604L, "");
                // Method.invoke ignores the receiver for a static method, so passing the Class
                // object works. A non-static method would throw here and fall into the catch that
                // returns false.
                return (boolean) get.invoke(notchClass);
            } catch (ClassNotFoundException e) {
                StringDecoder.decode(new byte[] {}, new byte[] {});
                return false;
            } catch (NoSuchMethodException e) {
                StringDecoder.decode(new byte[] {}, new byte[] {});
                return false;
            } catch (Exception e) {
                StringDecoder.decode(new byte[] {}, new byte[] {});
                return false;
            }
        } catch (Throwable e) {
            return false;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getScreenWidth(Window window) {
        if (!hasNotch(window)) {
            traceNoop();
            return 0;
        }
        // Defaults to {0, 0}, so any failure before the assignment returns 0 from index 1.
        int[] ret = new int[] {0, 0};
        try {
            ClassLoader cl = window.getContext().getClassLoader();
            traceNoop();
            Class notchClass = cl.loadClass(
                    StringDecoder.decode(
                            new byte[] {}, new byte[] {}));
            Method get =
                    notchClass.getMethod(
                            StringDecoder.decode(
                                    new byte[] {}, new byte[] {}));
            // Only index 1 of the returned array is used: for a returned {a, b} the result is b.
            ret = (int[]) get.invoke(notchClass);
            noopScale(4790977351556869103L, "");
        } catch (ClassNotFoundException e) {
            return ret[1];
        } catch (NoSuchMethodException e) {
            return ret[1];
        } catch (Exception e) {
            return ret[1];
        } catch (Throwable e) {
            return ret[1];
        }
        return ret[1];
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void loadCachedAd(Activity activity, InsetsListener insetsListener) {
        // requestAd runs first, and may set the extra flag, before the status bar view is added.
        // Each hasNotch call repeats the reflective lookup.
        requestAd(activity, insetsListener);
        noopCode(0.3176847F);
        if (hasNotch(activity.getWindow())) {
            StatusBarUtils.addStatusBarView(activity.getWindow());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void requestAd(Activity activity, InsetsListener insetsListener) {
        // The base handler's setup runs before the flag is applied.
        super.requestAd(activity, insetsListener);
        if (hasNotch(activity.getWindow())) {
            setExtraFlagsReflect(activity.getWindow());
        }
        noopScale(-6704958353777156553L, "");
    }

    private boolean isSecureSettingEnabled(Context context) {
        // Settings.Secure.getInt returns the default 0 when the key is absent, so only a stored
        // value of exactly 1 counts as enabled; 2 or -1 give false.
        int enabled = Settings.Secure.getInt(context.getContentResolver(), reflectionKey, 0);
        noopCode(0.9520762F);
        return enabled == 1;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setExtraFlagsReflect(Window window) {
        // A null window returns before any reflection.
        if (window == null) {
            traceNoop();
            return;
        }
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        try {
            noopScale(-4527882249633348223L, "");
            Class wrapperClass =
                    Class.forName(
                            StringDecoder.decode(
                                    new byte[] {}, new byte[] {}));
            Constructor wrapperConstructor =
                    wrapperClass.getConstructor(WindowManager.LayoutParams.class);
            Object wrapper = wrapperConstructor.newInstance(localLayoutParams);
            Method flagMethod =
                    wrapperClass.getMethod(
                            StringDecoder.decode(
                                    new byte[] {}, new byte[] {}),
                            int.class);
            noopCode(0.3968807F);
            flagMethod.invoke(wrapper, EXTRA_FLAG_IMMERSIVE);
        } catch (ClassNotFoundException
                | NoSuchMethodException
                | IllegalAccessException
                | InstantiationException
                | InvocationTargetException e) {
            Log.e(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            traceNoop();
        } catch (Exception e) {
            Log.e(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Same steps as setExtraFlagsReflect, except that the final traceNoop call runs only when
     * every reflective step succeeded, since both catch blocks return early.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void setFlagsReflect(Window window) {
        if (window == null) {
            return;
        }
        traceNoop();
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        try {
            Class wrapperClass =
                    Class.forName(
                            StringDecoder.decode(
                                    new byte[] {}, new byte[] {}));
            Constructor wrapperConstructor =
                    wrapperClass.getConstructor(WindowManager.LayoutParams.class);
            noopCode(0.94657874F);
            Object wrapper = wrapperConstructor.newInstance(localLayoutParams);
            Method flagMethod =
                    wrapperClass.getMethod(
                            StringDecoder.decode(
                                    new byte[] {}, new byte[] {}),
                            int.class);
            flagMethod.invoke(wrapper, EXTRA_FLAG_IMMERSIVE);

        } catch (ClassNotFoundException
                | NoSuchMethodException
                | IllegalAccessException
                | InstantiationException
                | InvocationTargetException e) {
            Log.e(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        } catch (Exception e) {
            Log.e(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }
        traceNoop();
    }

    /**
     * traceNoop, noopScale and noopCode ignore their arguments and return fixed values, so the
     * calls to them throughout this class change no state.
     */
    public static String traceNoop() {
        return "";
    }

    public static double noopScale(long seed, String tag) {
        return 0.9942460199102033;
    }

    public static int noopCode(float value) {
        return -997356492;
    }
}
