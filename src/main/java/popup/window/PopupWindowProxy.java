/*
 * Shows a popup whose dismissal and window operations are routed through a BasePopupHelper. The
 * PopupWindow is built on a ProxyContext, which answers window-service requests with one cached
 * LocalStore wrapping the real WindowManager. Focus changes, layout updates and update() therefore
 * go through that object. dismiss() only asks the helper to close; dismissSafely() performs the
 * real dismissal and then releases. When the host activity is fullscreen or hides navigation,
 * showAtLocation adds the window non-focusable, then restores focus and copies the activity's
 * system UI flags onto the content view.
 */
package popup.window;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import popup.util.ActivityUtils;
import razerdp.basepopup.BasePopupHelper;
import razerdp.library.R;

/**
 * PopupWindow的代理，dismiss交给popupHelper处理，并在全屏时处理状态栏和焦点
 */
public class PopupWindowProxy extends PopupWindow implements StatusBarHelper {
    private static final String LOG_TAG = "PopupWindowProxy";
    /**
     * Focusable state saved by suspendFocus and reapplied by resumeFocus; it starts as true.
     */
    private boolean focusable = true;
    public ProxyContext proxyContext;

    /**
     * Immersive fullscreen flag set, which restoreSystemUi uses only when it is given no activity.
     */
    private static final int systemUiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    /**
     * True between suspendFocus and resumeFocus; restoreSystemUi acts only then, so it changes
     * nothing unless applySystemUi found fullscreen flags.
     */
    private boolean uiFlagsSaved;

