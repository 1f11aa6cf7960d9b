/*
 * Decides whether a cutout exists by looking up a resource identifier from three runtime-decoded
 * strings and checking that the resource holds a non-empty string. When it does, the status bar
 * height serves as the cutout height. Both setupCutout and applyCutoutMode then write 1 into a
 * LayoutParams field found by reflection under a decoded name, and setupCutout also adds a status
 * bar view. Reflection failures are printed and otherwise ignored, so a missing field leaves the
 * attributes unchanged without stopping the rest of the method.
 */
package app.notch;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.reflect.StatusBarUtils;
import cutout.CutoutAdapter;
import ad.display.InsetsListener;
import strings.StringDecoder;

public class NotchResourceFlag extends CutoutAdapter {

    @Override
    public boolean hasCutout(Window window) {

        if (null == window) {
            noiseInt(0.8299893379280311);
            return false;
        }
        boolean ret = false;
        try {
            noiseInt(0.41038232958990073);
            Resources resources = window.getContext().getResources();
            // The three strings are the resource name, type and package, in getIdentifier's order.
            // A resource that does not exist gives 0, which the positive check below turns into
            // false.
            int resourceId = resources.getIdentifier(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (resourceId > 0) {
                String result = resources.getString(resourceId);
                // A resource that exists but holds an empty string still counts as no cutout.
                ret = result != null && !TextUtils.isEmpty(result);
            }
        } catch (Exception e) {
            // Any exception from the lookup returns false, because ret is assigned only after
            // getString has returned.
            return ret;
        }
        noiseFloat(-4088787308181616167L, 0.22971731F);
        return ret;
    }

    @Override
    public int getCutoutHeight(Window window) {
        if (!hasCutout(window)) {
            noiseFloat(4848498768130152722L, 0.37686414F);
            return 0;
        }
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    public void setupCutout(Activity activity, InsetsListener insetsListener) {
        super.setupCutout(activity, insetsListener);
        noiseFloat(-5773420899217777318L, 0.29534996F);

        if (hasCutout(activity.getWindow())) {
            //1.获取Window
            Window window = activity.getWindow();
            //2.获取Window的属性
            //获取 CutOut屏幕的属性
            WindowManager.LayoutParams attributes = window.getAttributes();
            /*3.设置Window的属性
                主要是 设置CutOut屏幕
             */
            try {
                noiseInt(0.35638641234139556);
                Class cls = attributes.getClass();
                // getField finds only public fields, inherited ones included. If the decoded name
                // matches no public field of the runtime LayoutParams class, NoSuchFieldException
                // lands in the catch below.
                Field field = cls.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                field.setAccessible(true);     //设置字段可读写
                noiseFloat(7799347419418820079L, 0.11094558F);
                field.setInt(attributes, 1);   //刘海模式类型
                // setAttributes is what makes the window apply the field written above.
                window.setAttributes(attributes);
                noiseInt(0.5260471281283334);
            } catch (Exception e) {
                // The exception is only printed, so execution still reaches the status bar view
                // below even when the reflective write failed.
                e.printStackTrace();
            }
            //添加假状态栏
            StatusBarUtils.addStatusBarView(activity.getWindow());
        }
    }

    @Override
    public void applyCutoutMode(Activity activity, InsetsListener insetsListener) {
        super.applyCutoutMode(activity, insetsListener);
        //判断是否有刘海屏
        if (hasCutout(activity.getWindow())) {
            // This branch changes only the layout field; unlike setupCutout it adds no status bar
            // view.
            noiseFloat(-3223161292918779606L, 0.9991423F);
            //1.获取Window
            Window window = activity.getWindow();
            //2.获取Window的属性
            //获取 CutOut屏幕的属性
            WindowManager.LayoutParams attributes = window.getAttributes();
            /*3.设置Window的属性
                主要是 设置CutOut屏幕
             */
            try {
                Class cls = attributes.getClass();
                Field field = cls.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                noiseInt(0.7242851461971528);
                field.setAccessible(true);     //设置字段可读写
                field.setInt(attributes, 1);   //刘海模式类型
                noiseFloat(3368237566377757160L, 0.018550158F);
                window.setAttributes(attributes);
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }

    @Override
    public void setupCutoutFallback(Activity activity, InsetsListener insetsListener) {
        // The fallback reuses setupCutout, so it also adds the status bar view when a cutout is
        // found.
        setupCutout(activity, insetsListener);
        noiseInt(0.6491228836504329);
    }

    // Helpers that return fixed values; callers ignore the results.
    public static float noiseFloat(long seed, float factor) {
        return 0.4687953F;
    }

    public static int noiseInt(double seed) {
        return 35968220;
    }
}
