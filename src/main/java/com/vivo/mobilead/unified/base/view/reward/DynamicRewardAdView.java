/*
 * Runs a reward-video ad screen that is built from a template view tree: it binds ad data into
 * named template children, plays the video, decides when the reward is granted, and hands off to
 * an H5 page, an end card, a landing page or a deeplink when playback finishes. The expected order
 * is the constructor, then bindAdData, which reads reward settings, binds views and attaches the
 * video callbacks; after that, player callbacks and template events drive everything.
 * videoPlayListener turns playback progress into the countdown, the reward grant, stall detection
 * and the close controls. handle dispatches template actions, but only after loopCheckEnabled has
 * been switched on. Flags such as rewardGiven, interrupted, isShowEndCard, playEnded,
 * dialogShowing and pendingFocusResume are shared by the callbacks and decide which branch the
 * close, resume and end paths take.
 */
package com.vivo.mobilead.unified.base.view.reward;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.ad.model.AdDetail;
import com.vivo.ad.model.AdModel;
import com.vivo.ad.model.AppInfo;
import com.vivo.ad.model.BonusItem;
import com.vivo.ad.model.VideoMeta;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.report.ActionType;
import com.vivo.mobilead.model.report.TrackEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.adsdk.json.JsonUtil;
import app.adsdk.util.AdBranchUtil;
import app.adsdk.util.AdLogger;
import app.adsdk.util.AdTypeUtil;
import app.adsdk.util.ClickRouter;
import app.adsdk.util.EventReporter;
import util.GradientHelper;
import app.adsdk.util.HashCipher;
import app.adsdk.util.LogHelper;
import app.adsdk.util.NetUtil;
import util.NotificationResources;
import app.adsdk.util.PrefsHelper;
import app.adsdk.util.PrivacyChecker;
import util.RewardAdLoader;

import ad.view2.AnimView;
import ad.view2.AdButtonView;
import ad.view2.DualStateImageView;
import ad.view2.RatingView;
import ad.view2.VideoAdView;

import event.ActionHandler;
import event.EventContext;

import ad.lookup.TextLookup;

import ad.dialog.FeedbackDialog;

import app.text.TextUtils2;

import app.virtualview.ViewWrapper;
import app.virtualview.VirtualViewHolder;

import ad.touch.LocalStore;

import ad.target.AdTarget;

import AdTypes.AdError2;
import ad.request.AdRequest;

import ad.error.ErrorMapper;

import ad.media.MediaProgressListener;

import ad.h5.H5Listener;
import ad.h5.SmartH5Controller;

import ad.tip.TipView;
import ad.tip.TipPlain;
import ad.tip.TipStyled;

import ad.callback.ActionListener;
import ad.action.AdActionDialog;

import ad.touch.ActionPoint;

import ad.divider.DividerView;
import ad.widget.ImageComponent;
import ad.widget.ImageSetter;
import ad.text.TextComponent;

import ad.menu.DislikeDialog;

import ad.shake.ShakeUtil;

import ad.task.SafeRunnable;

import app.adsdk.image.BitmapCache;

import sdk.config.ViewHolder;

import ad.source.AdSource;

import core.PrivacyController;

import video.RewardAdListener;

/**
 * 动态奖励视频视图。
 */
public class DynamicRewardAdView extends BaseRewardView implements ActionHandler, TextLookup {

    private static final String TAG = "DynamicRewardAdView";

    /**
     * Created anew by each startProgressTimer call. It is shut down either by its own task once
     * the playback position is positive, or by stopTimers.
     */
    private ScheduledExecutorService scheduler;
    public String adId;
    /**
     * Receives the playback lifecycle (start, pause, resume, error, play end). Every call site
     * null-checks it, so the view works without one.
     */
    public AdTarget mediaListener;
    /** Android 系统窗口焦点（由 onWindowFocusChanged 维护） */
    private boolean windowFocused;
    /**
     * Tag read from the template's "anim" component in bindAdViews. It is attached to dislike-show
     * and click-detail reports.
     */
    private String animTag;
    /**
     * Set from the return value of ClickRouter.routeWithCallback in handleAdClick. Later click
     * reports reuse it, so they carry the id of the most recent routed click.
     */
    public int clickRequestId;
    public VideoAdView mediaView;
    public RewardAdListener rewardVideoAdListener;
    private TextComponent rewardCountDownView;
    /**
     * Raw screen coordinates of the latest touch event, written by dispatchTouchEvent.
     * reportClickAndJump and reportClickWithCallback send them as the touch-down point.
     */
    private int touchRawX;
    /** 失焦或断网时置位，窗口重新获得焦点或恢复播放时处理 */
    private boolean pendingFocusResume;
    private TextComponent tagTextView;
    /**
     * Set once by onVideoEnd. Combined with interrupted, it produces the end description "2"
     * (ended normally) versus "1" in openLandingPage and closeAd.
     */
    public boolean playEnded;
    /**
     * While this is true, resumeMedia does nothing, so a dialog shown over the video keeps it
     * paused until the dialog is dismissed.
     */
    public boolean dialogShowing;
    public BackUrlInfo backUrlInfo;
    /**
     * Ensures that onSurfaceClick sends its click-and-jump report just for the first surface tap.
     */
    private boolean adClicked;
    public int adType;
    /**
     * Set by onError. It blocks resumeMedia and makes handleRewardClose show the action dialog
     * instead of ending the flow. It also affects jumpFailed and the end description.
     */
    private boolean interrupted;
    /**
     * Read from bit 3 of the detail switch flags in bindAdData. handleRewardClose uses it to pick
     * between its two close strategies.
     */
    public boolean isVideoAd;
    private DividerView rewardCloseDivider;
    private TextComponent rewardCloseView;
    public String requestId;
    private String appName;
    /**
     * Player position captured in onError. resumeMedia seeks back to it when pendingFocusResume is
     * set.
     */
    private long lastPlayPosition;
    public AdButtonView adButton;
    public AnimView animView;
    /**
     * progress and duration hold the last values from onProgress. They serve as fallbacks for
     * position and length once mediaView has been cleared by releaseMediaView.
     */
    public long duration;
    public ViewWrapper homeLayout;
    private boolean detailOpened;
    private int touchRawY;
    private ImageSetter indicatorView;
    private FeedbackDialog feedbackDialog;
    public AdModel adData;
    public long progress;
    private ImageSetter tagImageView;
    public DualStateImageView muteView;
    /**
     * Computed by AdTypeUtil.isRewardVideo in bindAdData. When true, the click fallback and the
     * end of playback open the smart H5 page instead of the landing page, and onCloseClick can
     * return to the video.
     */
    private boolean isDirectReward = false;
    public boolean mute = false;
    /**
     * Set true by finishAdFlow. After that, showCloseHint stops showing back-press tips.
     */
    private boolean isCloseEnabled = false;
    /**
     * smartH5Enabled is set when a non-full-screen H5 page loads, and h5Loaded is set when the H5
     * page opens. showSmartH5's delayed branch shows the page at once only if it has opened but
     * not loaded.
     */
    private boolean smartH5Enabled = false;
    private boolean h5Loaded = false;
    /**
     * Shared between the player callback thread and the UI paths. Every shown path that calls
     * onRewardVerify first checks that this flag is false and then sets it, so that path does not
     * notify the listener again.
     */
    public volatile boolean rewardGiven = false;
    /**
     * Set when playback crosses the rewardPercent threshold, or when an error occurs, so the
     * threshold branch in onProgress runs just once.
     */
    private boolean isShowEndCard = false;
    public boolean clickedDuringH5 = false;

    /**
     * 已播放时长达到该百分比后显示关闭相关控件。
     */
    private int rewardPercent = 80;

    /**
     * 每隔多少次 onProgress 进行一次卡顿检测。
     */
    private int progressInterval = 5;

    /**
     * 观看多少秒触发奖励。
     */
    private int rewardSeconds = 30;

    /**
     * Counts onProgress calls. The stall check runs when this count is a multiple of
     * progressInterval.
     */
    private int progressCounter = 0;
    /**
     * Playback position recorded at the previous stall check. It starts at 0.
     */
    private long lastTimeMs = 0L;
    /**
     * Countdown total in seconds, recomputed by updateMediaProgress as the smaller of the video
     * length and rewardSeconds.
     */
    private int skipSeconds = 0;
    /**
     * Bound to the main looper, so the delayed showH5 in showSmartH5 runs on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * smart_h5 弹出的延迟时间（秒）。
     */
    private long h5DelaySeconds = 0L;

    /** 为 false 时忽略模板事件 */
    private boolean loopCheckEnabled = false;
    /**
     * When false, the template "mute" action is ignored. stopTimers sets it back to true.
     */
    private boolean muteEnabled = true;
    /**
     * Makes sure the STARTPLAY tracking event is sent once, even if onVideoStart fires again after
     * a resume or reset.
     */
    private boolean startPlayed = false;
    /**
     * Recorded by showSmartH5. onCloseClick uses it to decide whether a close returns to the video
     * or ends the ad.
     */
    private boolean h5Visible = false;
    /**
     * Taken from the ad detail. When false, bindAdViews turns off touch interception on the video
     * view.
     */
    private boolean progressShown = true;

