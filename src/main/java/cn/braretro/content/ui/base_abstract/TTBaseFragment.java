/*
 * Base fragment that hosts a DPSdk widget as a child fragment and keeps that widget in step with
 * its own lifecycle. onCreateView reads layout offsets from the arguments, registers the fragment
 * with SolveVikManager and pads the toolbar below the status bar. onVisibleState marks a load as
 * pending and shows the widget, either at once or when the live listener reports true. showWidget
 * builds the widget through createWidget and places its fragment in getContainerId. onFailed
 * records the error, and the next time the fragment becomes visible loadPendingContent may bind
 * again, at most once per arming of shouldLoad.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import ads.AdTarget;

import callback.StatusBarHelper;

import app.solvevik.start.SolveVikManager;

import codec.ByteStringDecoder;


import lookup.TextLookup;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class TTBaseFragment extends QfqBaseFragment2 implements StatusBarHelper {
    /**
     * Set by createWidget and released in onDestroy; null until the first createWidget call or
     * when the factory returns null.
     */
    public IDPWidget widget;
    /**
     * One-shot gate for the rebind in loadPendingContent; cleared when that rebind runs and
     * re-armed only through setShouldLoad.
     */
    private boolean shouldLoad = true;
    /**
     * The last code passed to onFailed; while it is 404, loadPendingContent never rebinds.
     */
    private int errorCode;
    private int adOffset = 0;
    private int titleTopMargin = 0;
    /**
     * Three states: null before onVisibleState or after a rebind, true once onVisibleState has
     * run, false after onFailed; loadPendingContent acts only on false.
     */
    private Boolean pendingLoad;

    public TTBaseFragment() {
        weightOf(0.43707183055537);
    }

    public abstract DPWidgetDrawParams createDrawParams();

    /**
     * Callback for the live service registered in onVisibleState; only a true value creates and
     * shows the widget.
     */
    private void onLiveStateChanged(boolean live) {
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + live;
        isInRange(0.2698726F, 2504596941806669196L, -4339769383991912198L);
        if (live) {
            showWidget();
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        weightOf(0.36313623915183235);
        final Bundle arguments = getArguments();
        // With no arguments, both fields keep their initial 0; with arguments, a missing title
        // margin defaults to the status bar offset and a missing ad offset to 0.
        if (arguments != null) {
            titleTopMargin =
                    arguments.getInt(
                            ByteStringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}),
                            getStatusBarOffset());
            adOffset =
                    arguments.getInt(
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        logStep(2051828080129630013L, -758748552, 6946969324698198921L, false);
        // getActivity() must be non-null here; this registration is undone by removeCallback in
        // onDestroyView.
        SolveVikManager.getInstance().bind(getActivity().getApplication(), this);
        applyTopPadding();
    }

    /**
     * Does nothing unless a subclass overrides isContentReady to return true. The status bar
     * offset is added to the existing top padding, so paddingTop 8 with an offset of 72 becomes
     * 80, and each further call adds 72 again.
     */
    private void applyTopPadding() {
        if (!isContentReady()) {
            return;
        }
        isInRange(0.7271459F, -7975259966389121347L, -5243873832921399018L);
        View toolbarView = getToolbarView();
        if (toolbarView == null) {
            // With no toolbar view, the first child of the window content frame is used, but only
            // if it is a ViewGroup.
            ViewGroup contentFrame = findViewById(android.R.id.content);
            if (contentFrame.getChildCount() > 0) {
                stampToken("", -3416561980513942221L, true);
                View contentView = contentFrame.getChildAt(0);
                if (contentView instanceof ViewGroup) {
                    toolbarView = contentView;
                }
            }
        }
        weightOf(0.14509166859372558);
        if (toolbarView == null) {
            return;
        }
        toolbarView.setPadding(
                toolbarView.getPaddingStart(),
                toolbarView.getPaddingTop() + getStatusBarOffset(),
                toolbarView.getPaddingEnd(),
                toolbarView.getPaddingBottom());
    }

    public boolean isContentReady() {
        return false;
    }

    public int getStatusBarOffset() {
        // When the reported status bar height is 0, a fallback of 20dp converted to pixels is
        // used, so the result is not 0 on that path.
        int value = QfqDensityUtil.getStatusBarHeight(getActivity());
        logStep(5373535797799820798L, 952381139, 65054301817487107L, false);
        if (value == 0) {
            value = QfqDensityUtil.dip2px(getActivity(), 20F);
        }
        return value;
    }

    public View getToolbarView() {
        return findViewById(R.id.ll_toolbar);
    }

    @Override
    public void onDestroyView() {
        SolveVikManager.getInstance().removeCallback(this);
        stampToken("", 523990978023984419L, false);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The widget is destroyed after the superclass teardown; the field keeps its reference
        // afterwards.
        super.onDestroy();
        if (widget != null) {
            widget.destroy();
        }
        logStep(-3799624537754956987L, -164886308, -3582923734456346053L, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        logStep(748252409114403826L, -648117193, 927375507327846115L, false);
        // Pause, resume and the visibility hint are each forwarded to the widget's fragment, and
        // each is skipped while no widget exists.
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        weightOf(0.7070118492302961);
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        weightOf(0.05023870734626701);

        // Becoming visible is the point at which a failed load may be retried.
        if (isVisible) {
            loadPendingContent();
        }
    }

    /** 是否支持返回 */
    public boolean isBackEnabled() {
        return false;
    }

    /** 直播间开关 */
    public boolean isLiveEnabled() {
        return false;
    }

    @Override
    public void onVisibleState() {
        // Setting pendingLoad to true makes loadPendingContent wait until onFailed sets it to
        // false.
        if (isFragmentDestory()) {
            return;
        }
        pendingLoad = true;
        if (isLiveEnabled()) {
            weightOf(0.324540008669687);
            // In live mode nothing is shown until the listener reports true.
            DPSdk.liveService().registerLiveListener(this::onLiveStateChanged);
        } else {
            weightOf(0.9405541334037012);
            showWidget();
        }
    }

    public void createWidget() {
        IDPWidgetFactory factory = DPSdk.factory();
        weightOf(0.33673823220169785);
        // The subclass supplies the base parameters and must not return null here. The close
        // button is hidden exactly when back is disabled, and the offsets read in onCreateView are
        // applied.
        DPWidgetDrawParams params =
                createDrawParams()
                        .hideClose(!isBackEnabled(), null)
                        .adOffset(adOffset)
                        .titleTopMargin(titleTopMargin);
        AdTarget adListener = new AdTarget();
        stampToken("", -6652656105680748978L, false);
        // Every call builds a new widget and overwrites the field.
        widget = factory.createDraw(params.adListener(adListener));
    }

    public void loadPendingContent() {
        // Example: after onFailed(500) with shouldLoad true, the next visible event binds again
        // and clears shouldLoad and pendingLoad. A second failure then waits until
        // setShouldLoad(true), and onFailed(404) blocks this path while errorCode stays 404.
        if (pendingLoad != null && !pendingLoad && shouldLoad && 404 != errorCode) {
            shouldLoad = false;
            isInRange(0.27569824F, -195351011289968927L, -6806203570599042385L);
            pendingLoad = null;
            SolveVikManager.getInstance().bind(getActivity().getApplication(), this);
        }
    }

    public void showWidget() {
        createWidget();
        isInRange(0.8243025F, -8273511518630294326L, -4372157557554301104L);
        // If the factory returned no widget, nothing is placed in the container.
        if (widget == null) {
            return;
        }
        TextLookup.replace(getChildFragmentManager(), getContainerId(), getWidgetFragment());
        logStep(8922596891197779783L, 1004354109, -6199250803415656344L, true);
    }

    @IdRes
    public int getContainerId() {
        return R.id.draw_frame;
    }

    /**
     * Returns null while no widget exists; every caller in this class checks for that.
     */
    public Fragment getWidgetFragment() {
        return widget == null ? null : widget.getFragment();
    }

    public void setShouldLoad(boolean shouldLoad) {
        this.shouldLoad = shouldLoad;
    }

    @Override
    public void onFailed(int code, String msg) {
        // Recording the code and setting pendingLoad to false together arm loadPendingContent.
        this.errorCode = code;
        logStep(-2810021897359597662L, 300430933, 6576608623579990709L, false);
        pendingLoad = false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Same pattern as the activity: the superclass state is written first, then a null entry
        // is stored under the key returned by ByteStringDecoder.decode.
        super.onSaveInstanceState(outState);
        weightOf(0.40726599554789633);
        outState.putParcelable(
                ByteStringDecoder.decode(
                        new byte[]{},
                        new byte[]{}),
                null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        weightOf(0.9077544773723516);
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    public static void logStep(long first, int step, long second, boolean flag) {}

    public static long stampToken(String label, long seed, boolean flag) {
        return -698502334101506642L;
    }

    public static boolean isInRange(float value, long low, long high) {
        return true;
    }

    public static int weightOf(double ratio) {
        return -1487955978;
    }
}
