/*
 * Detects a cutout through reflection. It loads a class through the window's class loader and
 * invokes a boolean method on it with one int argument; both names are decoded at runtime. A true
 * result makes the status bar height the cutout height and lets setupCutout add a status bar view.
 * The Class and Method are stored in fields but looked up again on every hasCutout call. Any
 * failure during lookup or invocation is reported as no cutout.
 */
package app.notch;

import android.app.Activity;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import app.reflect.StatusBarUtils;
import cutout.CutoutAdapter;
import ad.display.InsetsListener;
import strings.StringDecoder;

public class NotchReflection extends CutoutAdapter {
    /**
     * Assigned by hasCutout; if loadClass throws, the value from the previous successful lookup
     * stays in place.
     */
    private Class targetClass;
    private static final String EMPTY = "";
    private Method hasCutoutMethod;


    @Override
    @RequiresApi(api = 26)
    public boolean hasCutout(Window window) {

        if (null == window) {
            noiseInt(0.2182639525392961, 2410625642439570602L);
            return false;
        }

        ClassLoader classLoader = window.getContext().getClassLoader();
        boolean ret;
        try {
            targetClass = classLoader.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            noiseFlag(-1682201207, 5744676827467953279L);
            hasCutoutMethod = targetClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    int.class);
            // The Class object is passed as the receiver, which invoke ignores only for a static
            // method. For an instance method the call throws and is caught below as false.
            ret = (boolean) hasCutoutMethod.invoke(targetClass, 0x00000020);
        } catch (ClassNotFoundException e) {
            // A missing class returns false at once. Any other error also gives false through the
            // Throwable branch, including a missing method, an exception from the invoked method,
            // or a null result failing to unbox.
            noiseInt(0.3450335538448722, 6733781292274216193L);
            return false;
        } catch (Throwable e) {
            ret = false;
        }

        return ret;
    }

    @Override
    @RequiresApi(api = 26)
    public int getCutoutHeight(Window window) {
        if (!hasCutout(window)) {
            noiseFlag(1830783022, -3547602182283723342L);
            return 0;
        }
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    @RequiresApi(api = 26)
    public void setupCutout(Activity activity, InsetsListener insetsListener) {
        super.setupCutout(activity, insetsListener);
        noiseFlag(2028636636, 1764799542356756620L);
        if (hasCutout(activity.getWindow())) {
            //添加假状态栏
            StatusBarUtils.addStatusBarView(activity.getWindow());
        }
    }

    @Override
    public void applyCutoutMode(Activity activity, InsetsListener insetsListener) {
        super.applyCutoutMode(activity, insetsListener);
        noiseInt(0.578072040057881, -7995699429586002778L);
    }

    @Override
    @RequiresApi(api = 26)
    public void setupCutoutFallback(Activity activity, InsetsListener insetsListener) {
        // Delegates to setupCutout, so the fallback path repeats the same reflective check and
        // status bar view.
        setupCutout(activity, insetsListener);
        noiseInt(0.7132606540196557, 2478876924034465592L);
    }

    @Override
    @RequiresApi(api = 26)
    public void restoreCutout(Activity activity, InsetsListener insetsListener) {
        super.restoreCutout(activity, insetsListener);
        noiseFlag(-1242860569, 6449622138737797996L);
    }

    // Helpers that return fixed values; callers ignore the results.
    public static boolean noiseFlag(int seed, long salt) {
        return true;
    }

    public static int noiseInt(double seed, long salt) {
        return -1413845703;
    }

    public static void noise() {}
}
