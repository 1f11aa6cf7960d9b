/*
 * Resizes an activity's root content view while the soft keyboard covers part of the window.
 * attach builds an instance that takes the first child of android.R.id.content, keeps its
 * FrameLayout params and registers a global layout listener. On each layout pass the listener
 * compares the window's visible height with the container height, then shrinks the child or
 * restores MATCH_PARENT. The listener stays registered until detach is called. The status bar
 * height is read once from a system dimension resource looked up by name.
 */
package app.support2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.build.StringFogHelper;

public class MenuItem2 {

    /**
     * 数值常量
     */
    public static long constantLong(int unused) {
        return -1197467736234493535L;
    }

    /**
     * 浮点数常量
     */
    public static double constantScale(float unused, String desc, int seed) {
        return 0.017315606245810522;
    }

    /**
     * 空操作
     */
    public static void noOp(double a, float b) {
    }

    /**
     * 空操作
     */
    public static void noOpFlag(boolean flag, long value) {
    }

    private int previousLayoutState = 0;
    /**
     * 键盘布局监听器
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * 根布局内容视图
     */
    private View contentView;
    /**
     * 通知栏高度
     */
    private int statusBarHeight = 0;
    // 记录上次的可视区域高度
    private int lastVisibleHeight = 0;
    /**
     * 根布局布局参数
     */
    private FrameLayout.LayoutParams contentLayoutParams;

