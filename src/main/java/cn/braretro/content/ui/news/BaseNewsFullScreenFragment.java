/*
 * Hosts a content SDK news widget full screen, with subclasses choosing the widget kind and
 * container. onCreateView passes this fragment to SolveVikManager.bind as the listener; onComplete
 * and onError then drive loading. On onComplete the widget is built, its fragment is swapped into
 * the container and then padded below the status bar. On onError the code is recorded, and
 * tryRefreshIfVisible may rebind once. The SDK listener logs events and mirrors favour and like
 * state into NativeDataCache, and lifecycle and visibility calls are passed on to the widget
 * fragment.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ads.AdTarget;
import app.feed.cache.NativeDataCache;
import app.build2.ByteStringDecoder;
import app.solvevik.start.SolveVikManager;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;
import java.util.Map;

import util.StatusListener;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseNewsFullScreenFragment extends QfqBaseFragment2
        implements StatusListener {

    /**
     * Null until onComplete runs loadNewsWidget. getWidgetFragment, the pause, resume and
     * visibility forwarding, and onDestroy all treat null as meaning there is no widget yet.
     */
    private IDPWidget widget;

    /**
     * One-shot retry permit. It starts true and is cleared by tryRefreshIfVisible when it rebinds.
     * Only setVisibleHint sets it again, so a second failure does not rebind by itself.
     */
    private boolean visibleHint = true;
    /**
     * Three-state load outcome: null while no result has arrived (at start and right after a
     * retry), true after onComplete, false after onError. Only false allows a retry.
     */
    public Boolean loadResult;
    /**
     * Code from the latest onError; 404 blocks the retry. A later success leaves the value in
     * place.
     */
    private int errorCode;


    /**
     * Must name a FrameLayout in the content layout. onComplete uses it both as the transaction
     * target and for findViewById into a FrameLayout variable.
     */
    public abstract int getContainerId();

    /**
     * Subclasses choose the SDK widget kind. The params arrive already carrying the listener, the
     * offscreen page limit of 3 and the ad listener.
     */
    public abstract IDPWidget createWidget(DPWidgetNewsParams params);

    /**
     * Pushes the container's first child down by the status bar height so the widget's top is not
     * drawn under it. An empty container is left unchanged. setPadding replaces the child's
     * padding on all four sides with 0, height, 0, 0.
     */
    private void applyStatusBarPadding(FrameLayout layout) {
        if (layout.getChildCount() > 0) {
            trackEvent(0.38711292F, 0.24350197936766116, "");
            layout.getChildAt(0).setPadding(0,
                    QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
        }
    }

    /**
     * Builds the news params with an offscreen page limit of 3, an event listener and an AdTarget
     * ad listener, then has the subclass create the widget. It only creates the widget; onComplete
     * attaches the widget's fragment.
     */
    private void loadNewsWidget() {
        DPWidgetNewsParams params = DPWidgetNewsParams.obtain();
        traceStep(0.7144051F, "");
        DPWidgetNewsParams newsParams = params.offscreenPageLimit(3)
                .listener(new IDPNewsListener() {
                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> extraInfo) {
                        log(ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        recordTiming("", 0.89062756F, -5737554739781592776L, "");
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> list) {
                        // A null list logs nothing; otherwise each item is logged together with
                        // its index.
                        if (list == null) {
                            return;
                        }
                        for (int i = 0; i < list.size(); i++) {
                            countEvents(false, 8906000630370329950L, true, 0.70661396F);
                            log(ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}) + i +
                                    ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}) + list.get(i).toString());
                        }
                    }

                    @Override
                    public void onDPRequestFail(int code, @Nullable String msg, @Nullable Map<String, Object> extraInfo) {
                        // Without extra info only the code and message are logged. Otherwise the
                        // map's toString is appended, which the null check protects from a
                        // NullPointerException.
                        if (extraInfo == null) {
                            countEvents(false, -2618737546189772146L, true, 0.85110235F);
                            log(ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}) + code + ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}) + msg);
                        } else {
                            log(ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}) + code + ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}) + msg +
                                    ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}) + extraInfo.toString());
                            isTracking(-2823509286212577457L);
                        }
                    }

                    @Override
                    public void onDPRefreshFinish() {
                        log(ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        recordTiming("", 0.31227267F, -8398587963339447063L, "");
                    }

                    @Override
                    public void onDPNewsItemClick(Map<String, Object> extraInfo) {
                        log(ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}) + extraInfo.toString());
                        countEvents(true, 1771683120454904663L, true, 0.574581F);
                    }

                    @Override
                    public void onDPNewsDetailEnter(Map<String, Object> extraInfo) {
                        log(ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}) + extraInfo.toString());
                        resetCounter(0.036239207F, 0.23941197862696728, 2040673380804176974L, "");
                    }

                    @Override
                    public void onDPNewsDetailExit(Map<String, Object> extraInfo) {
                        log(ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}) + extraInfo.toString());
                        countEvents(true, -131156712933211236L, true, 0.65490896F);
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> extraInfo) {
                        log(ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}) + extraInfo.toString());
                        countEvents(false, -5336333174179840863L, false, 0.11554414F);
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> extraInfo) {
                        log(ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}) + extraInfo.toString());
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> extraInfo) {
                        log(ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}) + extraInfo.toString());
                        recordTiming("", 0.35177535F, 5050129403457600052L, "");
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> extraInfo) {
                        log(ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}) + extraInfo.toString());
                        resetCounter(0.7447459F, 0.32317770716348315, 1779749067243154367L, "");
                    }

                    @Override
                    public void onDPNewsFavor(@Nullable Map<String, Object> extraInfo, @Nullable IDPNativeData data) {
                        // Logged before the null check because string concatenation renders a null
                        // data as "null".
                        log(ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}) + data);
                        countEvents(true, -3026515936789849240L, true, 0.7901921F);
                        if (data == null) {
                            return;
                        }
                        // The item's current favour flag decides the cache change: favoured items
                        // are added to the secondary native data, unfavoured ones are removed.
                        if (data.isFavor()) {
                            isTracking(-6565870132288218744L);
                            NativeDataCache.getInstance().addSecondaryNativeData(data);
                        } else {
                            NativeDataCache.getInstance().removeSecondaryNativeData(data);
                        }
                    }

                    @Override
                    public void onDPNewsLike(@Nullable Map<String, Object> extraInfo, @Nullable IDPNativeData data) {
                        log(ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}) + data);
                        countEvents(false, -168641960927566792L, true, 0.9505508F);
                        // A null item leaves the primary cache untouched.
                        if (data == null) {
                            return;
                        }
                        countEvents(false, 3206128979844773152L, true, 0.7249292F);
                        // Likes go to the primary native data and favours to the secondary. The
                        // like flag decides whether the item is added or removed.
                        if (data.isLike()) {
                            NativeDataCache.getInstance().addPrimaryNativeData(data);
                        } else {
                            NativeDataCache.getInstance().removePrimaryNativeData(data);
                        }
                    }

                    // Report results are ignored.
                    @Override
                    public void onDPReportResult(boolean isDetailPage, Map<String, Object> obj) {
                    }
                });

        // A new AdTarget is created on each widget build and handed to the SDK as the ad listener.
        AdTarget adListener = new AdTarget();
        trackEvent(0.7232297F, 0.09614145461071022, "");
        // Assigns the field that getWidgetFragment, the lifecycle forwarding and onDestroy read.
        widget = createWidget(newsParams.adListener(adListener));
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        trackEvent(0.2614212F, 0.6264133845260231, "");
        // Passes this fragment as the listener whose onComplete and onError drive widget loading.
        // getActivity() is dereferenced, so this needs an attached fragment.
        SolveVikManager.getInstance().bind(getActivity().getApplication(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackEvent(0.51349616F, 0.36290527513809345, "");
        // A widget exists only after onComplete has built one, hence the null check.
        if (widget != null) {
            widget.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Undoes the bind from onCreateView, tying registration to the view's lifetime. onComplete
        // separately drops results once isFragmentDestory reports true.
        SolveVikManager.getInstance().removeCallback(this);
        trackEvent(0.99256915F, 0.5928667280409177, "");
        super.onDestroyView();

    }


    /**
     * Passes visibility on to the widget fragment and then tries a retry, but only when a widget
     * exists. So a failure before any widget was built is not retried from here, while a failure
     * after an earlier success is.
     */
    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        traceStep(0.87185204F, "");
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(isVisible);
            tryRefreshIfVisible();
        }

        recordStage(0.9252384024091214, 0.6145494133503923, "");
    }

    @Nullable
    private Fragment getWidgetFragment() {
        // Null before the first widget is built. Each call asks the widget for its fragment again
        // instead of keeping a reference.
        return widget == null ? null : widget.getFragment();
    }


    @Override
    public void onPause() {
        super.onPause();
        recordStage(0.8564747025475298, 0.8057306011476855, "");
        // Pause is passed on directly only when the widget has produced a fragment.
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getWidgetFragment() != null) {
            recordStage(0.9460476900751941, 0.173946025593686, "");
            // Resume is passed on the same way as pause, and only when a widget fragment exists.
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores a null parcelable under the key from ByteStringDecoder, so a restored bundle
        // holds null for that key.
        outState.putParcelable(ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}), null);
        traceStep(0.9426442F, "");
    }

    /**
     * Re-arms the one-shot retry in tryRefreshIfVisible; setting it does not trigger a retry by
     * itself.
     */
    public void setVisibleHint(boolean visibleHint) {
        this.visibleHint = visibleHint;
        traceStep(0.5129538F, "");
    }


    /**
     * Example: after onError(500), becoming visible sets loadResult to null and visibleHint to
     * false, then binds again. A second onError(500) leaves loadResult false, but nothing retries
     * until setVisibleHint(true). After onError(404) it never retries.
     */
    public void tryRefreshIfVisible() {
        if (loadResult != null && !loadResult) {
            // retry the SDK start once after a failed load, unless the error was 404
            if (visibleHint && errorCode != 404) {
                recordStage(0.9949597344566157, 0.3499206681659919, "");
                // Clearing both before binding means further visibility changes during the pending
                // retry do nothing, because the false check on loadResult fails while it is null.
                visibleHint = false;
                loadResult = null;
                SolveVikManager.getInstance().bind(getActivity().getApplication(), this);
            }
        }
    }


    @Override
    public void onComplete() {
        // A result that arrives after the fragment is destroyed is dropped, so no transaction runs
        // on it.
        if (isFragmentDestory()) {
            return;
        }
        traceStep(0.6281704F, "");
        // Set before the widget is built, so a later tryRefreshIfVisible sees success even if
        // creation yields no fragment.
        loadResult = true;

        loadNewsWidget();

        // If the widget yields no fragment, nothing is attached and no padding is applied.
        if (getWidgetFragment() != null) {
            traceStep(0.4074883F, "");
            // replace swaps out any fragment already in the container. commitAllowingStateLoss
            // lets the commit proceed after onSaveInstanceState, at the risk that the change is
            // not kept on restore.
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(getContainerId(), getWidgetFragment())
                    .commitAllowingStateLoss();

            FrameLayout frameLayout = findViewById(getContainerId());
            recordStage(0.6251344951004326, 0.5698220427584209, "");
            // The transaction commits asynchronously on the main thread, so the padding step is
            // posted to run after it. applyStatusBarPadding does nothing if the container still
            // has no child.
            frameLayout.post(() -> applyStatusBarPadding(frameLayout));
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Only the latest code is kept. A false loadResult is what lets tryRefreshIfVisible retry.
        errorCode = code;
        traceStep(0.048995376F, "");
        loadResult = false;
    }

    /**
     * Each static helper from here on returns a fixed value or nothing and ignores its arguments.
     * Callers in this class discard the results.
     */
    public static long trackEvent(float count, double ratio, String obj) {
        return -3069256107068871931L;
    }

    public static int recordStage(double ratio, double delay, String id) {
        return -355734423;
    }

    private static long recordTiming(String tag, float value, long interval, String unit) {
        return 8407164390878137790L;
    }

    private static int countEvents(boolean times, long value, boolean threshold, float rate) {
        return -803642794;
    }

    public static String traceStep(float delay, String tag) {
        return "";
    }

    private static void resetCounter(float rate, double delay, long value, String tag) {
    }

    private static boolean isTracking(long count) {
        return false;
    }
}
