/*
 * Uses the API 28 DisplayCutout from the decor view's root insets both to decide whether a cutout
 * exists and to measure it by its safe top inset. Unlike DisplayCutoutApi28, setupCutout here lets
 * content draw into the short-edge cutout area and then adds a status bar view. applyCutoutMode
 * sets the same short-edge mode without first checking for a cutout. Both queries return false or
 * 0 until the decor view has insets, so they give real answers only after the window is attached.
 */
package app.notch;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.reflect.StatusBarUtils;
import cutout.CutoutAdapter;
import ad.display.InsetsListener;

public class NotchApi28Probe extends CutoutAdapter {


    @Override
    @RequiresApi(api = 28)
    public boolean hasCutout(Window window) {
        // 获取 DecorView 的 RootWindowInsets 判断是否有刘海
        WindowInsets windowInsets =
                window.getDecorView().getRootWindowInsets();
        noiseLong();
        if (windowInsets == null) {
            return false;
        }
        noiseLong();
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        // A cutout whose bounding-rect list is null counts as no cutout, but an empty list still
        // counts as a cutout.
        if (displayCutout == null || displayCutout.getBoundingRects() == null) {
            return false;
        }
        return true;

    }

    @Override
    @RequiresApi(api = 28)
    public int getCutoutHeight(Window window) {
        // 获取 DecorView 的 RootWindowInsets 获取刘海高度
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        noiseLong();

        if (windowInsets == null) {
            return 0;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();

        if (displayCutout == null || displayCutout.getBoundingRects() == null) {
            noiseLong();
            return 0;
        }
        int height = displayCutout.getSafeInsetTop();
        noiseLong();

        return height;
    }

    @Override
    @RequiresApi(api = 28)
    public void setupCutout(Activity activity, InsetsListener insetsListener) {
        super.setupCutout(activity, insetsListener);
        // Returning early keeps windows without a cutout in their default layout mode and without
        // the added status bar view.
        if (!hasCutout(activity.getWindow())) {
            return;
        }
        noiseLong();
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();

        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
//添加假状态栏
        StatusBarUtils.addStatusBarView(activity.getWindow());
        noiseLong();
    }

    @Override
    @RequiresApi(api = 28)
    public void applyCutoutMode(Activity activity, InsetsListener insetsListener) {
        super.applyCutoutMode(activity, insetsListener);
        //1.获取Window的属性
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        //2.设置（刘海区）显示内容的模式
        noiseLong();
        // No hasCutout check comes before this line, so the short-edge mode is set on every
        // window, with or without a cutout.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        //3.设置Window的属性
        activity.getWindow().setAttributes(lp);

    }

    // Helper that returns a fixed value; callers ignore the result.
    public static long noiseLong() {
        return -7672493472857610410L;
    }


}