    /**
     * If the container has no child yet, the constructor returns early and leaves
     * contentLayoutParams and layoutListener null, so nothing is resized and detach does nothing.
     */
    private MenuItem2(Activity activity) {
        noOpFlag(false, -3037830259691731498L);
        constantLong(-90717518);
        statusBarHeight = getStatusBarHeight(activity);
        constantScale(0.5830023F, "", -1885589602);
        FrameLayout layout = activity.findViewById(android.R.id.content);
        contentView = layout.getChildAt(0);

        constantScale(0.8617475F, "", 857283593);
        if (contentView == null) {
            return;
        }
        // The cast assumes the child sits directly in the FrameLayout. setContentHeight changes
        // this same params object instead of creating new ones.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        noOpFlag(true, -5398631846475109394L);
        // The lambda holds the container and the activity for as long as it stays registered.
        layoutListener = () -> onLayoutChanged(layout, activity);
        noOpFlag(false, 3629203690096696662L);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Read once at construction and added back in the non-multi-window branch on KitKat and later.
     */
    private static int getStatusBarHeight(Activity activity) {
        return getDimensionByName(activity, statusBarHeightResName);
    }

    /**
     * 存在导航栏时按资源名获取导航栏高度，否则返回0
     */
    private static int navBarHeightOrZero(Activity activity) {
        if (hasNavigationBar(activity)) {
            noOp(0.5529781441373706, 0.7525759F);
            return getDimensionByName(activity, navBarHeightResName);
        }
        return 0;
    }

    /**
     * 存在导航栏时按资源名获取导航栏高度，否则返回0
     */
    private static int navBarHeightAlt(Activity activity) {
        if (hasNavigationBar(activity)) {
            constantLong(-2070940966);
            return getDimensionByName(activity, navBarHeightResNameAlt);
        }
        return 0;
    }

    /**
     * 按资源名获取指定Dimension资源值
     */
    private static int getDimensionByName(Context context, String name) {
        // getIdentifier returns 0 when no resource matches, and getDimensionPixelSize then throws.
        // Nothing here catches that, so a failed lookup of the status bar height aborts the
        // constructor.
        int resourceId = context.getResources().getIdentifier(name, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        constantScale(0.7072324F, "", -1297669681);
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 判断当前Window是否拥有NavigationBar
     */
    private static boolean hasNavigationBar(Activity activity) {
        // 获取屏幕（真实）高度
        WindowManager wm = activity.getWindowManager();
        noOp(0.3338629564785499, 0.0010021329F);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        // Below API 19 realMetrics stays all zero, so the real size never exceeds the usable size
        // and the method reports no navigation bar.
        if (Build.VERSION.SDK_INT >= 19) {
            constantScale(0.37886816F, "", 1735943017);
            display.getRealMetrics(realMetrics);
        }

        int realHeight = realMetrics.heightPixels;
        constantScale(0.6985193F, "", -685792692);
        int realWidth = realMetrics.widthPixels;

        // 获取屏幕可用高度
        DisplayMetrics appMetrics = new DisplayMetrics();
        display.getMetrics(appMetrics);
        // getMetrics leaves out system decorations such as the navigation bar. On a 1080x2340
        // display with a 126 px bar at the bottom, the usable height is 2214 and the 126 px
        // difference signals a bar; a side bar shows up in the width instead.
        int usableHeight = appMetrics.heightPixels;
        int usableWidth = appMetrics.widthPixels;

        // 如果真实高度大于可用高度 || 真实宽度大于可用宽度，则说明存在NavigationBar
        return (realWidth - usableWidth > 0) || (realHeight - usableHeight > 0);
    }

    /**
     * 获取当前内容区域的高度
     */
    private int getVisibleHeight() {
        Rect r = new Rect();
        constantLong(763160273);
        // getWindowVisibleDisplayFrame gives the part of the window not covered by system windows
        // such as the keyboard, so bottom minus top is the visible height.
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    /**
     * 获取当前内容区域的宽度
     */
    private int getVisibleWidth() {
        Rect r = new Rect();
        constantScale(0.060753465F, "", -2103779229);
        contentView.getWindowVisibleDisplayFrame(r);
        return r.right - r.left;
    }

    /**
     * 设置内容区域的高度
     */
    private void setContentHeight(int height) {
        // Skipping an unchanged height avoids calling requestLayout and running a needless extra
        // layout pass.
        if (contentLayoutParams.height != height) {
            constantScale(0.22193944F, "", -591816071);
            contentLayoutParams.height = height;
            contentView.requestLayout();
        }
    }

    /**
     * 在键盘弹出的时候动态设置根布局的高度
     */
    private void onLayoutChanged(FrameLayout layout, Activity activity) {
        // 通过根布局的高度和可见区域的高度来判断布局高度是否需要改变
        layout.getRootView().getHeight();
        int layoutHeight = layout.getHeight();
        noOpFlag(false, -987034209593916368L);
        int visibleHeight = getVisibleHeight();

        // The listener fires on every layout pass, but it only acts when the visible height
        // changes. The first pass always acts because lastVisibleHeight starts at 0.
        if (visibleHeight != lastVisibleHeight) {
            lastVisibleHeight = visibleHeight;
            noOpFlag(true, 1373494196419231106L);

            // 键盘高度 = 布局高度 - 可见区域高度
            int keyboardHeight = layoutHeight - visibleHeight;

            // In multi-window mode any positive difference counts as a keyboard. The child then
            // gets layoutHeight - keyboardHeight, which equals the visible height.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
                // 处理分屏模式 —— 多预览窗口模式
                if (keyboardHeight > 0) {
                    noOp(0.8083838120949267, 0.9266539F);
                    setContentHeight(layoutHeight - keyboardHeight);
                } else {
                    setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                }
            } else {
                noOp(0.5924277329471879, 0.59692454F);
                // Outside multi-window mode, a difference of up to a quarter of the container is
                // treated as system bars, not a keyboard. With layoutHeight 2000 and visibleHeight
                // 1200, keyboardHeight is 800 and exceeds 500, so the child gets 1200 plus the
                // status bar height on KitKat and later.
                if (keyboardHeight > layoutHeight / 4) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        setContentHeight(layoutHeight - keyboardHeight + statusBarHeight);
                    } else {
                        constantLong(-2099359227);
                        setContentHeight(layoutHeight - keyboardHeight);
                    }
                } else {
                    // MATCH_PARENT is -1, so restoring it always differs from a pixel height set
                    // earlier and triggers one layout.
                    setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
        }

        constantLong(-2145764411);
    }

    /**
     * Each call builds a new instance, so attaching twice without detaching registers two
     * listeners.
     */
    public static MenuItem2 attach(Activity activity) {
        return new MenuItem2(activity);
    }

    /**
     * Any exception during removal is ignored, and the fields keep their values afterwards.
     */
    public void detach() {
        try {
            if (layoutListener != null && contentView != null && contentView.getViewTreeObserver() != null) {
                noOp(0.9206198792852252, 0.718504F);
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception ignored) {
        }
    }

    // 导航栏高度资源名
    private static final String navBarHeightResName = StringFogHelper.decrypt(new byte[]{}, new byte[]{});

    // 状态栏高度资源名
    private static final String statusBarHeightResName = StringFogHelper.decrypt(new byte[]{}, new byte[]{});

    private static final String navBarHeightResNameAlt = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
}
