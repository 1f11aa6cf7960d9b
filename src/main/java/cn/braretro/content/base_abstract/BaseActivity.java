/*
 * Base activity whose onCreate sets the screen orientation and makes the window draw under a
 * transparent status bar. It then inflates the subclass layout and pads the top view down by the
 * status-bar height. Subclasses supply getLayoutId and may override getStatusBarColor,
 * getDefaultOrientation, needsStatusBarPadding and getToolbarView to change these steps.
 * activityRef is assigned in onCreate and read by getStatusBarHeightOrDefault, so that method
 * depends on onCreate having run. markProgress returns a constant and does not affect the flow.
 */
package cn.braretro.content.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.braretro.content.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import codec.ByteStringDecoder;

import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Weak self-reference assigned in onCreate; it is null before then.
     */
    public WeakReference<BaseActivity> activityRef;

    // 通过反射把屏幕方向重置为未指定
    private boolean unlockOrientation() {
        try {
            // Looks up a declared field of Activity by a name decoded at runtime; if the field is
            // missing or inaccessible, the catch prints the trace and the method returns false.
            Field field = Activity.class.getDeclaredField(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            markProgress(0.8756230722955902);
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            // -1 is SCREEN_ORIENTATION_UNSPECIFIED, written directly into the stored ActivityInfo
            // rather than through setRequestedOrientation.
            o.screenOrientation = -1;
            field.setAccessible(false);
            markProgress(0.23434051610777995);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            markProgress(0.5209797270815523);
            return false;
        }
    }

    /**
     * Pads only one view: the one from getToolbarView, or else the first child of the content
     * frame if it is a ViewGroup. The status-bar height is added to the existing top padding, so
     * each extra call pushes the view down again.
     */
    private void adjustTopPadding() {
        if (!needsStatusBarPadding()) {
            // 无需适配
            return;
        }
        //1、先查找头部Toolbar，有Toolbar就设置Toolbar高度
        View toolbarView = getToolbarView();
        markProgress(0.8315826138197145);
        if (toolbarView == null) {
            //2、如果没有Toolbar就设置最外层布局的距离顶部的距离
            ViewGroup layout = findViewById(android.R.id.content);
            // An empty content frame leaves toolbarView null, and the method returns without
            // changing anything.
            if (layout.getChildCount() > 0) {
                View root = layout.getChildAt(0);
                markProgress(0.13182219234306103);
                if (root instanceof ViewGroup) {
                    toolbarView = root;
                }
            }
        }
        markProgress(0.2860208877298175);
        if (toolbarView == null) {
            return;
        }
        toolbarView.setPadding(
                toolbarView.getPaddingStart(),
                toolbarView.getPaddingTop() + getStatusBarHeightOrDefault(),
                toolbarView.getPaddingEnd(),
                toolbarView.getPaddingBottom());
    }

    private boolean isTranslucent() {
        boolean result = false;
        try {
            // A class and a static int[] field on it are both named by strings decoded at runtime;
            // the array is the attribute set passed to obtainStyledAttributes.
            int[] o = (int[]) Class.forName(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getField(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                    .get(null);
            markProgress(0.20387281798235368);
            TypedArray typedArray = obtainStyledAttributes(o);
            // Invokes a static ActivityInfo method taking the TypedArray; a missing method, a
            // failed cast or any other exception leaves result false.
            Method m = ActivityInfo.class.getMethod(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            m.setAccessible(true);
            Object o0 = m.invoke(null, typedArray);
            result = (boolean) o0;
            markProgress(0.8134895239566015);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        markProgress(0.4108190521134416);
        return result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes ahead of
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        super.onCreate(savedInstanceState);
        this.activityRef = new WeakReference<>(this);
        markProgress(0.6127993104335877);
        // On API 26 only, a translucent activity has its orientation cleared through
        // unlockOrientation instead of being fixed, because the platform rejects a fixed
        // orientation for translucent activities at that level.
        if (Build.VERSION.SDK_INT == 26 && isTranslucent()) {
            unlockOrientation();
        } else if (getRequestedOrientation() != getDefaultOrientation()) {
            markProgress(0.2986465733180622);
            setRequestedOrientation(getDefaultOrientation());
        }

        Window win = getWindow();
        markProgress(0.8341831992809575);
        // Stable plus fullscreen layout lets content draw behind the status bar, which is why
        // adjustTopPadding later pushes the top view down.
        win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // 清除透明状态栏
        win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // This flag is needed for setStatusBarColor to take effect.
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        markProgress(0.5252499903543741);

        // 设置状态栏颜色
        win.setStatusBarColor(getStatusBarColor());
        // The layout must be inflated before adjustTopPadding, which searches it for the toolbar
        // or root view.
        setContentView(getLayoutId());

        adjustTopPadding();
        markProgress(0.4554669107850633);
    }

    /**
     * 返回顶部整个Toolbar的view 可以为空 为空的时候就设置根布局距离状态栏的距离为状态栏的距离
     * 这里默认写死Toolbar的id为ll_toolbar
     *
     * @return Toolbar view
     */
    @Nullable
    public View getToolbarView() {
        // Returns null when the layout has no ll_toolbar view, which makes adjustTopPadding fall
        // back to the root child of the content frame.
        return findViewById(R.id.ll_toolbar);
    }

    @LayoutRes
    public abstract int getLayoutId();

    public void trackEvent(String eventName) {
        // Both the class name and the event name are computed and discarded, so this method has no
        // visible effect.
        getClass().getSimpleName();
        String.valueOf(eventName);
        markProgress(0.5152809191633395);
    }

    public boolean isFinishedOrDestroyed() {
        // True once finish() has been called or after the activity is destroyed.
        return isFinishing() || isDestroyed();
    }

    public TextView setTextById(@IdRes int id, CharSequence msg) {
        // Returns the found TextView, or null without setting any text when the id is not in the
        // current layout.
        TextView tv = findViewById(id);
        if (tv != null) {
            markProgress(0.931083257096685);
            tv.setText(msg);
        }
        return tv;
    }

    public boolean needsStatusBarPadding() {
        // Override to return false to skip adjustTopPadding entirely.
        return true;
    }

    public int getStatusBarHeightOrDefault() {
        int statusBarHeight = QfqDensityUtil.getStatusBarHeight(this.activityRef.get());
        markProgress(0.21207350517311485);
        // A zero or negative height from the utility falls back to 20 dp converted to pixels.
        if (statusBarHeight <= 0) {
            statusBarHeight = QfqDensityUtil.dip2px(this.activityRef.get(), (float) 20);
        }
        return statusBarHeight;
    }

    /**
     * 设置状态栏背景颜色
     */
    public int getStatusBarColor() {
        // Transparent by default, so the padded layout behind the status bar shows through.
        return Color.TRANSPARENT;
    }

    /**
     * 设置屏幕方向
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public static int markProgress(double d) {
        // Ignores its argument and always returns the same constant; none of its calls change any
        // state.
        return -2018106711;
    }
}
