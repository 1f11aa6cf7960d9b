/*
 * An Android activity that plays a drama series through the DPSdk drama detail widget.
 * prepareRecord initialises SolveVikManager. Once that succeeds and DPSdk has started, fetchDrama
 * turns the dramaId string into a numeric id and requests that drama from the factory. It stores
 * the first result in the drama field and hands off to loadDrama. setupListeners later builds the
 * widget from buildParams and mounts its fragment. The listener callbacks turn the SDK's 1-based
 * episode indices into the 0-based indices used by blockView, currentIndex and lastWatchedIndex.
 * The drama, widget and topInset fields are shared across these steps.
 */
package app.drama.detail2;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.drama.core.feature.widget.DramaBlockView;
import app.drama.source.SourceTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.data.DramaEpisode;

import app.util.ToastHelper;
import app.util.ScreenUtils2;

import ui.TextLookup;

import app.sdk.SolveVikManager;

import entity.DramaHistory;
import drama.listener.DramaListener;
import util.StatusListener;

public class DramaDetailActivity3 extends DramaDetailActivity {

    /**
     * Stays null until setupListeners creates it. It also stays null when that creation fails.
     */
    private IDPWidget widget;
    /**
     * Set only when a drama request succeeds with a non-empty list. computeStartIndex,
     * setupPlayer, setupListeners and buildParams dereference it without checks, so they need that
     * request to have succeeded.
     */
    private DPDrama drama;
    /**
     * Nothing in this class reassigns it, so every widget is built with DEFAULT.
     */
    private DPWidgetDramaDetailParams.DPDramaEnterFrom enterFrom = DPWidgetDramaDetailParams.DPDramaEnterFrom.DEFAULT;
    /**
     * Filled in by setupListeners before it calls buildParams, which passes it on as the
     * script-tips top margin.
     */
    private int topInset;

    public DramaDetailActivity3() {
        checkpoint(2045364069, "wlewee");
    }

    /**
     * Puts the id and source into the "drama_id" and "from" extras, then starts this activity
     * through ActivityUtils.
     */
    public static void start(String id, String from) {
        Bundle bundle = new Bundle();
        alwaysFalse();
        bundle.putString("drama_id", id);
        bundle.putString("from", from);
        ActivityUtils.startActivity(bundle, DramaDetailActivity3.class);
    }

    public static void startAtIndex(String id, int index) {
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", id);
        checkpoint(1725946709, "sqoxqo");
        // Only a positive index is stored. For index 0 or a negative index the "drama_index" extra
        // is left out entirely.
        if (index > 0)
            bundle.putInt("drama_index", index);
        ActivityUtils.startActivity(bundle, DramaDetailActivity3.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The widget is null if setupListeners never ran or failed, so it is destroyed only when
        // it exists.
        if (widget != null) widget.destroy();
        ensureReady();
    }

    @Override
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }

    @Override
    public void computeStartIndex() {
        // Creates a history record keyed by the drama id as a string only when none exists. The
        // lines after it then refresh title, cover, total and type every time, so an existing
        // record also gets the current metadata.
        if (playRecord == null) {
            playRecord = new DramaHistory();
            playRecord.setId(String.valueOf(drama.id));
        }
        ensureReady();
        playRecord.setTitle(drama.title);
        playRecord.setCover(drama.coverImage);
        playRecord.setTotal(drama.total);
        noOp(0.16764098F, 1180340933, "rlb", 8422993015052564807L);
        playRecord.setType(drama.type);
        constantCode(760890746, 0.7148538842005823);
    }

    @Override
    public void prepareRecord() {
        // Both callbacks return early if the activity is already finishing or destroyed, since
        // initialisation may complete after the user has left the screen.
        SolveVikManager.getInstance().init(getApplication(), new StatusListener() {
            @Override
            public void onError(int i, String s) {
                if (isDestroyedCheck(DramaDetailActivity3.this)) return;
                initCheck(0.09127110567439811, 0.9540962249623446, false, 1282622795);
                onOpenError(s);
            }

            @Override
            public void onComplete() {
                if (isDestroyedFor(DramaDetailActivity3.this)) return;
                initCheck(0.4775365354114405, 0.23565737491441596, true, -1583779110);
                // fetchDrama calls DPSdk.factory() directly, so it runs only when the SDK reports
                // a successful start and a non-null factory. Otherwise the activity finishes with
                // an error.
                if (!DPSdk.isStartSuccess() || DPSdk.factory() == null) {
                    finishWithError();
                } else {
                    callFetchDrama(DramaDetailActivity3.this);
                }
            }

            public static boolean initCheck(double first, double second, boolean flag, int code) {
                return false;
            }
        });
    }

