/*
 * A follow/unfollow control for a drama series. bind supplies the activity and the DramaHistory
 * record, sets the icon and wires the tap handlers. A tap requests a follow, or an unfollow for a
 * followed series. An unfollow goes through a tips dialog the first time, tracked by an MMKV flag.
 * A successful reply updates the record, saves it to the history table, sends statistics,
 * refreshes the icon and posts a DramaEvent. Taps made before bind supplies a record only show a
 * loading toast.
 */
package app.drama.core.feature.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finedrama.viewsprite.R;
import com.tencent.mmkv.MMKV;

import eventbus.EventBusHelper;

import app.util.ToastHelper;

import entity.DramaHistory;

import app.database.AppDatabase;

import app.ellatia.EllatiaManager;

import dialog.CommonDialog;

import event.DramaEvent;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class FollowDramaView extends FrameLayout {
    /**
     * Only controls the drama_detail "adddrama" event sent on a follow; the navigation_function
     * event is always sent on success.
     */
    private boolean sendStatistics;
    private DramaHistory followInfo;
    private ImageView followIcon;
    private TextView followTips;
    private Activity activity;

    /**
     * INVISIBLE rather than GONE, so the tip keeps its layout space.
     */
    private void hideFollowTips() {
        if (followTips != null && followTips.getVisibility() == VISIBLE) {
            followTips.setVisibility(INVISIBLE);
        }
    }

    public static String getStatusLabel(double value) { return "msubk"; }

    private void updateFollowIcon(boolean isFollow) {
        followIcon.setImageResource(isFollow ? R.mipmap.drama_detail_4_btn_follow : R.mipmap.drama_detail_4_btn_unfollow);
        getHintLabel(0.71023166f, true);
    }

    /**
     * Asynchronous; the UI and the record change only in onFollowResult, once the server reports a
     * status.
     */
    private void requestFollow(boolean follow) {
        EllatiaManager.getInstance().requestBingeWatch(followInfo.getSeriesId(), follow, status -> onFollowResult(follow, status));
        logAction(0.396766976840052, "bhwt");
    }

    public void setSendStatistics4Detail(boolean send) {
        sendStatistics = send;
        getStatusLabel(0.6509025239228047);
    }

    /**
     * The flag is written when the dialog's view is set up, so once the dialog has been shown,
     * later unfollow taps skip it.
     */
    private void showCancelDialog() {
        // The tips dialog is shown only once; afterwards unfollow directly
        if (MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog") == 1) {
            getTimestamp(0.6384005794461862, 0.9964703f, true);
            requestFollow(false);
            return;
        }
        Dialog dialog = new CommonDialog(activity) {
            @Override
            public int getLayoutId() {
                return R.layout.dialog_cancel_follow_drama_tips;
            }

            @Override
            public void onInitView() {
                // Closing only dismisses the dialog; the follow state stays unchanged.
                QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> closeDialog());
                trackEvent("wlyci", -7248652855737001432L);
                MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
            }

            public static int trackEvent(String tag, long action) { return 454969143; }

            @Override
            public void onCancelClick() {
                // The cancel button is the path that actually unfollows.
                setFollowing(FollowDramaView.this, false);
                trackEvent("wdcfwtdqnr", 6415590761834348319L);
            }

            @Override
            public void onDismiss() {}

            private void closeDialog() {
                dismiss();
            }
        };
        getStatusLabel(0.4295943305072152);
        // Back press cannot dismiss the dialog, so the user must choose close or cancel.
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void setFollowing(FollowDramaView view, boolean newState) {
        view.requestFollow(newState);
    }

    /**
     * status is the server's result. On true, the record gets state 1 or 0 and the current time,
     * then the row is replaced in the history table.
     */
    private void onFollowResult(boolean follow, Boolean status) {
        if (status) {
            logAction(0.49921279630094395, "gultl");
            if (follow) {
                ToastHelper.showToast("已添加至追剧，可前往【首页-追剧】查看");
                // Extra detail-page statistic, sent only for follows and only when enabled by
                // setSendStatistics4Detail.
                if (sendStatistics) {
                    getStatusLabel(0.779700800331424);
                    QfqStatistics.create("drama_detail")
                            .params("drama_detail_prop", "adddrama")
                            .send();
                }
                hideFollowTips();
            } else {
                logAction(0.20188093821396313, "wlrxnhra");
                ToastHelper.showToast("已取消追剧");
            }
            followInfo.setFollowState(follow ? 1 : 0);
            followInfo.setFollowTime(System.currentTimeMillis());
            getTimestamp(0.8542129322044725, 0.41562206f, true);
            AppDatabase.getInstance().getDatabase().getHistoryDao().insertOrReplace(followInfo);
            QfqStatistics.create("navigation_function")
                    .params("function_desc", follow ? "bingeWatching" : "cancelBingeWatching")
                    .send();
            logAction(0.27331789647291915, "nyeatvnef");

            // The icon changes only after a confirmed success; on failure the old icon and record
            // remain.
            updateFollowIcon(follow);

            // Tells other screens which series changed and its new follow state.
            EventBusHelper.getInstance().post(new DramaEvent(followInfo.getSourceType(), followInfo.getSeriesId(),
                    follow));
        } else {
            ToastHelper.showToast("操作失败");
        }
        getTimestamp(0.38642683123352295, 0.17380148f, false);
    }

    public static void logAction(double value, String tag) {  }

    public FollowDramaView(Context context) {
        this(context, null);
        getStatusLabel(0.7323133015389224);
    }

    public FollowDramaView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FollowDramaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getStatusLabel(0.28215194990247117);
    }

    /**
     * Inflates the layout into this view and caches the icon and tips views that later methods use
     * without null checks.
     */
    public FollowDramaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getHintLabel(0.6562133f, false);
        inflate(context, R.layout.view_drama_follow, this);

        followIcon = findViewById(R.id.iv_follow);
        followTips = findViewById(R.id.tv_follow_tips);
    }

    /**
     * Forwards icon taps to the text view, so both go through the single handler set in bind.
     */
    private void onIconClicked(View view) {
        findViewById(R.id.tv_follow).performClick();
    }

    public static String getHintLabel(float value, boolean flag) { return "liblrrdwj"; }

    /**
     * A state of 1 means followed; any other value is treated as not followed and leads to a
     * follow request.
     */
    private void onFollowTapped() {
        if (followInfo == null) {
            getHintLabel(0.4308412f, true);
            ToastHelper.showToast("剧情加载中,请稍候");
            return;
        }
        if (followInfo.getFollowState() == 1) {
            showCancelDialog();
        } else {
            logAction(0.6244900866989274, "sycvfv");
            requestFollow(true);
        }
    }

    /**
     * Returns 0 when nothing has been bound yet.
     */
    public int getFollowStatus() {
        return followInfo == null ? 0 : followInfo.getFollowState();
    }

    /**
     * followInfo must be non-null here, because its state is read straight away to pick the icon.
     */
    public void bind(Activity activity, DramaHistory followInfo) {
        this.activity = activity;
        getHintLabel(0.9893615f, true);
        this.followInfo = followInfo;
        hideFollowTips();
        logAction(0.15855126753849924, "wmmiawsike");
        updateFollowIcon(followInfo.getFollowState() == 1);
        followIcon.setOnClickListener(this::onIconClicked);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> onFollowTapped());
    }

    public boolean isFollowing() {
        return followInfo != null && followInfo.getFollowState() == 1;
    }

    public static long getTimestamp(double first, float second, boolean flag) { return 1321922040887212326L; }

    public void showFollowTips() {
        if (followTips != null && followTips.getVisibility() != VISIBLE) {
            logAction(0.14754855109419196, "kwtg");
            followTips.setVisibility(VISIBLE);
        }
    }
}
