/*
 * Keeps subclasses in portrait, with an exception on API 26 (Android 8.0) for themes that are
 * translucent or floating. onCreate checks the theme through reflection and, if it matches, clears
 * the stored screen orientation before super.onCreate, then asks for portrait. The overridden
 * setRequestedOrientation repeats the same check, so on that release the portrait request is
 * dropped. Both reflective helpers catch every exception, print it and fall back to a default
 * result instead of throwing.
 */
package app.splash;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.vendor.app.AppResources;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import codec.StringDecoder;

public class OrientationActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Android 8.0 上透明或浮动主题的 Activity 先通过反射解除屏幕方向锁定
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                unlockOrientation();
            }
        }

        // The orientation reset has to happen before this call, because on API 26 the platform's
        // check against fixed orientation for non-opaque activities runs inside Activity.onCreate.
        super.onCreate(savedInstanceState);
        // 设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    // 通过反射判断当前主题是否为透明或浮动窗口
    private boolean isTranslucentOrFloating() {
        // Starting at false means any reflection failure treats the activity as opaque, so
        // portrait is still requested.
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = null;
            Class<?> styleableClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            styleableRes = (int[]) styleableClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null);
            // The styleable array looked up above picks the theme attributes to read, and the
            // resulting TypedArray goes to a static ActivityInfo method, hence the null receiver
            // below.
            TypedArray typedArray = obtainStyledAttributes(styleableRes);
            Method isTranslucentMethod=ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),TypedArray.class);
            isTranslucentMethod.setAccessible(true);
            isTranslucentOrFloating = (boolean) isTranslucentMethod.invoke(null,typedArray);
            isTranslucentMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    // 通过反射将 Activity 的屏幕方向重置为未指定
    private boolean unlockOrientation() {
        try {
            Field declared = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            declared.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) declared.get(this);
            // -1 is the value of SCREEN_ORIENTATION_UNSPECIFIED, so the activity no longer
            // declares a fixed orientation.
            activityInfo.screenOrientation = -1;
            declared.setAccessible(false);
            return true;
        }catch (Exception e){
            e.printStackTrace();
        }
        // onCreate ignores this result, so a failed reset goes unnoticed apart from the printed
        // stack trace.
        return false;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // The early return also discards requests made by subclasses, so on API 26 a translucent
        // activity keeps whatever orientation it inherits. Each call reruns the reflective theme
        // check.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * overridePendingTransition only takes effect right after finish or startActivity, so call
     * this immediately after one of them.
     */
    public void playExitAnimation() {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_bottom_anim_exit);
    }

}