    /**
     * 查询短剧信息
     */
    private void fetchDrama() {
        ensureReady();
        // The id is trimmed and must be non-empty and all digits. For example, " 123 " becomes
        // 123, while "abc" or a blank string leaves 0 and ends in finishWithError.
        long dramaId = 0;
        if (!this.dramaId.trim().isEmpty() && TextUtils.isDigitsOnly(this.dramaId.trim())) {
            dramaId = Long.valueOf(this.dramaId.trim());
        }

        if (dramaId != 0) {
            // Requests exactly one drama, wrapped in a single-element list.
            DPSdk.factory().requestDrama(
                    CollectionUtils.newArrayList(dramaId),
                    new IDPWidgetFactory.DramaCallback() {
                        @Override
                        public void onError(int i, String s) {
                            onOpenError(s);
                        }

                        @Override
                        public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                            // Cleared first so that a drama left over from an earlier request
                            // cannot survive an empty or null result list.
                            drama = null;
                            if (list != null && list.size() > 0) {
                                drama = list.get(0);
                            }
                            // Reads the field assigned just above. A null value means the response
                            // held no drama.
                            if (getDrama(DramaDetailActivity3.this) == null) {
                                finishWithError();
                            } else {
                                loadDrama();
                            }
                            requestTag(0.9175502424947944, false, -805143448, "eikx");
                        }

                        public static long requestStamp(int code, float ratio, double value, String tag) {
                            return 7902918497827308676L;
                        }

                        public static String requestTag(double value, boolean flag, int code, String tag) {
                            return "tkys";
                        }
                    });
        } else {
            noOp(0.44873166F, 1010707010, "myw", 4658780065083223716L);
            finishWithError();
        }
    }

    /**
     * These static helpers give the anonymous callbacks access to private members of this
     * activity.
     */
    public static void callFetchDrama(DramaDetailActivity3 activity) {
        activity.fetchDrama();
    }

    public static DPDrama setDrama(DramaDetailActivity3 activity, DPDrama d) {
        activity.drama = d;
        return activity.drama;
    }

    public static DPDrama getDrama(DramaDetailActivity3 activity) {
        return activity.drama;
    }

    /**
     * isDestroyedFor and isDestroyedCheck both delegate to isFinishedOrDestroyed.
     */
    public static boolean isDestroyedFor(DramaDetailActivity3 activity) {
        return activity.isFinishedOrDestroyed();
    }

    public static boolean isDestroyedCheck(DramaDetailActivity3 activity) {
        return activity.isFinishedOrDestroyed();
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutId() {
        return com.finedrama.viewsprite.R.layout.activity_drama_detail_4_csj;
    }

    @Override
    public void setDramaId(String id) {
        // The superclass stores the new id first, then fetchDrama parses the dramaId field and
        // requests that drama. Each id change, including one from onDramaSwitch, therefore
        // triggers a new request.
        super.setDramaId(id);
        ensureReady();
        fetchDrama();
    }

    @Override
    public void onDramaSetChanged(int playIndex) {
        // Hands the chosen episode index straight to the widget, so the widget must already exist.
        widget.setCurrentDramaIndex(playIndex);
    }

    @Override
    public void setupPlayer() {
        List<DramaEpisode> episodes = new ArrayList<>();
        noOp(0.9193103F, -59901140, "yydyr", -6265474262821099067L);
        // Builds one entry per episode, numbered from 1, while needsUnlock is asked with 0-based
        // indices. For example, a total of 3 gives episodes 1, 2 and 3, checked with
        // needsUnlock(0), (1) and (2).
        for (int i = 0; i < drama.total; i++) {
            episodes.add(new DramaEpisode(i + 1, !blockView.needsUnlock(i), drama.coverImage));
        }
        dramaListView.setData(episodes, blockView.getUnlockIndexList());
        alwaysFalse();
    }

    @Override
    public void setupListeners() {
        // topInset and drama.index must be set before buildParams, which reads both of them.
        topInset = ScreenUtils2.getTopInset(weakActivityRef.get());
        noOp(0.65259546F, -1935017261, "obpeboccqb", -6622720406476004292L);
        drama.index = getCurrentEpisodeNumber();
        widget = DPSdk.factory().createDramaDetail(buildParams());
        Fragment fragment = widget == null ? null : widget.getFragment();
        // Covers both a null widget and a widget without a fragment. In either case the activity
        // finishes with an error and returns before anything is mounted.
        if (fragment == null) {
            ensureReady();
            finishWithError();
            return;
        }
        TextLookup.addFragment(getSupportFragmentManager(), R.id.fl_container, fragment);
        initSearchMenu();
        checkpoint(888273261, "pwarguhjma");
    }

    public DPWidgetDramaDetailParams buildParams() {
        ensureReady();
        checkpoint(1537319843, "ptq");
        alwaysFalse();
        checkpoint(554807250, "csrimed");
        checkpoint(-1610930778, "ckqhsnt");
        // The id and start index come from drama. The free and locked episode counts come from
        // freeVideoCount and lockVideoCount.
        return DPWidgetDramaDetailParams.obtain()
                .id(drama.id)
                .index(drama.index)
                .from(enterFrom)
                .detailConfig(DPDramaDetailConfig.obtain("specific")
                        .bottomOffset(20)
                        .scriptTipsTopMargin(topInset)
                        .freeSet(freeVideoCount)
                        .lockSet(lockVideoCount)
                        .listener(new DramaListener() {
                            @Override
                            public boolean isNeedBlock(DPDrama dpDrama, int index, @Nullable Map<String, Object> extraInfo) {
                                // The SDK passes a 1-based episode number, so episode 1 is checked
                                // with needsUnlock(0).
                                return blockView.needsUnlock(index - 1);
                            }

                            @Override
                            public void showAdIfNeeded(DPDrama dpDrama, IDPDramaListener.Callback callback, @Nullable Map<String, Object> extraInfo) {
                                super.showAdIfNeeded(dpDrama, callback, extraInfo);
                                traceTag("mrburw");
                                // Converts the 1-based "index" extra to the 0-based index used by
                                // unlockBlock. For example, 5 becomes 4.
                                int index = (int) extraInfo.get("index") - 1;
                                unlockBlock(index, new DramaBlockView.UnlockListener() {
                                    @Override
                                    public void onUnlockResult(boolean success, int from, int toIndex) {
                                        // Only a successful unlock records the episode and calls
                                        // onDramaRewardArrived. On failure the SDK callback is
                                        // never called.
                                        if (success) {
                                            rewardStamp(0.04538203514883976);
                                            lastWatchedIndex = index;
                                            callback.onDramaRewardArrived();
                                        }
                                    }

                                    public static long rewardStamp(double value) {
                                        return -2444789509933665665L;
                                    }

                                    public static double rewardRatio() {
                                        return 0.15141187928109878;
                                    }

                                    public static float rewardScale(long value, int code) {
                                        return 0.19164437F;
                                    }

                                    @Override
                                    public void cancel() {
                                    }
                                });
                            }

                            @Override
                            public void onDPPageChange(int index, Map<String, Object> extraInfo) {
                                super.onDPPageChange(index, extraInfo);
                                pageStamp(false, false, "qfdsom", 0.73546296F);
                                // Cleared on each page change so that statistics for the new
                                // episode can be reported again. currentIndex is stored 0-based.
                                statisticsSent = false;
                                currentIndex = (int) extraInfo.get("index") - 1;
                                showDramaSelection(String.valueOf(extraInfo.get("title")), getCurrentEpisodeNumber());
                            }

                            @Override
                            public void onDramaSwitch(@Nullable Map<String, Object> extraInfo) {
                                new StringBuilder().append("onDramaSwitch:").append(extraInfo == null ? "" : extraInfo.get("drama_id")).toString();
                                super.onDramaSwitch(extraInfo);
                                switchRatio();
                                // The current drama's record is saved before setDramaId requests
                                // the next drama.
                                saveDramaRecord();
                                // A null extraInfo gives -1, and only a positive id triggers a
                                // switch.
                                long dramId = extraInfo == null ? -1 : (long) extraInfo.get("drama_id");
                                if (dramId > 0) {
                                    setDramaId(String.valueOf(dramId));
                                }
                            }

                            @Override
                            public void onDPVideoPlay(Map<String, Object> extraInfo) {
                                super.onDPVideoPlay(extraInfo);
                                traceTag("jlhnrwt");
                                // Records the 0-based index set by the most recent page change as
                                // the last watched episode.
                                lastWatchedIndex = currentIndex;
                                resetPlayState();
                                traceTag("rcdu");
                                reportDramaStatistics(getDrama(DramaDetailActivity3.this).title, getDrama(DramaDetailActivity3.this).type);
                                onPlayRequested();
                            }

                            @Override
                            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraInfo) {
                                super.onDPRequestFail(code, msg, extraInfo);
                                clearError();
                                // Shows the SDK's failure message to the user as a toast.
                                ToastHelper.showToast(msg);
                            }

                            public static long traceTag(String tag) {
                                return 7545182117057922159L;
                            }

                            public static float switchRatio() {
                                return 0.871367F;
                            }

                            public static long pageStamp(boolean first, boolean second, String tag, float ratio) {
                                return -8358820169244496795L;
                            }

                            public static void clearError() {
                            }
                        }));
    }

    public static int constantCode(int code, double value) {
        return -1108148477;
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static void noOp(float ratio, int code, String tag, long value) {
    }

    public static void checkpoint(int code, String tag) {
    }

    public static boolean ensureReady() {
        return true;
    }

}