    /**
     * Hooks into ClickRouter so this view can take over a click. intercept returns true when it
     * opened the smart H5 page or the landing page itself, and false to let the router continue.
     */
    private ClickRouter.Callback clickListener = new ClickRouter.Callback() {
        @Override
        public void onFallback(AdModel model) {
            // Used when the router cannot complete a click: direct-reward ads show the H5 page in
            // style 1, and other ads open the landing page without reward equivalence.
            if (isDirectReward) {
                showSmartH5(false, 1);
            } else {
                openLandingPage(false, 1);
            }
        }

        @Override
        public boolean intercept(AdModel model, boolean opened) {
            // When the router reports opened as false: direct-reward ads always go to H5,
            // direct-jump ads go to the landing page, and anything else falls through to the
            // download-mode checks below.
            if (!opened) {
                if (isDirectReward) {
                    showSmartH5(false, 1);
                    return true;
                }
                if (model.isDirectJump()) {
                    detailOpened = true;
                    openLandingPage(false, 1);
                    return true;
                }
            }
            AppInfo appInfo = model.getAppInfo();
            // Example: opened is true, isDirectReward is true and the download mode is 1, so H5 is
            // shown and the router is stopped.
            if (opened && isDirectReward && appInfo != null && appInfo.getDownloadMode() == 1) {
                showSmartH5(false, 1);
                return true;
            }
            // With opened true, download mode 1 and a direct-jump ad whose package is not
            // installed on the device, the landing page is opened in place of the router's own
            // handling.
            if (opened && appInfo != null && appInfo.getDownloadMode() == 1 && model.isDirectJump()
                && !PrefsHelper.isAppInstalled(context, appInfo.getPackageName())) {
                detailOpened = true;
                openLandingPage(false, 1);
                return true;
            }
            return false;
        }
    };

    /**
     * showListener and dismissListener are attached to the dislike dialog and the action dialog.
     * They pause media when a dialog appears and resume it when the dialog closes.
     */
    private DialogInterface.OnShowListener showListener = new DialogInterface.OnShowListener() {
        @Override
        public void onShow(DialogInterface dialog) {
            onDialogShow();
        }
    };