    public PopupWindowProxy(ProxyContext proxyContext) {
        super(proxyContext);
        this.proxyContext = proxyContext;
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    public static class ProxyContext extends ContextWrapper implements StatusBarHelper {
        public BasePopupHelper popupHelper;
        public LocalStore windowManagerProxy;

        public ProxyContext(Context base, BasePopupHelper popupHelper) {
            super(base);
            this.popupHelper = popupHelper;
        }

        @Override
        public Object getSystemService(String name) {
            // The first window-service request builds the LocalStore and caches it, and later
            // requests reuse it. Any other service name goes to the wrapped context.
            if (TextUtils.equals(Context.WINDOW_SERVICE, name)) {
                if (windowManagerProxy != null) {
                    return windowManagerProxy;
                }
                WindowManager windowManager = (WindowManager) super.getSystemService(name);
                windowManagerProxy = new LocalStore(windowManager, popupHelper);
                return windowManagerProxy;
            }
            return super.getSystemService(name);
        }

        @Override
        public void release(boolean isRelieveDelegate) {
            if (windowManagerProxy != null) {
                windowManagerProxy.release(isRelieveDelegate);
            }

            // A true argument also drops the helper and the cached proxy, after which dismiss() on
            // the popup does nothing.
            if (isRelieveDelegate) {
                popupHelper = null;
                windowManagerProxy = null;
            }
        }
    }

    private void suspendFocus() {
        // Records the current setting before clearing it, so resumeFocus can put back whatever was
        // set and not just true.
        focusable = isFocusable();
        setFocusable(false);
        uiFlagsSaved = true;
    }

    private void resumeFocus() {
        // Applies the saved value both to the live window, through the proxy, and to the
        // PopupWindow's own flag.
        setWindowFocusable(focusable);
        setFocusable(focusable);
        uiFlagsSaved = false;
    }

    @Override
    public void dismiss() {
        // Does not call super.dismiss(); closing is left to the helper, and without a context or
        // helper nothing happens.
        if (proxyContext != null) {
            BasePopupHelper helper = proxyContext.popupHelper;
            if (helper != null) {
                helper.ༀ(true);
            }
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // A call while the popup is already showing is ignored, so applySystemUi does not run
        // again for a popup on screen.
        if (isShowing()) {
            return;
        }

        // If no activity can be resolved from the parent, an error is logged and the popup is not
        // shown.
        Activity act = ActivityUtils.getActivity(parent.getContext(), false);
        if (act == null) {
            Log.e(LOG_TAG, ActivityUtils.getErrorMessage(R.string.basepopup_error_non_act_context));
            return;
        }


        // Order matters: focus is dropped before the window is added and is restored only after
        // super.showAtLocation has added it.
        applySystemUi(act);

        super.showAtLocation(parent, gravity, x, y);

        //简单处理下状态栏的问题
        restoreSystemUi(act);
    }

    @Override
    public void update() {
        try {
            // Any exception is caught and printed rather than thrown, including one from a missing
            // context or proxy.
            proxyContext.windowManagerProxy.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns what LocalStore.getDelegate() yields, or null when the context or the proxy is
     * missing.
     */
    public LocalStore getWindowManager() {
        if (proxyContext != null) {
            LocalStore windowManagerProxy = proxyContext.windowManagerProxy;
            if (windowManagerProxy != null) {
                return windowManagerProxy.getDelegate();
            }
        }
        return null;
    }

    /**
     * 设置窗口的焦点
     */
    public void setWindowFocusable(boolean focusable) {
        if (proxyContext != null) {
            LocalStore windowManagerProxy = proxyContext.windowManagerProxy;
            if (windowManagerProxy != null) {
                windowManagerProxy.setFocusable(focusable);
            }
        }
    }

    /**
     * 释放资源，
     *
     * @param forceDestroy 强制销毁，这几乎是不可逆的
     */
    @Override
    public void release(boolean forceDestroy) {
        // System UI on the content view is reset in every case. Only a forced release drops
        // proxyContext, after which dismiss, setWindowFocusable and updateLayout do nothing.
        if (proxyContext != null) {
            proxyContext.release(forceDestroy);
        }
        ActivityUtils.resetSystemUi(getContentView());
        if (forceDestroy) {
            proxyContext = null;
        }
    }

    /**
     * Performs the real PopupWindow dismissal. The non-forced release in finally runs even if that
     * throws, and it keeps proxyContext.
     */
    public void dismissSafely() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            release(false);
        }
    }

    /**
     * 将布局更新转发给窗口管理代理
     */
    public void updateLayout(int anchorX, boolean enable, int... flags) {
        // Passes the call through to the proxy and does nothing while the context or the proxy is
        // missing.
        if (proxyContext != null) {
            LocalStore windowManagerProxy = proxyContext.windowManagerProxy;
            if (windowManagerProxy != null) {
                windowManagerProxy.applyLayout(anchorX, enable, flags);
            }
        }
    }

    public void restoreSystemUi(Activity act) {
        // Example: with an activity, its decor view's current visibility flags are copied onto the
        // content view; with null, the fixed immersive set is used instead.
        if (uiFlagsSaved) {
            //保存状态栏->显示状态栏
            int uiFlags = act != null ? act.getWindow().getDecorView().getSystemUiVisibility() : systemUiFlags;
            getContentView().setSystemUiVisibility(uiFlags);
            resumeFocus();
        }
    }

    public boolean hasFullScreenFlags(Activity act) {
        // Example: a window without FLAG_FULLSCREEN whose decor has only
        // SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION still counts as fullscreen. A null activity or any
        // exception gives false.
        if (act == null) return false;
        try {
            View decorView = act.getWindow().getDecorView();
            int activityWindowFlag = act.getWindow().getAttributes().flags;
            int decorViewSystemUIFlag = decorView.getWindowSystemUiVisibility();
            return (activityWindowFlag & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0
                    || (decorViewSystemUIFlag & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0
                    || (decorViewSystemUIFlag & View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 应用系统的Ui效果
     */
    public void applySystemUi(Activity act) {
        //隐藏状态栏->保存状态栏
        if (hasFullScreenFlags(act)) {
            suspendFocus();
        }
    }
}
