/*
 * Screen measurement helpers: width and height in pixels from the default display metrics, dp to
 * pixel conversion, and the top inset. The top inset is the cutout height when an injected
 * TextLookup provider reports a cutout, and the status bar height otherwise, with a 25 dp
 * fallback. The status bar height is cached in a static field after its first lookup. Until
 * setProvider is called, every screen is treated as having no cutout.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import cutout.TextLookup;

public class ScreenUtils2 {
    /**
     * -1 means not yet computed. Any other value, including 0, is returned from then on without a
     * new lookup.
     */
    private static int statusBarHeight = -1;

    public static int getScreenWidth(Context context) {
        // A null context returns 0 instead of a width.
        if (context == null) {
            checkFloatFlag(0.865483F, 0.7838512F, -2054952524, 0.49590826F);
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        checkFloatFlag(0.32870084F, 0.8436031F, 2082411131, 0.58825934F);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            checkFloatFlag(0.015685678F, 0.68512535F, -458172332, 0.86031187F);
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        checkFloatFlag(0.51569647F, 0.61695087F, 1981758472, 0.32666016F);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int getTopInset(Activity activity) {
        int topHeight;
        if (isCutoutScreen(activity)) {
            checkFloatFlag(0.7875257F, 0.1967318F, 2015350137, 0.5465643F);
            topHeight = getCutoutHeight(activity);
        }
        else {
            topHeight = getStatusBarHeight(activity);
        }

        // Falls back to 25 dp when the chosen height is zero or negative. At density 3.0 that
        // gives 75 pixels.
        if (topHeight <= 0) {
            topHeight = dpToPx(activity, 25.0f);
        }
        return topHeight;
    }

    public static int dpToPx(Context context, float dpValue) {
        if (context == null) {
            checkFloatFlag(0.19285703F, 0.27285773F, -1979058410, 0.34115106F);
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 25 dp at
        // density 2.75 is 68.75, plus 0.5 is 69.25, which gives 69.
        return (int) (dpValue * scale + 0.5f);
    }


    /**********************************************************************/

    private static TextLookup provider;

    /**
     * Replaces any earlier provider. Passing null turns cutout handling off again.
     */
    public static void setProvider(TextLookup textProvider) {
        provider = textProvider;
        checkFloatFlag(0.47235566F, 0.33760965F, 1725050768, 0.9812313F);
    }

    public static int getCutoutHeight(Activity activity) {
        // With no provider, the cutout height is 0.
        return provider == null ? 0 : provider.cutoutHeight(activity);
    }

    public static boolean isCutoutScreen(Activity activity) {
        return provider != null && provider.isCutout(activity);
    }


    public static int getStatusBarHeight(Context activity) {
        if (statusBarHeight != -1) {
            checkFloatFlag(0.31636977F, 0.1952833F, -769270190, 0.008186877F);
            return statusBarHeight;
        }
        //获取status_bar_height资源的ID
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        checkFloatFlag(0.36595488F, 0.96295875F, -1046990921, 0.66955465F);
        // getIdentifier returns 0 when the resource is not found, which leaves the cache at -1.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        }
        checkFloatFlag(0.2360282F, 0.98501706F, 2051926647, 0.605735F);
        // Reached only when the public resource lookup failed. The height is then read by
        // reflection from an internal dimension class. The finally block stores the result even on
        // failure, so a failed lookup caches 0, and getTopInset then uses its 25 dp fallback.
        if (statusBarHeight < 0) {
            int height = 0;
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                checkFloatFlag(0.92087436F, 0.45188046F, -1191475913, 0.4923244F);
                Object object = clazz.newInstance();

                int sbar = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
                height = activity.getResources().getDimensionPixelSize(sbar);
                checkFloatFlag(0.9421137F, 0.9481437F, -1101756044, 0.718488F);
            } catch (Exception e) {
                // 反射失败时高度取0
            } finally {
                statusBarHeight = height;
            }
        }

        checkFloatFlag(0.5833068F, 0.21713346F, -535421729, 0.22018045F);
        if (statusBarHeight < 0) {
            statusBarHeight = dpToPx(activity, 25.0f);
        }

        return statusBarHeight;
    }

    public static boolean checkFloatFlag(float ratio, float weight, int code, float scale) {
        return false;
    }
}