    private DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            onDialogDismiss();
        }
    };

    /**
     * Player callback object handed to the video view by bindMediaInfo. Its onProgress handles the
     * reward timing, the countdown, stall detection and the threshold at which the close controls
     * appear.
     */
    public MediaProgressListener videoPlayListener = new MediaProgressListener() {
        // Ensures the re-enable runnable is posted once per listener instance. Repeated near-end
        // ticks then do not stack extra delayed posts.
        public boolean flagPosted = false;
        public Runnable hideRunnable = new Runnable() {
            @Override
            public void run() {
                enableLoopCheck();
            }
        };

        @Override
        public void onProgress(long currentIndex, long totalLength) {
            progress = currentIndex;
            duration = totalLength;
            // 距离结束 ≤ 500ms 时暂停处理模板事件，500ms 后恢复
            if (totalLength - currentIndex <= 500L) {
                disableLoopCheck();
                // Example: with totalLength 30000 and currentIndex 29600, the remaining 400 ms is
                // at most 500. Template events are switched off at once and switched back on 500
                // ms later by hideRunnable.
                if (!flagPosted) {
                    flagPosted = true;
                    DynamicRewardAdView.this.postDelayed(hideRunnable, 500L);
                }
            }

            progressCounter = progressCounter + 1;

            // The stall check runs only every progressInterval ticks. If the config sets
            // progressInterval to 0 or less, the stall check is skipped.
            if (progressInterval > 0 && progressCounter % progressInterval == 0) {
                // 进度长时间未变化视为卡顿
                if (Math.abs(lastTimeMs - currentIndex) < 1000L) {
                    // Example: with lastTimeMs 12000 and currentIndex 12600, the difference of 600
                    // ms is under 1000. Playback counts as stalled: timers stop, error 40221 is
                    // reported, and the flow ends through finishAdFlow.
                    stopTimers();
                    AdTarget mListener = mediaListener;
                    if (mListener != null) {
                        mListener.onError(new AdError2(40221, "播放卡顿，请检查网络状况"));
                    }
                    VideoAdView videoView = mediaView;
                    if (videoView != null) {
                        videoView.stopPlayback();
                    }
                    finishAdFlow(adData);
                    return;
                }
                // Saves the position only when no stall was found. The next check then compares
                // against this sample, progressInterval ticks later.
                lastTimeMs = currentIndex;
            }

            // The reward is granted on whole played seconds. Example: with rewardSeconds 30,
            // position 29999 gives 29 and does not qualify, while 30000 gives 30 and grants the
            // reward.
            if (!rewardGiven && currentIndex / 1000L >= rewardSeconds) {
                rewardGiven = true;
                RewardAdListener rAdListener = rewardVideoAdListener;
                if (rAdListener != null) {
                    rAdListener.onRewardVerify();
                }
                onRewardReached();
            }

            if (!rewardGiven) {
                // The countdown shows skipSeconds minus played seconds. skipSeconds is refreshed
                // from the player by updateMediaProgress before each update.
                // updateCountdownText then writes text only if both arguments are non-negative.
                updateMediaProgress();
                // Example: video length 25000 ms and rewardSeconds 30 give skipSeconds 25. At
                // position 10400 the text shows 25 minus 10, which is 15 seconds left.
                updateCountdownText(skipSeconds, currentIndex / 1000L);
            }

            // Adding one second makes the threshold fire slightly early. Example: total 30000 and
            // rewardPercent 80. Position 23500 gives 24500/30000 ≈ 0.817, which is above 0.8.
            // Position 23000 gives exactly 0.8, which is not above it.
            if (!isShowEndCard && (float) (currentIndex + 1000L) / totalLength > rewardPercent / 100.0F) {
                isShowEndCard = true;
                // After the reward, onRewardReached hides the countdown and shows the close view.
                // Without the reward, resetProgressViews sets the countdown, divider and close
                // view all to visibility 1.
                if (rewardGiven) {
                    onRewardReached();
                } else {
                    resetProgressViews();
                }
            }
        }

        @Override
        public void onComplete() {
            // When playback completes, the countdown is redrawn with zero seconds played, so it
            // shows the full skipSeconds. Template events are switched back on.
            updateMediaProgress();
            updateCountdownText(skipSeconds, 0L);
            enableLoopCheck();
        }

        @Override
        public void onVideoPause() {
            AdTarget mListener = mediaListener;
            if (mListener != null) {
                mListener.onVideoPause();
            }
        }

        @Override
        public void onVideoResume() {
            AdTarget mListener = mediaListener;
            if (mListener != null) {
                mListener.onVideoResumed();
            }
        }

        // Starts the player and notifies both listeners. With rewardSeconds 0 the reward is
        // granted right away, because onProgress would otherwise wait for a whole second. The
        // start report is sent on every start, STARTPLAY only on the first, and a fresh progress
        // timer is scheduled.
        @Override
        public void onVideoStart() {
            VideoAdView videoView = mediaView;
            if (videoView != null) {
                videoView.play();
            }
            AdTarget mListener = mediaListener;
            if (mListener != null) {
                mListener.onVideoStart();
                mediaListener.onVideoResumed();
            }
            RewardAdListener rAdListener = rewardVideoAdListener;
            if (rAdListener != null) {
                rAdListener.onAdShow();
            }
            if (!rewardGiven && rewardSeconds == 0) {
                rewardGiven = true;
                RewardAdListener verifyListener = rewardVideoAdListener;
                if (verifyListener != null) {
                    verifyListener.onRewardVerify();
                }
                onRewardReached();
            }
            HashCipher.reportStart(adData, requestId, adId, "" + AdSource.Reward.CODE);
            if (!startPlayed) {
                startPlayed = true;
                EventReporter.reportEvent(adData, TrackEvent.STARTPLAY, requestId);
            }
            showRewardTip();
            startProgressTimer();
        }

        @Override
        public void onError(int errorCode, int place, String msg) {
            // An error marks the end card as reached and the run as interrupted. onRewardReached
            // changes the close controls without setting rewardGiven, so a later close request
            // leads to the action dialog in both handleRewardClose branches.
            isShowEndCard = true;
            interrupted = true;
            enableLoopCheck();
            onRewardReached();

            AdTarget mListener = mediaListener;
            if (mListener != null) {
                mListener.onError(new AdError2(ErrorMapper.mapCode(errorCode), msg));
            }

            VideoAdView videoView = mediaView;
            if (videoView != null) {
                // The last position is stored so that resumeMedia can seek back to it once the
                // connection or window focus returns.
                lastPlayPosition = videoView.getLastPosition();
            }
            if (!NetUtil.isNetworkConnected(DynamicRewardAdView.this.getContext())) {
                pendingFocusResume = true;
            }
            HashCipher.reportError(adData, 1, requestId, adId);
        }

        @Override
        public void onEnd() {
            onVideoEnd();
        }

        @Override
        public void onBuffer(int percent) {
            VideoAdView videoView = mediaView;
            // A non-zero buffer percent resets the player at once when the window has focus.
            // Otherwise the reset is deferred, through pendingFocusResume, to
            // onWindowFocusChanged.
            if (videoView != null && percent != 0) {
                if (windowFocused) {
                    videoView.reset();
                } else {
                    pendingFocusResume = true;
                }
            }
        }

        @Override
        public void onSurfaceClick() {
            if (!adClicked) {
                adClicked = true;
                VideoAdView videoView = mediaView;
                // Falls back to 0 for the start-play duration if the video view has already been
                // released and cleared.
                long startPlayDuration = videoView == null ? 0L : videoView.getStartPlayDuration();
                HashCipher.reportClickAndJump(adData, requestId, adId,
                    "" + AdSource.Reward.CODE, startPlayDuration, appName);
            }
        }
    };

    /**
     * Links the feedback dialog to the same pause and resume handling that the system dialogs use.
     */
    private FeedbackDialog.DialogListener feedbackListener = new FeedbackDialog.DialogListener() {
        @Override
        public void dismiss() {
            onDialogDismiss();
        }

        @Override
        public void onShow() {
            onDialogShow();
        }
    };

    private Context context;
    private ViewHolder viewHolder;
    private int rewardDuration;

    /**
     * true → 全屏模式（rewardDuration == 45）。
     */
    private boolean isFullScreen;
    /**
     * tipView shows short text hints. actionDialog is created as TipPlain here and may be replaced
     * by TipStyled in bindAdData. Both are built in the constructor, so their null checks only
     * matter if they are cleared later.
     */
    private TipView tipView;
    private AdActionDialog<AdModel> actionDialog;
    public SmartH5Controller smartH5Controller;

    /**
     * @param context        上下文
     * @param viewHolder     已由模板创建好的 viewHolder，组件的数据绑定由本类负责
     * @param rewardDuration 为 45 时使用全屏模式
     */
    public DynamicRewardAdView(Context context, ViewHolder viewHolder, int rewardDuration) {
        super(context);
        this.context = context;
        this.viewHolder = viewHolder;
        this.rewardDuration = rewardDuration;
        // Full-screen mode applies only when rewardDuration equals 45. For example, 30 gives
        // false, which changes how the H5 listener reacts to loads and clicks.
        this.isFullScreen = (rewardDuration == 45);
        tipView = new TipView(context);
        actionDialog = new TipPlain(context);
        smartH5Controller = new SmartH5Controller(context);
    }

    /**
     * Close decision. A video ad with the reward closes directly, and without it the video is
     * released and the action dialog shown. A non-video ad with the reward, or that is neither
     * interrupted nor past the end-card threshold, ends through finishAdFlow. Otherwise it shows
     * the dialog.
     */
    private void handleRewardClose() {
        if (isVideoAd) {
            if (rewardGiven) {
                closeWithoutReport();
            } else {
                VideoAdView videoView = mediaView;
                if (videoView != null) {
                    videoView.release();
                }
                showActionDialog();
            }
        } else {
            if (rewardGiven) {
                stopTimers();
                finishAdFlow(adData);
                return;
            }
            if (isShowEndCard || interrupted) {
                VideoAdView videoView = mediaView;
                if (videoView != null) {
                    videoView.release();
                }
                showActionDialog();
                return;
            }
            stopTimers();
            finishAdFlow(adData);
        }
    }

    /**
     * defaultTab picks the tab that opens first. handle passes 1 for the permission action and 0
     * for the privacy action. Each call builds a new dialog, which replaces the one held in
     * feedbackDialog.
     */
    private void showFeedbackDialog(int defaultTab) {
        if (adData == null) {
            return;
        }
        FeedbackDialog dialogView = feedbackDialog = new FeedbackDialog(getContext(), adData, requestId);
        FeedbackDialog.DialogListener listener = feedbackListener;
        if (listener != null) {
            dialogView.setListener(listener);
        }
        Dialog dialog = feedbackDialog;
        if (dialog != null && !dialog.isShowing()) {
            feedbackDialog.showAt(defaultTab);
        }
    }

    /**
     * Closes with eqReward false, so closeAd sends the plain close report instead of the
     * reward-close action report.
     */
    private void closeWithoutReport() {
        closeAd(false);
    }

    private void enableLoopCheck() {
        loopCheckEnabled = true;
    }

    /**
     * Routes a click with no interception callback, then reports it. The last recorded raw touch
     * is sent as the down point and the given coordinates as the up point, with tag "3".
     */
    private void reportClickAndJump(boolean isVideoArea, int clickPosition, int appBranch,
        int downX, int downY, ActionType clickType) {
        Context context = getContext();
        // Nothing is routed or reported if the host is not an Activity or is already finishing.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            // Example: handleJumpClick passes appBranch 2, which enables deeplinks, while
            // handleComponentClick passes 1, which leaves them off.
            boolean enableDeeplink = (appBranch == 2);
            ClickRouter.route(context, adData, isVideoArea,
                enableDeeplink, clickPosition, appBranch,
                requestId, adId, backUrlInfo, 1, adType);
            reportClickEvent(touchRawX, touchRawY, downX, downY,
                0.0, 0.0, clickPosition, appBranch,
                false, "3", isVideoArea, -2, clickType);
        }
    }

    /**
     * appName is reset to empty and then filled with the video URL. onSurfaceClick later sends
     * that value with its click report. The player is configured only when the URL is non-empty
     * and a video view was bound.
     */
    private void bindMediaInfo(AdModel adModel) {
        VideoMeta vMeta = adModel.getVideoMeta();
        appName = "";
        if (vMeta != null) {
            String url = appName = vMeta.getUrl();
            VideoAdView videoView = mediaView;
            if (!TextUtils.isEmpty(url) && videoView != null) {
                videoView.setVideoWidth(vMeta.getWidth());
                videoView.setVideoHeight(vMeta.getHeight());
                videoView.setPuuid(adModel.getPuuid());
                videoView.setRequestId(adModel.getVideoRequestId());
                videoView.setMute(mute);
                videoView.setMediaCallback(videoPlayListener);
                videoView.reset();
                videoView.destroyPlayer();
            }
        }
    }

    private void disableLoopCheck() {
        loopCheckEnabled = false;
    }

    /**
     * Like reportClickAndJump, but it lets clickListener intercept the route and forwards ratio
     * and video-data fields to reportClickEvent.
     */
    private void reportClickWithCallback(boolean isVideoArea, int clickPosition, int appBranch,
        int downX, int downY, double videoPlayRatio, double currentVideo,
        boolean hasVideoData, int action,
        ClickRouter.Callback callback, ActionType clickType) {
        Context context = getContext();
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            boolean enableDeeplink = (appBranch == 2);
            ClickRouter.routeWithCallback(context, adData, isVideoArea,
                enableDeeplink, clickPosition, appBranch,
                requestId, adId, backUrlInfo, 1, adType, callback);
            reportClickEvent(touchRawX, touchRawY, downX, downY,
                videoPlayRatio, currentVideo,
                clickPosition, appBranch,
                hasVideoData, "", isVideoArea, action, clickType);
        }
    }

    /**
     * A single-thread executor polls every 100 ms, off the UI thread. As soon as the player
     * position (or progress, if the view was cleared) is positive, it sends the dislike-show and
     * SHOW reports and shuts itself down.
     */
    private void startProgressTimer() {
        (scheduler = new ScheduledThreadPoolExecutor(1)).scheduleAtFixedRate(new SafeRunnable() {
            @Override
            public void safeRun() {
                VideoAdView videoView = mediaView;
                if ((videoView == null ? (int) progress : videoView.getCurrentPosition()) > 0) {
                    showDislikeSwitch();
                    scheduler.shutdown();
                }
            }
        }, 0L, 100L, TimeUnit.MILLISECONDS);
    }

    private void handleAdClick(boolean isVideoArea,
        LocalStore local,
        int downX, int downY, int upX, int upY,
        String clickArea, String animTag,
        ClickRouter.Callback callback,
        ActionType clickType) {
        // The listener's onAdClick fires here even when the activity is finishing and no route
        // happens. The adClick event path in handle relies on this call for its notification.
        RewardAdListener listener = rewardVideoAdListener;
        if (listener != null) {
            listener.onAdClick();
        }
        Context context = getContext();
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            // Routes with deeplinks off and position and branch set to -1, and keeps the returned
            // id so the reports below and later ones carry it.
            clickRequestId = ClickRouter.routeWithCallback(context, adData, isVideoArea, false, -1, -1,
                requestId, adId, backUrlInfo, 1, adType, callback);
            reportClickDetail(local, downX, downY, upX, upY, clickArea, "", isVideoArea, -1, animTag, clickType);
        }
    }

    /**
     * Returns true only when this call granted the reward and a listener was notified. It returns
     * false if the reward was already given or no listener is set, but onRewardReached still runs
     * on the first grant.
     */
    private boolean grantRewardOnce() {
        boolean verified = false;
        if (!rewardGiven) {
            rewardGiven = true;
            RewardAdListener listener = rewardVideoAdListener;
            if (listener != null) {
                listener.onRewardVerify();
                verified = true;
            }
            onRewardReached();
        }
        return verified;
    }

    /**
     * Ends playback. The animation stops and back-press hints are turned off. Without a deeplink,
     * direct-reward ads show H5 (style 2), direct-jump ads open the landing page and close, and
     * others hide the home layout and show the end card. With a deeplink, the ad detail opens and
     * the screen closes.
     */
    private void finishAdFlow(AdModel adData) {
        AnimView anim = animView;
        if (anim != null) {
            anim.stopAnim();
        }
        isCloseEnabled = true;
        if (TextUtils.isEmpty(adData.getDeeplink())) {
            // releaseMediaView clears mediaView first, so any closeAd call that follows reports
            // position 0.
            releaseMediaView();
            if (isDirectReward) {
                showSmartH5(true, 2);
            } else if (adData.isDirectJump()) {
                openLandingPage(true, 2);
                // The landing page opens with reward equivalence and trigger 2, and then the ad
                // closes through the reward-close report path.
                closeAd(true);
            } else {
                ViewWrapper home = homeLayout;
                if (home != null) {
                    home.setVisibility(2);
                }
                smartH5Controller.showEndCard();
                HashCipher.reportFlow(adData, "3", requestId, "");
            }
        } else {
            releaseMediaView();
            PrefsHelper.openAdDetail(getContext(), adData, false, false,
                backUrlInfo, requestId, -1, 1, adType, false, "", -1, false);
            closeWithoutReport();
        }
    }

    /**
     * Called once by the progress timer when playback has really started. It sends the
     * dislike-show report with animTag and the SHOW tracking event.
     */
    private void showDislikeSwitch() {
        HashCipher.reportDislikeShow(adData, requestId, adId,
            "" + AdSource.Reward.CODE, 1, animTag);
        EventReporter.reportEvent(adData, TrackEvent.SHOW, requestId);
    }

    /**
     * Looks up six app-info children by name. If PrivacyChecker finds no privacy info, all of them
     * are set to visibility 2. Otherwise only text views that are still blank get filled, so text
     * set by the template takes priority.
     */
    private void bindAppInfo(ViewWrapper root, AdModel adModel) {
        ViewWrapper appNameVw = root.findChild("appName");
        ViewWrapper versionVw = root.findChild("versionName");
        ViewWrapper pkgSizeVw = root.findChild("pkgSize");
        ViewWrapper privacyVw = root.findChild("privacy");
        ViewWrapper permissionVw = root.findChild("permission");
        ViewWrapper devInfoVw = root.findChild("devInfo");

        if (!PrivacyChecker.hasPrivacyInfo(adModel)) {
            if (appNameVw != null) {
                appNameVw.setVisibility(2);
            }
            if (versionVw != null) {
                versionVw.setVisibility(2);
            }
            if (pkgSizeVw != null) {
                pkgSizeVw.setVisibility(2);
            }
            if (privacyVw != null) {
                privacyVw.setVisibility(2);
            }
            if (permissionVw != null) {
                permissionVw.setVisibility(2);
            }
            if (devInfoVw != null) {
                devInfoVw.setVisibility(2);
            }
        } else {
            AppInfo appInfo = adModel.getAppInfo();
            if (appNameVw instanceof TextComponent) {
                TextComponent tc = (TextComponent) appNameVw;
                if (TextUtils2.isBlank(tc.getText())) {
                    tc.setText(appInfo.getAppName());
                }
            }
            if (versionVw instanceof TextComponent) {
                TextComponent tc = (TextComponent) versionVw;
                if (TextUtils2.isBlank(tc.getText())) {
                    tc.setText(" V" + appInfo.getVersionName());
                }
            }
            if (pkgSizeVw instanceof TextComponent) {
                TextComponent tc = (TextComponent) pkgSizeVw;
                if (TextUtils2.isBlank(tc.getText())) {
                    // Integer division by 1024. Example: a package size of 20480 shows "20MB", and
                    // 1500 shows "1MB".
                    tc.setText(appInfo.getPkgSize() / 1024L + "MB");
                }
            }
            if (privacyVw instanceof TextComponent) {
                TextComponent tc = (TextComponent) privacyVw;
                if (TextUtils2.isBlank(tc.getText())) {
                    tc.setText("隐私");
                }
            }
            if (permissionVw instanceof TextComponent) {
                TextComponent tc = (TextComponent) permissionVw;
                if (TextUtils2.isBlank(tc.getText())) {
                    tc.setText("权限");
                }
            }
            if (devInfoVw instanceof TextComponent) {
                TextComponent tc = (TextComponent) devInfoVw;
                if (TextUtils2.isBlank(tc.getText())) {
                    tc.setText(appInfo.getDevInfo());
                }
            }
        }
    }

    /**
     * Caches the tag views from the "dislikeLay" panel for bindTagAndImage. It builds the tag
     * text, sets a default arrow icon on a blank indicator, and passes the same text and icon to
     * the H5 controller.
     */
    private void bindDislikeViews(ViewWrapper root, AdModel adModel, Context context) {
        ViewWrapper dislikePanel = root.findChild("dislikeLay");
        if (dislikePanel != null) {
            ViewWrapper tagText = dislikePanel.findChild("tagText");
            if (tagText instanceof TextComponent) {
                tagTextView = (TextComponent) tagText;
            }
            ViewWrapper tagImage = dislikePanel.findChild("tagImage");
            if (tagImage instanceof ImageSetter) {
                tagImageView = (ImageSetter) tagImage;
            }
        }
        String title = adModel.getTitle();
        String desc = adModel.getDesc();
        if (desc == null) {
            desc = "";
        }
        Bitmap iconBitmap = BitmapCache.getInstance()
            .getBitmap(adModel.getIconUrl());
        // Without a cached icon, a shortened title is put in front of the description. Example: a
        // non-Chinese title "ABCDEFGHIJ" becomes "ABCDEFGH". A Chinese-classified title is cut to
        // 4 characters.
        if (iconBitmap == null && !TextUtils.isEmpty(title)) {
            if (RewardAdLoader.isChineseName(title)) {
                if (title.length() > 4) {
                    title = title.substring(0, 4);
                }
            } else if (title.length() > 8) {
                title = title.substring(0, 8);
            }
            desc = title + desc;
        }
        bindTagAndImage(desc, iconBitmap);
        ViewWrapper indicator = null;
        if (dislikePanel != null) {
            indicator = dislikePanel.findChild("indicator");
        }
        if (indicator instanceof ImageSetter) {
            ImageSetter indicatorImage = (ImageSetter) indicator;
            indicatorView = indicatorImage;
            if (TextUtils2.isBlank(indicatorImage.getSrc())) {
                indicatorImage.setImage(GradientHelper.loadIcon(context,
                    "vivo_module_feedback_arrow_down_white.png"), true);
            }
        }
        smartH5Controller.setTagAndImage(desc, iconBitmap);
    }

    /**
     * The close text, divider and countdown all start at visibility 2. resetProgressViews,
     * onRewardReached and updateCountdownText change them later. The close text defaults to its
     * built-in label when the template leaves it blank.
     */
    private void bindRewardClose(ViewWrapper root) {
        ViewWrapper rewardClose = root.findChild("rewardClose");
        if (rewardClose instanceof TextComponent) {
            rewardClose.setVisibility(2);
            rewardCloseView = (TextComponent) rewardClose;
            if (TextUtils2.isBlank(rewardCloseView.getText())) {
                rewardCloseView.setText("关闭");
            }
        }
        ViewWrapper divider = root.findChild("rewardCloseDivider");
        if (divider instanceof DividerView) {
            divider.setVisibility(2);
            rewardCloseDivider = (DividerView) divider;
        }
        ViewWrapper countDown = root.findChild("rewardCountDown");
        if (countDown instanceof TextComponent) {
            countDown.setVisibility(2);
            rewardCountDownView = (TextComponent) countDown;
        }
    }

    /**
     * 绑定模板中的控件，并 addView viewHolder.getView()。
     */
    private void bindAdViews(AdModel adModel, AdRequest adRequest, Context context) {
        // When adRequest is null, as it is when bindAdData calls this, the requestId already set
        // by bindAdData is kept and nothing is marked as bound.
        if (adRequest != null) {
            this.requestId = adRequest.getRequestId();
        }
        if (adRequest != null) {
            adRequest.markBound();
        }
        View view = viewHolder.getView();
        // Binding happens only when the holder's view is a VirtualViewHolder. For any other view,
        // nothing is bound or added.
        if (view instanceof VirtualViewHolder) {
            ViewWrapper root = ((VirtualViewHolder) view).getVirtualView();
            if (root != null) {
                ViewWrapper home = root.findChild("homeLay");
                homeLayout = home;
                if (home != null) {
                    home.setVisibility(1);
                }
                // The H5 controller is attached to the root before the other children are bound,
                // because initViews and applyLayout run on it further down.
                smartH5Controller.attachTo(this, root);

                ViewWrapper mediaVw = root.findChild("mediaArea");
                if (mediaVw instanceof VideoAdView) {
                    VideoAdView videoView = (VideoAdView) mediaVw;
                    mediaView = videoView;
                    // The video view gets its size, ids, loop mode and mute state here. The media
                    // callback is attached later by bindMediaInfo.
                    videoView.setStuckEnabled(true);
                    VideoMeta vm = adModel.getVideoMeta();
                    if (vm != null) {
                        videoView.setVideoWidth(vm.getWidth());
                        videoView.setVideoHeight(vm.getHeight());
                    }
                    videoView.setPuuid(adModel.getPuuid());
                    videoView.setRequestId(adModel.getVideoRequestId());
                    if (!progressShown) {
                        videoView.setTouchIntercept(false);
                    }
                    videoView.setLoopEnabled(true);
                    videoView.setMute(mute);
                }

                // The mute toggle is shown only for resource type 4. For other types it is set to
                // visibility 2, although the mute action in handle still works while muteEnabled
                // is true.
                boolean isWebAd = (NotificationResources.getResourceType(adModel) == 4);

                ViewWrapper muteVw = root.findChild("mute");
                if (muteVw instanceof DualStateImageView) {
                    DualStateImageView toggle = muteView = (DualStateImageView) muteVw;
                    if (isWebAd) {
                        String state1 = toggle.getState1Src();
                        String state2 = muteView.getState2Src();
                        // If either template state image is blank, both fall back to the bundled
                        // pair, so the toggle never mixes a template image with a bundled one.
                        if (TextUtils2.isBlank(state1) || TextUtils2.isBlank(state2)) {
                            state1 = "vivo_module_afk_ctrl_mute.png";
                            state2 = "vivo_module_afk_ctrl_vol_resume.png";
                        }
                        Bitmap bmp1 = GradientHelper.loadBitmap(context, state1);
                        Bitmap bmp2 = GradientHelper.loadBitmap(context, state2);
                        if (bmp1 != null && bmp2 != null) {
                            muteView.setBitmaps(new Bitmap[]{bmp1, bmp2});
                        }
                        // State 1 matches muted and state 2 unmuted. The mute action in handle
                        // follows the same mapping.
                        if (mute) {
                            muteView.applyState1();
                        } else {
                            muteView.applyState2();
                        }
                    } else {
                        muteVw.setVisibility(2);
                    }
                }

                // Binding order: dislike tag, close controls, app info, rating, then the H5
                // controller views. applyLayout runs after the ad button has been bound.
                bindDislikeViews(root, adModel, context);
                bindRewardClose(root);
                bindAppInfo(root, adModel);
                bindRatingViews(root, adModel, context);
                smartH5Controller.initViews(context);

                ViewWrapper adButtonVw = root.findChild("ad_btn");
                if (adButtonVw instanceof AdButtonView) {
                    (adButton = (AdButtonView) adButtonVw).setAdModel(adModel);
                }
                smartH5Controller.applyLayout();

                ViewWrapper anim = root.findChild("anim");
                if (anim instanceof AnimView) {
                    // The animation view reports clicks, slides and shakes back to this class,
                    // which is its ActionHandler. It is bound with the animSlide child for the
                    // slide gesture.
                    animTag = (animView = (AnimView) anim).getTag();
                    animView.setActionListener(this);
                    ViewWrapper animSlideVw = root.findChild("animSlide");
                    animView.bind(adData, animSlideVw);
                }
            }

            // The view is registered as listener 0 on the privacy host, added to this layout, and
            // given its media callback. This happens only when the holder has a controller;
            // without one, the template is never added.
            ViewHolder holder = viewHolder;
            if (holder != null) {
                PrivacyController controller = holder.getController();
                if (controller != null) {
                    controller.getPrivacyHost().addListener(0, this);
                    addView(view);
                    bindMediaInfo(adModel);
                }
            }
        }
    }

    /**
     * Skipping is possible once the close text has visibility 1 or the H5 controller reports the
     * reward as ready. showCloseHint uses the result to choose its message.
     */
    private boolean canSkipReward() {
        ViewWrapper closeView = rewardCloseView;
        if (closeView != null && closeView.getVisibility() == 1) {
            return true;
        }
        if (smartH5Controller.checkRewardReady()) {
            return true;
        }
        return false;
    }

    /**
     * @param showH5    true → 显示 H5；false → 先释放视频
     * @param showStyle 传给 SmartH5Controller 的显示方式
     */
    private void showSmartH5(boolean showH5, int showStyle) {
        try {
            h5Visible = showH5;
            // With showH5 false (click routes), the video is released before H5 takes over. With
            // true (end of flow), release already happened in finishAdFlow.
            if (!showH5) {
                VideoAdView videoView = mediaView;
                if (videoView != null) {
                    videoView.release();
                }
            }
            AnimView anim = animView;
            if (anim != null) {
                anim.pauseAnim();
            }
            SmartH5Controller controller = smartH5Controller;
            if (controller != null) {
                // Example: h5DelaySeconds 3 prepares the page now and posts showH5 for 3000 ms
                // later. Before that, the page is shown at once only if it has opened but not
                // loaded, and dismissed otherwise.
                if (h5DelaySeconds > 0L) {
                    if (!smartH5Enabled && h5Loaded) {
                        controller.showH5();
                    } else {
                        controller.dismissH5();
                    }
                    hideHomeLayout();
                    smartH5Controller.setupH5();
                    smartH5Controller.setShowType(showStyle);
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            smartH5Controller.showH5();
                        }
                    }, h5DelaySeconds * 1000L);
                } else {
                    hideHomeLayout();
                    smartH5Controller.setupH5();
                    smartH5Controller.setShowType(showStyle);
                    smartH5Controller.showH5();
                }
            }
        } catch (Exception ex) {
            // Any exception while switching to H5 is logged and swallowed, so the ad screen stays
            // up.
            LogHelper.logError(TAG, "showSmartH5:-->" + ex.getMessage());
        }
    }

    private void bindRatingViews(ViewWrapper root, AdModel adModel, Context context) {
        AppInfo appInfo = adModel.getAppInfo();
        ViewWrapper rating = root.findChild("rating");
        ViewWrapper ratingNum = root.findChild("ratingNum");
        ViewWrapper ratingDivider = root.findChild("ratingDivider");
        ViewWrapper downloadNum = root.findChild("downloadNum");
        ViewWrapper downloadIcon = root.findChild("downloadIcon");
        if (appInfo != null) {
            float ratingValue;
            if (appInfo != null) {
                ratingValue = appInfo.getRating();
                // The rating is kept between 4 and 5. Example: 3.2 shows as 4.0, 5.6 as 5.0, and
                // 4.3 stays 4.3. The same value fills a blank rating-number text.
                if (ratingValue < 4.0F) {
                    ratingValue = 4.0F;
                }
                if (ratingValue > 5.0F) {
                    ratingValue = 5.0F;
                }
            } else {
                ratingValue = 4.0F;
            }
            if (rating instanceof RatingView) {
                RatingView ratingView = (RatingView) rating;
                ratingView.setRating(ratingValue);
            }
            if (ratingNum instanceof TextComponent) {
                TextComponent ratingNumView = (TextComponent) ratingNum;
                if (TextUtils2.isBlank(ratingNumView.getText())) {
                    ratingNumView.setText("" + ratingValue);
                }
            }
            if (downloadNum instanceof TextComponent) {
                TextComponent downloadNumView = (TextComponent) downloadNum;
                if (TextUtils2.isBlank(downloadNumView.getText())) {
                    String downloadNumValue = appInfo.getDownloadNum();
                    if (!TextUtils2.isBlank(downloadNumValue)) {
                        // The count is shown only when the model provides a non-blank value, with
                        // the "人" suffix added. Otherwise the text stays empty.
                        downloadNumView.setText(downloadNumValue + "人");
                    }
                }
            }
            if (downloadIcon instanceof ImageSetter) {
                ImageSetter downloadIconView = (ImageSetter) downloadIcon;
                if (TextUtils2.isBlank(downloadIconView.getSrc())) {
                    downloadIconView.setImage(GradientHelper.loadIcon(context,
                        "vivo_module_biz_ui_download_gray.png"), true);
                }
            }
        } else {
            // Without app info, all five rating and download children are set to visibility 2.
            if (rating != null) {
                rating.setVisibility(2);
            }
            if (ratingNum != null) {
                ratingNum.setVisibility(2);
            }
            if (ratingDivider != null) {
                ratingDivider.setVisibility(2);
            }
            if (downloadNum != null) {
                downloadNum.setVisibility(2);
            }
            if (downloadIcon != null) {
                downloadIcon.setVisibility(2);
            }
        }
    }

    /**
     * Shortcut for reportClickWithCallback with zero ratio and position and no video data. The
     * dialog-driven 503 and 505 clicks use it.
     */
    private void reportClickDefault(boolean isVideoArea, int clickPosition, int appBranch,
        int downX, int downY, ClickRouter.Callback callback,
        int action, ActionType clickType) {
        reportClickWithCallback(isVideoArea, clickPosition, appBranch,
            downX, downY,
            0.0, 0.0,
            false, action, callback, clickType);
    }

    private void updateMediaProgress() {
        VideoAdView videoView = mediaView;
        if (videoView != null) {
            // Example: a 25000 ms video with rewardSeconds 30 gives 25, and a 45000 ms video gives
            // 30. The countdown therefore never runs past the reward point.
            skipSeconds = Math.min(videoView.getDuration() / 1000, rewardSeconds);
        }
    }

    private void openLandingPage(boolean eqReward, int triggerType) {
        // Example: eqReward false with interrupted true gives jumpFailed true. playEnded true with
        // interrupted false gives end description "2", and any other combination gives "1".
        boolean jumpFailed = !eqReward && (interrupted || playEnded);
        String endDesc = playEnded && !interrupted ? "2" : "1";
        VideoAdView videoView = mediaView;
        int currentPosition = videoView == null ? (int) progress : videoView.getCurrentPosition();
        PrefsHelper.openAdDetailWithType(context, adData, false, false,
            backUrlInfo, requestId, -1, 1, adType, jumpFailed, endDesc,
            currentPosition, eqReward, triggerType);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Coordinates are saved after children have handled the event. Click handling that runs
        // synchronously inside the super call therefore reads the previous event's position.
        boolean result = super.dispatchTouchEvent(event);
        touchRawX = (int) event.getRawX();
        touchRawY = (int) event.getRawY();
        return result;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        windowFocused = hasFocus;
        if (hasFocus) {
            VideoAdView videoView = mediaView;
            // A reset postponed by onBuffer or onError runs now that the window has focus, and the
            // flag is cleared so it runs once.
            if (pendingFocusResume && videoView != null) {
                videoView.reset();
                pendingFocusResume = false;
            }
        }
    }

    @Override
    public void setMediaListener(AdTarget listener) {
        this.mediaListener = listener;
    }

    @Override
    public void setRewardVideoAdListener(RewardAdListener listener) {
        this.rewardVideoAdListener = listener;
    }

    /**
     * Moves the countdown, divider and close view to visibility 1, and calls setVisibility only
     * for views not already in that state.
     */
    public void resetProgressViews() {
        ViewWrapper countDown = rewardCountDownView;
        if (countDown != null && countDown.getVisibility() != 1) {
            rewardCountDownView.setVisibility(1);
        }
        ViewWrapper divider = rewardCloseDivider;
        if (divider != null && divider.getVisibility() != 1) {
            rewardCloseDivider.setVisibility(1);
        }
        ViewWrapper closeView = rewardCloseView;
        if (closeView != null && closeView.getVisibility() != 1) {
            rewardCloseView.setVisibility(1);
        }
    }

    @Override
    public void onAnimClick(ViewWrapper view, boolean isVideoArea, String clickArea,
        int downX, int downY, int upX, int upY) {
        // Animation clicks go through the common click path as CLICK, with no LocalStore.
        handleAdClick(isVideoArea, null, downX, downY, upX, upY, clickArea, animTag, clickListener, ActionType.CLICK);
    }

    public void reportClickDetail(LocalStore local,
        int downX, int downY, int upX, int upY,
        String tag, String extra, boolean isVideoArea,
        int action, String animTag,
        ActionType clickType) {
        // Sends the same click to both reporters. The detail report carries clickRequestId from
        // the latest routed click and the reward source code.
        EventReporter.reportClickEvent(adData, TrackEvent.CLICK,
            downX, downY, upX, upY,
            -999, -999, -999, -999,
            local, requestId, clickType);
        HashCipher.reportClickDetailAll(adData, tag, downX, downY, upX, upY,
            clickRequestId, requestId, adId, "" + AdSource.Reward.CODE, 1,
            extra, isVideoArea, action, animTag);
    }

    /**
     * Reward state for the controls: the countdown and divider go to visibility 2 and the close
     * view to 1. onError also calls this, so the close view appears without the reward being
     * granted.
     */
    public void onRewardReached() {
        ViewWrapper countDown = rewardCountDownView;
        if (countDown != null && countDown.getVisibility() != 2) {
            rewardCountDownView.setVisibility(2);
        }
        ViewWrapper divider = rewardCloseDivider;
        if (divider != null && divider.getVisibility() != 2) {
            rewardCloseDivider.setVisibility(2);
        }
        ViewWrapper closeView = rewardCloseView;
        if (closeView != null && closeView.getVisibility() != 1) {
            rewardCloseView.setVisibility(1);
        }
    }

    public void onCloseRequest() {
        handleRewardClose();
    }

    public void showHomeLayout() {
        ViewWrapper home = homeLayout;
        if (home != null) {
            home.setVisibility(1);
        }
    }

    /**
     * Clearing dialogShowing before resumeMedia is required, because resumeMedia does nothing
     * while the flag is set.
     */
    public void onDialogDismiss() {
        dialogShowing = false;
        resumeMedia();
    }

    public void showTipText(String message) {
        TipView tView = this.tipView;
        if (tView != null) {
            tView.showTip(message);
        }
    }

    /**
     * Releases the player rather than pausing it, and pauses the H5 page. resumeMedia later undoes
     * both, depending on canResumeMedia.
     */
    @Override
    public void pauseMedia() {
        VideoAdView videoView = mediaView;
        if (videoView != null) {
            videoView.release();
        }
        smartH5Controller.pauseH5();
    }

    public void handleComponentClick(int downX, int downY, int action,
        AdModel adModel, ActionType clickType) {
        boolean isSpecialA = AdBranchUtil.isAdSpecialA(adModel);
        // Action 505 routes through clickListener and then grants the reward. Other actions jump
        // directly with branch 1, so no deeplink. onAdClick fires in both cases.
        if (action == 505) {
            reportClickDefault(isSpecialA, 4, 1, downX, downY,
                clickListener, action, clickType);
            grantRewardOnce();
        } else {
            reportClickAndJump(isSpecialA, 4, 1, downX, downY, clickType);
        }
        RewardAdListener listener = rewardVideoAdListener;
        if (listener != null) {
            listener.onAdClick();
        }
    }

    /**
     * Teardown: reports the animation's final x, y and time (zeros if there was no animation),
     * stops timers, releases the H5 controller and destroys the template view.
     */
    @Override
    public void onPageCleanup() {
        AnimView anim = animView;
        double tiltX;
        double tiltY;
        double tiltZ;
        if (anim != null) {
            tiltX = anim.getAnimX();
            tiltY = animView.getAnimY();
            tiltZ = animView.getAnimTime();
        } else {
            tiltX = 0.0;
            tiltY = 0.0;
            tiltZ = 0.0;
        }
        HashCipher.reportPlayEnd(adData, requestId, tiltX, tiltY, tiltZ);
        stopTimers();
        smartH5Controller.release();
        ViewHolder holder = viewHolder;
        if (holder != null) {
            holder.destroyView();
        }
    }

    public void hideTip() {
        TipView tView = this.tipView;
        if (tView != null) {
            tView.hideTip();
        }
    }

    @Override
    public void bindAdData(AdModel adData, BackUrlInfo backUrlInfo, String requestId, int adType, int rewardDuration) {
        // adData.getAdId() is read here, before the null check below, so the method expects a
        // non-null model.
        this.adData = adData;
        this.backUrlInfo = backUrlInfo;
        this.requestId = requestId;
        this.adId = adData.getAdId();
        this.adType = adType;
        this.isDirectReward = AdTypeUtil.isRewardVideo(adData);

        if (adData != null) {
            if (adData.getDetail() != null && context != null) {
                // Layout type 1 with a style other than 1 uses the styled dialog. All other cases
                // use the plain one.
                if (adData.getDetail().getLayoutType() == 1 && adData.getDetail().getStyle() != 1) {
                    actionDialog = new TipStyled(context);
                } else {
                    actionDialog = new TipPlain(context);
                }
            }
            AdActionDialog<AdModel> dialog = actionDialog;
            if (dialog != null) {
                dialog.setData(adData);
            }
        }

        // Template events stay ignored from here until playback nears its end, completes or fails.
        // Until then, handle swallows every event, including close.
        disableLoopCheck();

        AdDetail adDetail = adData.getDetail();
        if (adDetail != null) {
            // Reward timing is configured from the detail. If the detail is null, the field
            // defaults apply: 80 percent, a stall check every 5 ticks, a reward at 30 seconds and
            // no H5 delay.
            this.isVideoAd = PrefsHelper.getFlagBit(adDetail.getSwitchFlags(), 3) == 1;
            this.rewardPercent = adDetail.getRewardPercent();
            this.progressInterval = adDetail.getProgressInterval();
            adDetail.getCacheFlag();
            this.rewardSeconds = adDetail.getRewardSeconds();
            this.h5DelaySeconds = adDetail.getH5Delay();
            this.progressShown = adDetail.isProgressShown();
        }

        smartH5Controller.setup(adData, requestId, backUrlInfo, adType, rewardDuration);
        // The controller is set up before the views are bound, because bindAdViews calls attachTo,
        // initViews and applyLayout on it.
        bindAdViews(adData, null, this.context);

        smartH5Controller.setDirect(this.isDirectReward);
        smartH5Controller.setFullScreen(this.isFullScreen);
        smartH5Controller.setListener(new H5Listener() {
            private boolean reported = false;

            @Override
            public void onH5Load(String url) {
                // In full-screen mode a load only clears clickedDuringH5. Otherwise it marks H5 as
                // enabled and sends the flow "2" report once per listener.
                if (isFullScreen) {
                    clickedDuringH5 = false;
                } else {
                    smartH5Enabled = true;
                    if (!reported) {
                        HashCipher.reportFlow(DynamicRewardAdView.this.adData, "2", requestId, "");
                        reported = true;
                    }
                }
            }

            @Override
            public void onH5Click(int clickPosition, boolean eqReward, ActionType clickType) {
                // H5 clicks are reported and passed to the reward listener only in full-screen
                // mode. In other modes they are ignored here.
                if (isFullScreen) {
                    reportClickEvent(-999, -999, -999, -999,
                        0.0, 0.0, 6, 1,
                        false, "", eqReward, -1, clickType);
                    RewardAdListener listener = rewardVideoAdListener;
                    if (listener != null) {
                        listener.onAdClick();
                    }
                }
            }

            @Override
            public void onH5Open() {
                clickedDuringH5 = true;
                h5Loaded = true;
            }

            @Override
            public void onH5Close() {
            }
        });

        // Preloading starts only after the listener is set, so load and open callbacks from the
        // preload are not missed.
        smartH5Controller.preload();
    }

    @Override
    public void onShake(ViewWrapper view, LocalStore local, boolean isVideoArea) {
        // Shake gestures have no touch coordinates, so fixed values are sent. The click area comes
        // from ShakeUtil.
        handleAdClick(isVideoArea, local, -999, -999, -99, -999, ShakeUtil.getClickArea(view),
            animTag, clickListener, ActionType.SHAKE);
    }

    public void showRewardTip() {
        TipView tView = this.tipView;
        if (tView == null) {
            return;
        }
        tView.showTip("视频播放完成才能领取奖励");
    }

    /**
     * Pauses and hides the video, then drops the reference. Later position lookups fall back to
     * progress and duration, and closeAd reports position 0.
     */
    public void releaseMediaView() {
        VideoAdView videoView = mediaView;
        if (videoView != null) {
            videoView.pause();
            videoView.setVisibility(2);
            mediaView = null;
        }
    }

    public void updateCountdownText(long totalSeconds, long playedSeconds) {
        // Negative inputs leave the text unchanged. Example: total 25 and played 10 give
        // "奖励发放还有15秒", and the countdown is set to visibility 1 if needed.
        if (totalSeconds >= 0L && playedSeconds >= 0L) {
            ViewWrapper countDown = rewardCountDownView;
            if (countDown != null) {
                if (countDown.getVisibility() != 1) {
                    rewardCountDownView.setVisibility(1);
                }
                rewardCountDownView.setText("奖励发放还有" + (totalSeconds - playedSeconds) + "秒");
            }
        }
    }

    // ===== VirtualView 事件处理 =====
    @Override
    public boolean handle(EventContext eventContext) {
        // Returns false only when the event lacks a context, view wrapper or ad config. Otherwise
        // it returns true, including while events are gated off, so the event counts as handled.
        if (eventContext != null) {
            ViewWrapper vw = eventContext.viewWrapper;
            if (vw != null && eventContext.adConfig != null) {
                if (!loopCheckEnabled) {
                    return true;
                }
                String actionName = vw.getActionName();
                int startX = eventContext.startX;
                int startY = eventContext.startY;
                int endX = eventContext.endX;
                int endY = eventContext.endY;
                AdLogger.verbose(TAG, "actionName-->" + actionName
                    + "  eventData.mView.getVisibility()--> "
                    + eventContext.view.getVisibility()
                    + " eventData.mVB.decideFinalVisibility()--> "
                    + eventContext.viewWrapper.isDecideVisible());

                // adClick reads an optional clickArea from the component's extra JSON. Bad JSON is
                // logged and leaves the area empty. The click is routed with the component's
                // click-enabled flag as isVideoArea.
                if ("adClick".equals(actionName)) {
                    boolean enabled = eventContext.viewWrapper.isClickEnabled();
                    String clickArea = "";
                    if (!TextUtils.isEmpty(eventContext.viewWrapper.getExtraJson())) {
                        String extraJson = eventContext.viewWrapper.getExtraJson();
                        if (!TextUtils2.isBlank(extraJson)) {
                            try {
                                clickArea = JsonUtil.getString("clickArea", new JSONObject(extraJson));
                            } catch (Exception e) {
                                LogHelper.logError(TAG, "" + e.getMessage());
                                clickArea = "";
                            }
                        }
                    }
                    handleAdClick(enabled, null, startX, startY, endX, endY,
                        clickArea, animTag, clickListener, ActionType.CLICK);
                } else if (!TextUtils2.isBlank(actionName)) {
                    boolean enabled = eventContext.viewWrapper.isClickEnabled();
                    String clickArea = "";
                    if (!TextUtils.isEmpty(eventContext.viewWrapper.getExtraJson())) {
                        try {
                            clickArea = JsonUtil.getString("clickArea",
                                new JSONObject(eventContext.viewWrapper.getExtraJson()));
                        } catch (Exception e) {
                            LogHelper.logError(TAG, "process--> " + e.getMessage());
                            clickArea = "";
                        }
                    }
                    HashCipher.reportClickDetailAll(adData, clickArea, startX, startY, endX, endY,
                        clickRequestId, requestId, adId, "" + AdSource.Reward.CODE, 1,
                        "", enabled, -1, animTag);
                }

                // The dislike dialog opens only while the indicator has visibility 1. Location 2
                // maps to bottom, 3 to top, and anything else to center; "y" gives the vertical
                // offset. The event counts as handled either way.
                if ("dislike".equals(actionName)) {
                    ViewWrapper indicator = indicatorView;
                    if (indicator != null && indicator.getVisibility() == 1) {
                        float offsetY = 0.0F;
                        boolean empty = TextUtils.isEmpty(eventContext.viewWrapper.getExtraJson());
                        int gravity = Gravity.CENTER;
                        if (!empty) {
                            try {
                                JSONObject obj = new JSONObject(eventContext.viewWrapper.getExtraJson());
                                int location = JsonUtil.getInt("dialogLocation", obj);
                                if (location != 1) {
                                    if (location == 2) {
                                        gravity = Gravity.BOTTOM;
                                    } else if (location == 3) {
                                        gravity = Gravity.TOP;
                                    }
                                }
                                offsetY = JsonUtil.getFloat("y", obj);
                            } catch (Exception e) {
                                LogHelper.logError(TAG, "process--> " + e.getMessage());
                            }
                        }
                        new DislikeDialog.Builder(context)
                            .setAdModel(adData)
                            .setRequestId(requestId)
                            .setShowListener(showListener)
                            .setDismissListener(dismissListener)
                            .show(gravity, offsetY);
                        return true;
                    }
                    return true;
                }

                // videoPlay destroys the player and videoPlay2 releases it. Both find the video
                // through the event's own root, not through the mediaView field.
                if ("videoPlay".equals(actionName)) {
                    ViewWrapper root = eventContext.adConfig.getVirtualView();
                    if (root != null) {
                        ViewWrapper mediaVw = root.findChild("mediaArea");
                        if (mediaVw instanceof VideoAdView) {
                            ((VideoAdView) mediaVw).destroyPlayer();
                        }
                    }
                } else if ("videoPlay2".equals(actionName)) {
                    ViewWrapper root = eventContext.adConfig.getVirtualView();
                    if (root != null) {
                        ViewWrapper mediaVw = root.findChild("mediaArea");
                        if (mediaVw instanceof VideoAdView) {
                            ((VideoAdView) mediaVw).release();
                        }
                    }
                }

                if ("mute".equals(actionName)) {
                    if (!muteEnabled) {
                        return true;
                    }
                    ViewWrapper root = eventContext.adConfig.getVirtualView();
                    if (root != null) {
                        ViewWrapper mediaVw = root.findChild("mediaArea");
                        if (mediaVw instanceof VideoAdView) {
                            VideoAdView videoView = (VideoAdView) mediaVw;
                            // Flips the shared mute flag, applies it to the player and switches
                            // the toggle image: state 1 when muted, state 2 otherwise.
                            mute = !mute;
                            videoView.setMute(mute);
                            ViewWrapper muteWrapper = root.findChild("mute");
                            if (muteWrapper instanceof DualStateImageView) {
                                DualStateImageView toggle = (DualStateImageView) muteWrapper;
                                if (mute) {
                                    toggle.applyState1();
                                } else {
                                    toggle.applyState2();
                                }
                            }
                        }
                    }
                } else if ("permission".equals(actionName)) {
                    // Permission and privacy send the same report, then open the feedback dialog
                    // on tab 1 or tab 0.
                    HashCipher.reportPermission(adData, requestId);
                    showFeedbackDialog(1);
                } else if ("privacy".equals(actionName)) {
                    HashCipher.reportPermission(adData, requestId);
                    showFeedbackDialog(0);
                } else if ("rewardClose".equals(actionName)) {
                    AdLogger.info(TAG, "rewardClose");
                    onCloseRequest();
                } else if ("close".equals(actionName)) {
                    AdLogger.info(TAG, "close");
                    onCloseClick();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Notifies the reward listener, sends either the plain close report (code 7) or the
     * reward-close action report (code 16 with an end description), stops timers, and finishes the
     * host Activity if there is one.
     */
    public void closeAd(boolean eqReward) {
        RewardAdListener listener = rewardVideoAdListener;
        if (listener != null) {
            listener.onAdClose();
        }
        VideoAdView videoView = mediaView;
        int currentPosition = videoView == null ? 0 : videoView.getCurrentPosition();
        if (!eqReward) {
            HashCipher.reportCloseAd(adData, requestId, adId, 1, currentPosition, 7);
        } else {
            // Example: playEnded true and interrupted false give "2". An interrupted run gives "1"
            // even if it later ended.
            String endDesc = playEnded && !interrupted ? "2" : "1";
            HashCipher.reportCloseAction(adData, requestId, adId,
                -1, currentPosition, 16,
                endDesc, -1, null);
        }
        stopTimers();
        Context context = getContext();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Sets dialogShowing before pausing, so a resume attempt that arrives during the dialog is
     * blocked.
     */
    public void onDialogShow() {
        dialogShowing = true;
        pauseMedia();
    }

    /**
     * Grants the reward if it is still pending, reports the play end with the position and length
     * (from progress and duration if the view is gone), sends PLAYEND once, then stops timers and
     * ends the flow.
     */
    public void onVideoEnd() {
        if (!rewardGiven) {
            rewardGiven = true;
            RewardAdListener rAdListener = rewardVideoAdListener;
            if (rAdListener != null) {
                rAdListener.onRewardVerify();
            }
            onRewardReached();
        }
        AdTarget mListener = this.mediaListener;
        if (mListener != null) {
            mListener.onPlayEnd();
        }
        VideoAdView videoView = mediaView;
        int currentPosition = videoView == null ? (int) progress : videoView.getCurrentPosition();
        int videoDuration = videoView == null ? (int) duration : videoView.getDuration();
        HashCipher.reportVideoInfo(adData, currentPosition, videoDuration, 1, requestId, adId);
        if (!playEnded) {
            playEnded = true;
            EventReporter.reportEvent(adData, TrackEvent.PLAYEND, requestId);
        }
        stopTimers();
        finishAdFlow(adData);
    }

    public void showActionDialog() {
        // Action codes: 501 and 504 close without the reward report, 502 resumes playback, 503
        // routes a jump click from the dialog point, and 505 routes a component click. Codes 503
        // and 505 also grant the reward.
        actionDialog.setActionListener(new ActionListener() {
            @Override
            public void onAction(int action, ActionPoint point, ActionType clickType) {
                AdModel model = adData;
                switch (action) {
                    case 501:
                        closeWithoutReport();
                        break;
                    case 502:
                        resumeMedia();
                        break;
                    case 503:
                        if (model != null && point != null) {
                            handleJumpClick(point.getX(), point.getY(), action, adData, clickType);
                        }
                        break;
                    case 504:
                        if (model != null) {
                            onDialogClose();
                        }
                        break;
                    case 505:
                        if (model != null) {
                            handleComponentClick(point.getX(), point.getY(), action, model, clickType);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // The dialog reuses the shared show and dismiss listeners, so the video pauses while it is
        // up and resumes on dismiss unless the run was interrupted.
        actionDialog.setOnDismissListener(dismissListener);
        actionDialog.setOnShowListener(showListener);
        actionDialog.show();
    }

    public void hideHomeLayout() {
        ViewWrapper home = homeLayout;
        if (home != null) {
            home.setVisibility(2);
        }
    }

    public void showCloseHint() {
        // Shown only before finishAdFlow has run. The first message tells the user to tap close
        // when skipping is possible, and the second tells them to wait for the close button.
        if (!isCloseEnabled && getContext() != null) {
            showTipText(canSkipReward()
                ? "请点击关闭按钮进行关闭"
                : "请待关闭按钮出现进行关闭");
        }
    }

    public void bindTagAndImage(String desc, Bitmap iconBitmap) {
        // With an icon, it is set on the tag image. Without one, the tag image gets visibility 2.
        // An empty description leaves the tag text unchanged.
        if (iconBitmap != null) {
            ImageComponent tagImage = tagImageView;
            if (tagImage != null) {
                tagImage.setBitmap(iconBitmap);
            }
        } else {
            ViewWrapper tagImage = tagImageView;
            if (tagImage != null) {
                tagImage.setVisibility(2);
            }
        }
        if (tagTextView != null && !TextUtils.isEmpty(desc)) {
            tagTextView.setText(desc);
        }
    }

    public void onCloseClick() {
        try {
            // For a direct-reward ad whose H5 was opened from a click, closing H5 resumes the
            // animation and video and shows the home layout again. Otherwise the ad closes with
            // the reward-close report.
            if (!h5Visible && isDirectReward) {
                AnimView anim = animView;
                if (anim != null) {
                    anim.resumeAnim();
                }
                VideoAdView videoView = mediaView;
                if (videoView != null) {
                    videoView.resume();
                }
                showHomeLayout();
                smartH5Controller.handleClose();
            } else {
                AnimView anim = animView;
                if (anim != null) {
                    anim.stopAnim();
                }
                closeAd(true);
                HashCipher.reportCloseReward(adData, requestId);
            }
        } catch (Exception ex) {
            LogHelper.logError(TAG, "showSmartH5:onClick:-->" + ex.getMessage());
        }
    }

    @Override
    public void handleBackPress() {
        // The back key does not close the ad. It only shows a hint about the close button.
        showCloseHint();
    }

    public void stopTimers() {
        // Pauses rather than releases the player and hides any tip. Errors from shutting down the
        // executor are swallowed, so the callers that follow, such as finishAdFlow, still run.
        muteEnabled = true;
        hideTip();
        VideoAdView videoView = mediaView;
        if (videoView != null) {
            videoView.pause();
        }
        try {
            ScheduledExecutorService service = scheduler;
            if (service != null) {
                service.shutdown();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onSlide(ViewWrapper view, boolean isVideoArea, String clickArea, int direction, double distance,
        int downX, int downY, int upX, int upY) {
        // Slides on the animation view are routed like clicks but tagged as SLIDE.
        handleAdClick(isVideoArea, null, downX, downY, upX, upY, clickArea, animTag, clickListener, ActionType.SLIDE);
    }

    @Override
    public void resumeMedia() {
        // Order: if a resume was deferred, the player pauses and seeks back to lastPlayPosition.
        // Then the H5 page resumes if the controller allows it; otherwise the video resumes.
        if (!dialogShowing && !interrupted) {
            VideoAdView videoView = mediaView;
            if (pendingFocusResume && videoView != null) {
                pendingFocusResume = false;
                videoView.pause();
                videoView.seekTo(lastPlayPosition);
            }
            if (!smartH5Controller.canResumeMedia()) {
                if (videoView != null) {
                    videoView.resume();
                }
            } else {
                smartH5Controller.resumeH5();
            }
        }
    }

    /**
     * Builds a LocalStore from the raw ad data, carrying the ratio and video values, sends the
     * CLICK tracking event, and then sends the detailed click report with clickRequestId and the
     * reward source code.
     */
    public void reportClickEvent(int touchDownX, int touchDownY, int touchUpX, int touchUpY,
        double videoPlayRatio, double currentVideo,
        int clickPosition, int appBranch,
        boolean hasVideoData, String tag,
        boolean isVideoArea, int action,
        ActionType clickType) {
        LocalStore local = new LocalStore(adData.getRawData());
        local.setDownX(videoPlayRatio);
        local.setDownY(currentVideo);
        EventReporter.reportClickEvent(adData, TrackEvent.CLICK,
            touchDownX, touchDownY, touchUpX, touchUpY,
            -999, -999, -999, -999,
            local, requestId, clickType);

        AdModel model = adData;
        Map<String, String> extras = new HashMap<>();
        if ((action == 3 || action == 4 || action == 505 || action == 503)
            && model != null && model.getDetail() != null && model.getDetail().getLayoutType() == 1) {
            List<BonusItem> bonusItems = model.getDetail().getBonusItems();
            if (bonusItems != null && bonusItems.size() > 0) {
                BonusItem bonusItem = bonusItems.get(0);
                if (bonusItem != null) {
                    int bonusStyle = bonusItem.getBonusStyle();
                    if (action != 505 && action != 503) {
                        if (bonusStyle > 0) {
                            extras.put("bonusStyle", String.valueOf(bonusStyle));
                        }
                    } else if (bonusStyle >= 10) {
                        extras.put("bonusStyle", String.valueOf(10));
                    }
                }
            }
        }
        if (action == 505) {
            extras.put("detainArea", String.valueOf(0));
        } else if (action == 503) {
            extras.put("detainArea", String.valueOf(1));
        }
        HashCipher.reportClick(adData, -1,
            clickPosition, appBranch,
            touchDownX, touchDownY, touchUpX, touchUpY,
            clickRequestId, requestId, adId,
            "" + AdSource.Reward.CODE, 1,
            hasVideoData, tag, -999, isVideoArea);
    }

    public void onDialogClose() {
        closeWithoutReport();
    }

    /**
     * Action 503 routes through clickListener and grants the reward. Other actions jump directly
     * with branch 2, which enables deeplinks. onAdClick fires in both cases.
     */
    public void handleJumpClick(int downX, int downY, int action,
        AdModel adModel, ActionType clickType) {
        boolean isSpecialB = AdBranchUtil.isAdSpecialB(adModel);
        if (action == 503) {
            reportClickDefault(isSpecialB, 4, 1, downX, downY,
                clickListener, action, clickType);
            grantRewardOnce();
        } else {
            reportClickAndJump(isSpecialB, 4, 2, downX, downY, clickType);
        }
        RewardAdListener listener = rewardVideoAdListener;
        if (listener != null) {
            listener.onAdClick();
        }
    }

    @Override
    public void onRelease() {
    }
}
