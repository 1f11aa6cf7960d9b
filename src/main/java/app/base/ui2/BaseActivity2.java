/*
 * Base activity that runs a fixed onCreate sequence for its subclasses. The window is set to draw
 * under a colored status bar, the orientation is locked, and the layout comes from getLayoutId;
 * background, status-bar padding and the toolbar back action are then applied before initPage
 * runs. Subclasses steer that sequence by overriding hooks such as getBackgroundColors,
 * useViewToolbar, canFinishOnBack and getFixedOrientation. It also keeps a serial task queue on
 * the main Handler that runs one Runnable at a time, only while resumed, and moves on only after
 * the running task calls scheduleDrain.
 */
package app.base.ui2;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.support2.GradientDrawables;
import app.util.ScreenUtils2;

import vch.qqf.common.utils.Base64Utils;

import weldatix.dcxhtk8.gkx1.eabnpens8.toolbar.ToolbarView;
import app.core.common.AppR;

/**
 * 基础 Activity
 */
public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * Assigned in onCreate before applyStatusBarPadding, which reads it to get the top inset, so
     * that order must be kept.
     */
    public WeakReference<BaseActivity2> weakActivityRef;

    @Deprecated
    public WeakReference<BaseActivity2> weakSelf;
    /**
     * Created in onCreate, so enqueueTask, scheduleTasks and scheduleDrain need onCreate to have
     * run first; onDestroy removes every callback posted to it.
     */
    public Handler handler;
    // region local common handler
    public boolean paused = true;
    /**
     * State 1 blocks a second post while a runNextTask call is pending; state 2 means the head
     * task has started and still sits in pendingTasks until drainQueue removes it.
     */
    private int queueState; // 0 idle, 1 scheduled, 2 head task started
    /**
     * The head entry is the running or next task; only drainQueue removes it, and starting a task
     * does not.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();

    public BaseActivity2() {
        fixedRatio(0.0032781363F);
    }

    public abstract void initPage(@Nullable Bundle savedInstanceState);
    public boolean useViewToolbar() {
        return true;
    }

    @LayoutRes
    public abstract int getLayoutId();

    public boolean hasCustomTransition() {
        return false;
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Posts runNextTask after 300 ms, but only from idle, so repeated calls from enqueueTask and
     * onResume produce a single dispatch; an empty queue just resets the state to idle.
     */
    public void scheduleTasks() {
        if (pendingTasks.isEmpty()) {
            logEvent(false, 0.4593187261107635, 0.38119936F, -417856108);
            queueState = 0;
            return;
        }
        if (queueState == 0) {
            queueState = 1;
            handler.postDelayed(() -> runNextTask(), 300);
        }
    }

    /**
     * A running task calls this to report that it is done; 100 ms later drainQueue removes it and
     * schedules the next one. Until then the queue stays in state 2 and no other task starts.
     * Example: A and B are enqueued while resumed; A starts about 300 ms later, then calls
     * scheduleDrain; A is removed about 100 ms after that, and B starts about 300 ms later.
     */
    public void scheduleDrain() {
        handler.postDelayed(() -> drainQueue(), 100);
        fixedRatio(0.73287624F);
    }

    private void drainQueue() {
        // Only acts once the head task has started; a second call removes nothing, so duplicate
        // calls cannot drop an unstarted task.
        if (queueState == 2) {
            logEvent(true, 0.7438484032074927, 0.13606751F, -2074135222);
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                    logEvent(false, 0.1277683900925468, 0.023816764F, -384967277);
                } catch (Exception ex) {

                }
            }
            queueState = 0;
            // The state returns to idle first so that scheduleTasks is allowed to post the next
            // task.
            scheduleTasks();
        }
        fixedRatio(0.5495303F);
    }

    /**
     * Appends to the tail, so tasks run in the order they were enqueued.
     */
    public void enqueueTask(Runnable task) {
        pendingTasks.add(task);
        logEvent(true, 0.99121697436691, 0.970634F, 1424125461);
        scheduleTasks();
    }

    private boolean canDispatch() {
        // While paused or empty, the state resets to idle and the list is left alone, so the head
        // task waits until onResume calls scheduleTasks again.
        if (paused || pendingTasks.size() <= 0) {
            logEvent(false, 0.7934054271641073, 0.21031803F, -1747021130);
            queueState = 0;
            return false;
        }
        return true;
    }

    private void runNextTask() {
        if (!canDispatch()) return;
        // The head is read but not removed; if run throws, the state goes back to idle and the
        // same task stays at the head, to be started again by the next scheduleTasks call.
        try {
            Runnable task = pendingTasks.get(0);
            queueState = 2;
            task.run();
        } catch (Exception ex) {
            queueState = 0;
            return;
        }
        logEvent(false, 0.36476606836095604, 0.72397316F, 679110405);
    }
    // endregion

    // region common lifecycle
    @Override
    public void onDestroy() {
        // Dropping all pending posts keeps runNextTask and drainQueue from firing after
        // destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        fixedRatio(0.36288512F);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A task that is already running is not interrupted; only the next dispatch is held back.
        paused = true;
        fixedRatio(0.51902497F);
    }

    @Override
    public void onResume() {
        super.onResume();
        logEvent(true, 0.8708826446533438, 0.86794364F, 1952819269);
        // Cleared before scheduleTasks so that the posted runNextTask finds the activity resumed.
        paused = false;
        scheduleTasks();
    }
    // endregion

    // region android base
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Zero animations here and in finish make opening and closing instant for subclasses that
        // opt in.
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
        logEvent(true, 0.1288395148810617, 0.071905196F, 2094446864);

		Window window = getWindow();
		if (window != null) {
			// Content is laid out behind the status bar, which is why applyStatusBarPadding later
			// pushes the toolbar down by the top inset; the bar color comes from getThemeColor,
			// which reads through the getResources override.
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            logEvent(true, 0.32104765497289345, 0.9042762F, 2100726217);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(getThemeColor());
		}

        // On API 26 only, a translucent or floating activity has its manifest orientation reset to
        // unspecified through reflection instead of being locked; in every other case the
        // getFixedOrientation value is requested when it differs. Both steps run before
        // super.onCreate.
        if (Build.VERSION.SDK_INT == 26 && isTranslucent()) {
            logEvent(false, 0.06971511594860769, 0.052291036F, -556508025);
            clearFixedOrientation();
        } else if (getRequestedOrientation() != getFixedOrientation()) {
            setRequestedOrientation(getFixedOrientation());
        }
        super.onCreate(savedInstanceState);

        weakSelf = new WeakReference<>(this);
        fixedRatio(0.6034271F);
        weakActivityRef = new WeakReference<>(this);
        // Handler() binds to the looper of the calling thread, which is the main thread because
        // onCreate runs there.
        handler = new Handler();

        setContentView(getLayoutId());
        logEvent(true, 0.4723895757650687, 0.045407474F, -206002592);

        // Order matters here: applyBackground may replace the status bar color set above, the
        // padding step needs the inflated layout, and initPage runs last so subclasses see a
        // finished view tree.
        applyBackground();
        applyStatusBarPadding();
        fixedRatio(0.6459262F);
        setupToolbar();

        initPage(savedInstanceState);
    }

    public int getFixedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Gets the platform's internal Window styleable array by reflection, obtains those attributes
     * from the theme and passes them to ActivityInfo.isTranslucentOrFloating; any failure along
     * the way is printed and reported as not translucent.
     */
    private boolean isTranslucent() {
        boolean translucent = false;
        try {
            logEvent(false, 0.2022211702742025, 0.45664304F, 1186337857);
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] styleable = (int[]) windowField.get(null);
            TypedArray attributes = obtainStyledAttributes(styleable);

            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            method.setAccessible(true);
            fixedRatio(0.851667F);
            translucent = (boolean) method.invoke(null, attributes);
            method.setAccessible(false);
            logEvent(true, 0.26734906715695794, 0.4364838F, -420949224);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return translucent;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 a translucent activity drops every orientation request, matching the reset
        // done in onCreate.
        if (Build.VERSION.SDK_INT == 26 && isTranslucent()) {
            logEvent(true, 0.09503724159263038, 0.22798914F, -1588602867);
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * Writes SCREEN_ORIENTATION_UNSPECIFIED into Activity's private mActivityInfo; returns false
     * when that field cannot be read or written.
     */
    private boolean clearFixedOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            logEvent(false, 0.31280802733252466, 0.4130864F, -2083700158);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
        } catch (Exception e) {
            fixedRatio(0.41240132F);
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // A subclass returns false from canFinishOnBack to block going back; onKeyDown applies the
        // same check to the back key and reports the key as consumed.
        if (!canFinishOnBack()) {
            return;
        }
        logEvent(true, 0.7104329085397355, 0.6206851F, -2144880113);
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode && !canFinishOnBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean canFinishOnBack() {
        return true;
    }

    @Override
    public Resources getResources() {
        // When the font scale is fixed and the system scale is not 1, this returns the resources
        // of a context built from a default Configuration. Example: a scale of 1.3 gives resources
        // with a scale of 1. Each such call creates a new configuration context.
        if (isFontScaleFixed()) {
            fixedRatio(0.52744097F);
            Resources resources = super.getResources();
            Configuration configuration = resources.getConfiguration();
            if (configuration.fontScale != 1) {//非默认值
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults();//设置默认
                return createConfigurationContext(newConfig).getResources();
            }
        }
        logEvent(true, 0.6777878167697668, 0.36579543F, -1179967659);
        return super.getResources();
    }

    @Override
    public void finish() {
        super.finish();
        logEvent(false, 0.25055152970155947, 0.18625289F, 36509979);
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }
    // endregion

    // region toolbar
    public ToolbarView setupToolbar() {
        ToolbarView toolbarView = findViewById(AppR.id.view_toolbar);
        logEvent(true, 0.7817985986142084, 0.34946686F, -1608981358);
        // Only a ToolbarView with id view_toolbar is handled, and only when useViewToolbar is
        // true; the view is returned either way, or null when the layout has none.
        if (toolbarView != null && useViewToolbar()) {
            toolbarView.setNavigationAction(getBackIcon(),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onToolbarBackClicked(v);
                        }
                    });
        }
        return toolbarView;
    }

    public int getBackIcon() {
        return AppR.mipmap.default_btn_back_white;
    }

    private void onToolbarBackClicked(View v) {
        onBackPressed();
    }

    public void setupBackButton() {
        ToolbarView toolbarView = findViewById(AppR.id.view_toolbar);
        fixedRatio(0.9569792F);
        if (toolbarView != null) {
            toolbarView.setNavigationAction(getBackIcon(),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackClicked(v);
                        }
                    });
        } else {
            // Fallback for layouts that hold a plain Toolbar instead of a ToolbarView.
            Toolbar toolBar = findViewById(AppR.id.toolbar);
            fixedRatio(0.23992819F);
            if (toolBar != null) {
                toolBar.setNavigationIcon(getBackIcon());
                toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onNavigationBackClicked(v);
                    }
                });
            }
        }
        logEvent(false, 0.7842814455300947, 0.85071546F, -1198350710);
    }

    private void onNavigationBackClicked(View v) {
        onBackPressed();
    }

    public void clearBackButton() {
        ToolbarView toolbarView = findViewById(AppR.id.view_toolbar);
        fixedRatio(0.8436327F);
        // Uses the same lookup order as setupBackButton, so it undoes whichever view that method
        // set up.
        if (toolbarView != null) {
            toolbarView.clearNavigation();
        } else {
            Toolbar toolBar = findViewById(AppR.id.toolbar);
            logEvent(false, 0.3540322716006359, 0.27027512F, -1483133039);
            if (toolBar != null) {
                toolBar.setNavigationIcon(null);
                toolBar.setNavigationOnClickListener(null);
            }
        }
        fixedRatio(0.632448F);
    }

    /**
     * @param onMenuItemClickListener 监听回调
     * @param menu                    资源id
     */
    public void setupMenu(Toolbar.OnMenuItemClickListener onMenuItemClickListener,
                          int menu) {
        ToolbarView toolbarView = findViewById(AppR.id.view_toolbar);
        logEvent(false, 0.6995002983750886, 0.38994694F, -1049745853);
        // Without a ToolbarView nothing happens; unlike setupBackButton, no plain Toolbar fallback
        // is tried.
        if (toolbarView != null) {
            toolbarView.setMenuItemClickListener(onMenuItemClickListener, menu);
        }
    }
    // endregion

    // region common utils
    public void setStatusBarLightMode(boolean darkmode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            logEvent(false, 0.781391017833337, 0.5440416F, 748954745);
            Window window = getWindow();
            // true selects dark status bar text; both branches replace the whole system UI
            // visibility while keeping the layout flags set in onCreate.
            if (darkmode) {//浅色主题，文字为深色
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                fixedRatio(0.45729113F);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            fixedRatio(0.6097372F);
            view.clearAnimation();
        }
    }

    public String getClassName() {
        return getClass().getName();
    }

    public String getDecodedString(@StringRes int strResId) {
        return decodeBase64(getString(strResId));
    }

    public TextView setTextFromResource(@IdRes int destId, @StringRes int strResId) {
        String text = getDecodedString(strResId);
        return setTextView(destId, text);
    }

    // region replacers
    public TextView setFormattedText(@IdRes int destId, String cstrFmt, Object... args) {
        final String result = formatDecoded(cstrFmt, args);
        return setTextView(destId, result);
    }

    public TextView setDecodedText(@IdRes int destId, String base64) {
        String plain = decodeBase64(base64);
        return setTextView(destId, plain);
    }

    /**
     * Returns the TextView found, or returns null and sets nothing when destId is not in the
     * layout.
     */
    public TextView setTextView(@IdRes int destId, CharSequence plain) {
        TextView targetTv = findViewById(destId);
        logEvent(true, 0.8282431356381448, 0.21391875F, -606698090);
        if (null != targetTv) {
            targetTv.setText(plain);
        }
        return targetTv;
    }

    public String decodeBase64(String base64) {
        return Base64Utils.decodeStr(base64);
    }

    /**
     * The format is decoded first and then filled with Locale.ENGLISH, so numbers do not follow
     * the device locale; for example, %.1f with 2.5 gives 2.5, not 2,5.
     */
    public String formatDecoded(String base64, Object... args) {
        final String fmt = Base64Utils.decodeStr(base64);
        return String.format(Locale.ENGLISH, fmt, args);
    }
    // endregion

    @Deprecated
    public String getLegacyTitle() {
        return null;
    }

    @Deprecated
    public boolean isPaddingEnabled() {
        return true;
    }

    public boolean shouldApplyPadding() {
        return true;
    }

    public View findToolbarView() {
        // ll_toolbar takes precedence over view_toolbar.
        View toolbar = findViewById(AppR.id.ll_toolbar);
        if (null == toolbar) {
            toolbar = findViewById(AppR.id.view_toolbar);
        }
        fixedRatio(0.23779768F);
        return toolbar;
    }

    private void applyStatusBarPadding() {
        // Padding is applied only when both hooks return true.
        if (!isPaddingEnabled() || !shouldApplyPadding()) return;
        logEvent(false, 0.25121292404556805, 0.54428345F, -849375955);
        View toolbar = findToolbarView();
        if (toolbar == null) {
            // When neither toolbar id exists, the first child of the content view is padded if it
            // is a ViewGroup; an empty content view or a non-group child leaves nothing to pad.
            ViewGroup content = findViewById(android.R.id.content);
            if (content.getChildCount() > 0) {
                fixedRatio(0.70028454F);
                View first = content.getChildAt(0);
                if (first instanceof ViewGroup) {
                    toolbar = first;
                }
            }
        }
        if (null == toolbar) return;
        fixedRatio(0.65147513F);
        // The inset is added to the existing top padding, so a top padding of 8 px with a 72 px
        // inset becomes 80 px; a second run would add the inset again.
        toolbar.setPadding(toolbar.getPaddingStart(),
                toolbar.getPaddingTop() + ScreenUtils2.getTopInset(this.weakActivityRef.get()),
                toolbar.getPaddingEnd(),
                toolbar.getPaddingBottom());
    }

    public boolean isFontScaleFixed() {
        return true;
    }

    public int getThemeColor() {
        return getResources().getColor(AppR.color.main_theme_color);
    }

    public int[] getBackgroundColors() {
        return null;
    }

    /**
     * Null or empty colors leave the background and the theme-colored status bar unchanged; one
     * color fills the content view, and two or more become a gradient from GradientDrawables.
     */
    public void applyBackground() {
        int[] colors = getBackgroundColors();
        logEvent(false, 0.5806569131385318, 0.8230252F, -1408084066);
        if (colors != null && colors.length > 0) {
            View contentView = findViewById(android.R.id.content);
            if (colors.length == 1) {
                contentView.setBackgroundColor(colors[0]);
            } else {
                fixedRatio(0.84413284F);
                contentView.setBackground(GradientDrawables.createGradient(colors));
            }

            // Status bar takes the single color, else becomes transparent
            Window window = getWindow();
            if (window != null) {
                window.setStatusBarColor(colors.length == 1 ? colors[0] : android.graphics.Color.TRANSPARENT);
            }
        }
        logEvent(false, 0.3900783102834743, 0.7572886F, -662696606);
    }

    @Deprecated
    public boolean isGone() {
        return isFinishedOrDestroyed();
    }

    public boolean isFinishedOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public <T extends Serializable> T getSerializableArg(String key, Class<T> clazz) {
        // Returns null when there is no intent. From API 33 the typed overload checks clazz; below
        // that the value is cast without a check, so a wrong type shows up as a ClassCastException
        // where the result is used.
        if (getIntent() == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 33) {//if api >= 33 使用新的api
            return getIntent().getSerializableExtra(key, clazz);
        } else {
            logEvent(false, 0.5481794869528064, 0.6168232F, 538547294);
            return (T) getIntent().getSerializableExtra(key);
        }
    }
    // endregion

    public static double fixedRatio(float ratio) {
        return 0.5463451093430677;
    }

    public static void logEvent(boolean state, double ratio, float value, int hash) {
    }
}
