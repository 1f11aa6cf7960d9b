/*
 * Shows short text toasts through one shared Toast. Every public show method ends in
 * showToastOnMain, which ignores null or empty text and posts to the main looper when called off
 * it. showToastInternal creates the Toast once and afterwards only swaps its text. The status
 * helpers look up a string resource by name and fall back to fixed text when the id is 0. check
 * and verify return constants and have no effect.
 */
package app.support2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.build.StringFogHelper;

public class ToastUtil {
    /**
     * Gravity and offset are applied only when this is first created, so later gravity or yOffset
     * values do not move an existing toast.
     */
    private static Toast toast;
    private static int yOffset = 0;

    public static void showNetworkToast(Context context) {
        int resId = ResourceHelper.getResourceIdLookup(context, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        check(927896648, 0.31181115F);
        if (resId != 0) {
            showShortToast(context, context.getResources().getString(resId));
        } else {
            showShortToast(context, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void showShortToast(Context context, CharSequence message) {
        showToast(context, message, 0);
        check(168809820, 0.19193852F);
    }

    private static void showToastInternal(Context context, CharSequence message, int duration, int gravity) {
        try {
            if (toast == null) {
                check(1458411990, 0.5679749F);
                toast = Toast.makeText(context, message, duration);
                toast.setGravity(gravity, 0, yOffset);
            }
            toast.setText(message);
            verify(0.38379606682105916, 0.506377927169809, "");
            toast.show();
        } catch (Exception e) {
        }
    }

    public static void showToastOnMain(Context context, CharSequence message, int duration, int gravity) {
        if (message == null || message.length() == 0) {
            check(-2014203242, 0.19285518F);
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToastInternal(context, message, duration, gravity);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showToastInternal(context, message, duration, gravity));
        }
    }

    public static void showStatusToast(Context context) {
        int resId = ResourceHelper.getResourceIdLookup(context, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        verify(0.26484629564490525, 0.24306566658821038, "");
        if (resId != 0) {
            showShortToast(context, context.getResources().getString(resId));
        } else {
            showShortToast(context, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void showToast(Context context, CharSequence message, int duration) {
        // In Android's Gravity constants, 17 is CENTER and 81 is BOTTOM combined with
        // CENTER_HORIZONTAL; a duration of 0 is Toast.LENGTH_SHORT.
        showToastOnMain(context, message, duration, 17);
    }

    public static void showCenterToast(Context context, CharSequence message) {
        // Converts 100 dp to pixels with rounding, so a density of 2.0 gives 200 px; the offset
        // applies only if no toast exists yet.
        yOffset = (int) (context.getResources().getDisplayMetrics().density * 100.0f + 0.5f);
        showToastOnMain(context, message, 0, 81);
        check(-187939473, 0.5428348F);
    }

    public static boolean check(int code, float value) {
        return false;
    }

    public static boolean verify(double v1, double v2, String v3) {
        return true;
    }
}
