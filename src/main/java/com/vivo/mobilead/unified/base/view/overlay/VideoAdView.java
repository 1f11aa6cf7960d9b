package com.vivo.mobilead.unified.base.view.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.ad.model.AdItem;
import com.vivo.ad.model.AdVideo;
import com.vivo.ad.view.OverlayView;
import com.vivo.ad.view.RoundIconView;
import com.vivo.ad.view.RoundImageView;
import com.vivo.mobilead.model.event.ClickType;
import com.vivo.mobilead.player.VideoPlayer;
import com.vivo.mobilead.unified.base.view.AdActionButton;
import com.vivo.mobilead.unified.base.view.ProgressView;

import java.io.File;

import annotation.NonNull;
import constant.AdConstants;
import download.MediaLoader;
import error.ErrorInfo;
import image.ImageLoader;
import listener.ImageCallback;
import listener.MediaListener;
import listener.VisibilityCallback;
import load.LoadCallback;
import loader.MediaLoadListener;
import manager.AdManager;
import player.PlayerListener;
import AdTypes.AdError2;
import adview.AdTarget;
import task.TextLookup;
import ui.StatusBarHelper;
import util.AsyncLoader;
import util.GradientHelper;
import util.HashCipher;
import util.MenuItem2;
import util.NotificationResources;

public class VideoAdView extends RelativeLayout implements AdTarget {
    /**
     * Set by bindAd. It decides, through NotificationResources.isVideoAd, whether the player
     * controls and the end card are used at all, and it is passed to every report call.
     */
    private AdItem adItem;
    private VideoPlayer videoPlayer;// 视频视图
    private RoundImageView coverImage;// 封面视图
    /**
     * Handler for ad clicks. The video's click listener reads it on every tap, but the end card
     * copies it only once, when the card is first built.
     */
    private StatusBarHelper clickListener;// 点击监听器
    private ImageView playButton;// 播放暂停按钮
    private ImageView startButton;// 开始按钮
    private ImageView pauseButton;// 暂停按钮
    private ProgressView progressBar;// 进度条
    private ImageView muteButton;// 静音按钮
    private MediaListener mediaListener;
    private VisibilityCallback<VideoAdView> videoViewCallback;
    /**
     * Starts as true, so updateMuteState in initViews mutes the player and shows the mute icon
     * before any user input.
     */
    private boolean muted = true;// 标记视频是否静音
    private String posId;
    /**
     * Stored for the AdTarget interface and returned unchanged by getClickArea. It stays 0 until
     * setClickArea is called.
     */
    private int clickArea = 0;
    private String sourceId;
    /**
     * Makes the played report fire only once per run. resetViews clears it, so a replay can report
     * again.
     */
    private boolean completed = false;
    private float currentPosition;// 当前播放位置
    /**
     * Set on the first onVideoStart so that mediaListener.onVideoStart fires once per run. Later
     * starts and resumes only send onVideoResume.
     */
    private boolean started = false;
    private float duration;// 视频总时长
    private RelativeLayout endCardLayout;// 结束卡片布局
    private boolean endCardShown = false;// 标记结束卡片是否显示
    /**
     * Multiplies the end card's icon size and margins. For example, 53.33 dp times 1.5 gives an 80
     * dp icon.
     */
    private float scaleFactor = 1.0F;// 缩放因子，默认为1.0F

    /**
     * 0 means the window was last seen visible and -1 means not visible. checkWindowState fires
     * callbacks only when this value flips.
     */
    private int windowState = 0;
    /**
     * True between the first scroll event and the moment visibilityChecker decides scrolling has
     * stopped. It keeps onScrollStart from firing again for the same scroll gesture.
     */
    private boolean visibleReported;
    /**
     * Created lazily by scheduleVisibilityCheck on the main looper. It holds at most one pending
     * visibilityChecker post.
     */
    private Handler hideHandler;
    /**
     * Wall-clock time of the most recent scroll event. visibilityChecker compares it with
     * HIDE_DELAY.
     */
    private long lastScrollTime;
    /**
     * These four touch fields hold the coordinates of the last ACTION_UP seen in
     * dispatchTouchEvent. They are passed to the click handler when the video is tapped.
     */
    private int touchRawY;
    private int touchRawX;
    private int touchY;
    private int touchX;
    private static final long HIDE_DELAY = 300;// 判定滚动停止的延时时间

    /**
     * Polls until scrolling has been quiet for more than HIDE_DELAY, then reports onScrollStop
     * once. For example, with the last scroll at t=1000 ms, a check at t=1200 sees 200 ms, which
     * is not more than 300, so it posts itself again; a check at t=1500 sees 500 ms and stops.
     */
    private Runnable visibilityChecker = new Runnable() {
        @Override
        public void run() {
            // Clears any other pending post first, so only the repost made below can be waiting.
            VideoAdView.getHideHandler(VideoAdView.this).removeCallbacksAndMessages(null);
            if (VideoAdView.isVisibleReported(VideoAdView.this) && System.currentTimeMillis() - VideoAdView.getLastScrollTime(VideoAdView.this) > HIDE_DELAY) {
                VideoAdView.setVisibleReported(VideoAdView.this, false);
                VisibilityCallback<VideoAdView> cb = VideoAdView.getVideoViewCallback(VideoAdView.this);
                if (cb != null) {
                    cb.onScrollStop(VideoAdView.this);
                }
            } else {
                VideoAdView.getHideHandler(VideoAdView.this).postDelayed(VideoAdView.getVisibilityChecker(VideoAdView.this), HIDE_DELAY);
            }
        }
    };

    /**
     * Pauses the player directly. The onVideoPause callback then updates the buttons and stops the
     * progress loop.
     */
    public void pauseVideo() {
        videoPlayer.pause();
    }

    /**
     * Inserts the overlay just above the cover image in child order, so it draws over the cover
     * and the video but under the progress bar and the buttons added later in initViews. If the
     * cover is not a child, the overlay is not added.
     */
    public void addOverlayView(OverlayView overlayView) {
        int idx = indexOfChild(coverImage);
        if (idx != -1) addView(overlayView, idx + 1);
    }

    /**
     * A self-repeating timer on the main looper: each message samples the player, updates the bar
     * and schedules the next message one second later. It stops only when something calls
     * removeCallbacksAndMessages on it, as onVideoPause and resetViews do.
     */
    private Handler progressUpdater = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                // A zero reading is ignored, so the last nonzero position and duration are kept
                // when the player reports 0, for example while it is preparing.
                if (VideoAdView.getVideoPlayer(VideoAdView.this).getCurrentPosition() != 0)
                    VideoAdView.setCurrentPosition(VideoAdView.this, (float) VideoAdView.getVideoPlayer(VideoAdView.this).getCurrentPosition());
                if (VideoAdView.getVideoPlayer(VideoAdView.this).getDuration() != 0)
                    VideoAdView.setDuration(VideoAdView.this, (float) VideoAdView.getVideoPlayer(VideoAdView.this).getDuration());
                // The bar gets a fraction of position over duration. For example, 5000 over 20000
                // sets the progress to 0.25. Nothing is updated until both values are nonzero,
                // which also avoids dividing by zero.
                if (VideoAdView.getCurrentPosition2(VideoAdView.this) != 0 && VideoAdView.getDuration2(VideoAdView.this) != 0)
                    VideoAdView.getProgressBar(VideoAdView.this).setProgress(VideoAdView.getCurrentPosition2(VideoAdView.this) / VideoAdView.getDuration2(VideoAdView.this));

                // Sends the played report once, as soon as the recorded position reaches 100 in
                // the player's position units. The completed flag stops it from repeating.
                if (!VideoAdView.isCompleted(VideoAdView.this) && (VideoAdView.getCurrentPosition2(VideoAdView.this)) >= 100) {
                    VideoAdView.setCompleted(VideoAdView.this, true);
                    HashCipher.reportPlayed(VideoAdView.getAdItem(VideoAdView.this), VideoAdView.getPosId(VideoAdView.this), VideoAdView.getSourceId(VideoAdView.this),
                            AdConstants.Kind.VALUE + "");
                }
            } catch (Exception e) {
            }
            // The next sample is scheduled even after an exception, so a single failed read does
            // not end the loop.
            VideoAdView.getProgressUpdater(VideoAdView.this).sendEmptyMessageDelayed(0, 1000);// 每隔1秒发送消息
            return false;
        }
    });

    /**
     * Runs on every scroll in the view tree. The first event of a gesture reports onScrollStart
     * and starts the stop checker, and every event moves lastScrollTime forward.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (!VideoAdView.isVisibleReported(VideoAdView.this)) {
                VideoAdView.setVisibleReported(VideoAdView.this, true);
                VisibilityCallback<VideoAdView> videoViewCallback1 = VideoAdView.getVideoViewCallback(VideoAdView.this);
                if (videoViewCallback1 != null)
                    videoViewCallback1.onScrollStart(VideoAdView.this);
                VideoAdView.postHideCheck(VideoAdView.this);
            }
            VideoAdView.setLastScrollTime(VideoAdView.this, System.currentTimeMillis());
        }
    };

    /**
     * Turns player callbacks into changes to the controls, report calls and MediaListener events.
     * onBuffering, onPrepared and onStopped do nothing here.
     */
    private PlayerListener videoListener = new PlayerListener() {
        @Override
        public void onVideoStart() {
            // 如果是视频广告，隐藏暂停按钮，显示播放按钮
            if (NotificationResources.isVideoAd(VideoAdView.getAdItem(VideoAdView.this))) {
                // These two null checks are the only ones guarding the controls; the other
                // callbacks use the buttons without them.
                if (VideoAdView.getPauseButton(VideoAdView.this) != null)
                    VideoAdView.getPauseButton(VideoAdView.this).setVisibility(View.GONE);
                if (VideoAdView.getPlayButton(VideoAdView.this) != null)
                    VideoAdView.getPlayButton(VideoAdView.this).setVisibility(View.VISIBLE);
                // One second after the start, if the player is not playing, the centre play icon
                // is replaced by the bottom start and mute buttons.
                VideoAdView.this.postDelayed(new TextLookup() {
                    @Override
                    public void execute() {
                        if (!isVideoPlaying()) {
                            VideoAdView.getPlayButton(VideoAdView.this).setVisibility(View.GONE);
                            VideoAdView.getStartButton(VideoAdView.this).setVisibility(View.VISIBLE);
                            VideoAdView.getMuteButton(VideoAdView.this).setVisibility(View.VISIBLE);
                        }
                    }
                }, 1000L);
            }
            VideoAdView.getCoverImage(VideoAdView.this).setVisibility(View.GONE);// 隐藏封面图片
            // Removing pending messages before sending a new one keeps a single progress loop
            // running, even if start is delivered more than once.
            VideoAdView.getProgressUpdater(VideoAdView.this).removeCallbacksAndMessages(null);
            VideoAdView.getProgressUpdater(VideoAdView.this).sendEmptyMessageDelayed(0, 1000);
            if (VideoAdView.getMediaListener(VideoAdView.this) != null) {
                if (!VideoAdView.isStarted(VideoAdView.this)) {  // 首次开始播放时报告
                    VideoAdView.setStarted(VideoAdView.this, true);
                    VideoAdView.getMediaListener(VideoAdView.this).onVideoStart();
                }
                // onVideoResume is sent on every start, including the first, right after the
                // one-time onVideoStart.
                VideoAdView.getMediaListener(VideoAdView.this).onVideoResume();
            }
        }

        @Override
        public void onVideoPause() {
            // For video ads, pausing shows the centre pause icon and hides every other control.
            if (NotificationResources.isVideoAd(VideoAdView.getAdItem(VideoAdView.this))) {
                VideoAdView.getPauseButton(VideoAdView.this).setVisibility(View.VISIBLE);
                VideoAdView.getPlayButton(VideoAdView.this).setVisibility(View.GONE);
                VideoAdView.getStartButton(VideoAdView.this).setVisibility(View.GONE);
                VideoAdView.getMuteButton(VideoAdView.this).setVisibility(View.GONE);
            }
            // Stops the once-a-second sampling until the next start or resume restarts it.
            VideoAdView.getProgressUpdater(VideoAdView.this).removeCallbacksAndMessages(null);
            if (VideoAdView.getMediaListener(VideoAdView.this) != null)
                VideoAdView.getMediaListener(VideoAdView.this).onVideoPause();
        }

        @Override
        public void onVideoResume() {
            // Uses the same visibility steps as onVideoStart, including the delayed swap to the
            // start and mute buttons, but it does not touch the cover or the started flag.
            if (NotificationResources.isVideoAd(VideoAdView.getAdItem(VideoAdView.this))) {
                VideoAdView.getPauseButton(VideoAdView.this).setVisibility(View.GONE);
                VideoAdView.getPlayButton(VideoAdView.this).setVisibility(View.VISIBLE);
                VideoAdView.this.postDelayed(new TextLookup() {
                    @Override
                    public void execute() {
                        if (!isVideoPlaying()) {
                            VideoAdView.getPlayButton(VideoAdView.this).setVisibility(View.GONE);
                            VideoAdView.getStartButton(VideoAdView.this).setVisibility(View.VISIBLE);
                            VideoAdView.getMuteButton(VideoAdView.this).setVisibility(View.VISIBLE);
                        }
                    }
                }, 1000L);
            }
            VideoAdView.getProgressUpdater(VideoAdView.this).removeCallbacksAndMessages(null);
            VideoAdView.getProgressUpdater(VideoAdView.this).sendEmptyMessageDelayed(0, 1000);
            if (VideoAdView.getMediaListener(VideoAdView.this) != null)
                VideoAdView.getMediaListener(VideoAdView.this).onVideoResume();
        }

        @Override
        public void onEnd() {
            // At the end the full duration is reported as both the played time and the total time.
            HashCipher.reportVideo(VideoAdView.getAdItem(VideoAdView.this), (int) VideoAdView.getDuration2(VideoAdView.this),
                    (int) VideoAdView.getDuration2(VideoAdView.this), 1, VideoAdView.getPosId(VideoAdView.this),
                    VideoAdView.getSourceId(VideoAdView.this));
            // The views are reset before the end card is shown, so the cover is visible and the
            // controls are hidden under the card, and started and completed are cleared for a
            // replay.
            VideoAdView.resetViewsFor(VideoAdView.this);
            if (NotificationResources.isVideoAd(VideoAdView.getAdItem(VideoAdView.this)))
                VideoAdView.showEndCard(VideoAdView.this);
            if (VideoAdView.getMediaListener(VideoAdView.this) != null)
                VideoAdView.getMediaListener(VideoAdView.this).onVideoComplete();
        }

        @Override
        public void onError(int i, int i1, String s) {
            // Reports how far playback got, taken from the last sampled position, before reporting
            // the failure code i.
            HashCipher.reportVideo(VideoAdView.getAdItem(VideoAdView.this), (int) VideoAdView.getCurrentPosition2(VideoAdView.this),
                    (int) VideoAdView.getDuration2(VideoAdView.this), 1, VideoAdView.getPosId(VideoAdView.this),
                    VideoAdView.getSourceId(VideoAdView.this));
            HashCipher.reportFailure(VideoAdView.getAdItem(VideoAdView.this), i, VideoAdView.getPosId(VideoAdView.this),
                    VideoAdView.getSourceId(VideoAdView.this));

            // Handled the same way as a normal end: the views are reset, the end card is shown for
            // video ads, and the listener gets an AdError2 built from the code and message.
            VideoAdView.resetViewsFor(VideoAdView.this);
            if (NotificationResources.isVideoAd(VideoAdView.getAdItem(VideoAdView.this)))
                VideoAdView.showEndCard(VideoAdView.this);
            if (VideoAdView.getMediaListener(VideoAdView.this) != null)
                VideoAdView.getMediaListener(VideoAdView.this).onVideoError(new AdError2(i, s));
        }

        @Override
        public void onBuffering(int i) {
        }

        @Override
        public void onPrepared() {
        }

        // Passed straight through to the listener; the progress bar does not use it and is driven
        // only by progressUpdater.
        @Override
        public void onProgress(long i, long mDuration) {
            if (VideoAdView.getMediaListener(VideoAdView.this) != null)
                VideoAdView.getMediaListener(VideoAdView.this).onProgress(i, mDuration);
        }

        @Override
        public void onStopped() {
        }
    };

    /**
     * v is the scale applied to the end card's sizes. All child views are created and laid out
     * here, before bindAd supplies any ad data.
     */
    public VideoAdView(Context context, float v) {
        super(context, null);
        scaleFactor = v;
        initViews(context);
    }

    /**
     * Child order sets the drawing order: the player is at the bottom, the cover above it, then
     * the progress bar and the control buttons on top. addOverlayView depends on this order.
     */
    private void initViews(Context context) {
        // 添加视频和封面图片视图
        videoPlayer = new VideoPlayer(context);
        coverImage = new RoundImageView(context, MenuItem2.toPx(getContext(), 6.1F));
        progressBar = new ProgressView(context);
        playButton = new ImageView(context);
        startButton = new ImageView(context);
        pauseButton = new ImageView(context);
        muteButton = new ImageView(context);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(videoPlayer, lp);
        // 设置视频播放器的媒体监听、循环播放和背景
        videoPlayer.setMediaCallback(videoListener);
        videoPlayer.setNeedLooper(true);
        videoPlayer.setBackground(null);

        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(coverImage, lp);

        // 添加进度条视图
        lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, MenuItem2.toPxInt(context, 2.67F));
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addView(progressBar, lp);

        // 添加播放按钮视图
        int resWidth = MenuItem2.toPxInt(getContext(), 40.00F);
        lp = new RelativeLayout.LayoutParams(resWidth, resWidth);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(playButton, lp);
        addView(pauseButton, lp);
        pauseButton.setImageBitmap(GradientHelper.loadBitmap(getContext(), "vivo_module_video_pause.png"));
        playButton.setImageBitmap(GradientHelper.loadBitmap(getContext(), "vivo_module_video_start.png"));
        playButton.setVisibility(View.GONE);
        // 设置暂停按钮的点击事件
        pauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // AdManager decides whether to pause or resume. The click is also reported with
                // the ad, source id and position id.
                AdManager.getInstance().togglePlay(VideoAdView.this);
                HashCipher.reportClick(VideoAdView.getAdItem(VideoAdView.this), VideoAdView.getSourceId(VideoAdView.this),
                        AdConstants.Kind.VALUE + "", VideoAdView.getPosId(VideoAdView.this));
            }
        });

        int resHeight = MenuItem2.toPxInt(getContext(), 23.33F);
        lp = new RelativeLayout.LayoutParams(resHeight, resHeight);
        lp.bottomMargin = MenuItem2.toPxInt(getContext(), 16.67F);
        lp.leftMargin = MenuItem2.toPxInt(getContext(), 16.00F);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        // The start button needs an id because the mute button's RIGHT_OF and ALIGN rules below
        // refer to it.
        startButton.setId(View.generateViewId());
        // 设置开始按钮的图标
        startButton.setImageBitmap(GradientHelper.loadBitmap(getContext(), "vivo_module_video_start.png"));
        startButton.setVisibility(View.GONE);
        // 设置开始按钮的点击事件
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting is left to AdManager, which tracks this view after onAttachedToWindow
                // registers it.
                AdManager.getInstance().startPlay(VideoAdView.this);
            }
        });
        // 添加开始按钮到布局中
        addView(startButton, lp);

        // 设置静音按钮的大小、边距等属性
        resHeight = MenuItem2.toPxInt(getContext(), 23.33F);
        lp = new RelativeLayout.LayoutParams(resHeight, resHeight);
        lp.leftMargin = MenuItem2.toPxInt(getContext(), 12.00F);
        // Placing the mute button right of the start button and aligning it to the start button's
        // top and bottom keeps the two on one row.
        lp.addRule(RelativeLayout.RIGHT_OF, startButton.getId());
        lp.addRule(RelativeLayout.ALIGN_BOTTOM, startButton.getId());
        lp.addRule(RelativeLayout.ALIGN_TOP, startButton.getId());
        // 添加静音按钮到布局中
        addView(muteButton, lp);
        // Applies the starting muted value to both the icon and the player before the button is
        // hidden.
        updateMuteState();
        muteButton.setVisibility(View.GONE);
        // 设置静音按钮的点击事件
        muteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag first, then updateMuteState applies the new icon and mute setting
                // to the player.
                VideoAdView.setMuted(VideoAdView.this, (!VideoAdView.isMuted(VideoAdView.this)));
                VideoAdView.refreshMute(VideoAdView.this);
            }
        });
    }

    /**
     * Keeps the icon and the player's mute setting matched to the muted flag. Every change to
     * muted has to be followed by this call.
     */
    private void updateMuteState() {
        if (muted)
            muteButton.setImageBitmap(GradientHelper.loadBitmap(getContext(), "vivo_module_video_mute.png"));
        else
            muteButton.setImageBitmap(GradientHelper.loadBitmap(getContext(), "vivo_module_video_unmute.png"));
        videoPlayer.setMute(muted);
    }

    // 绑定广告数据
    public void bindAd(@NonNull AdItem adItem, String posId, String sourceId1) {
        this.adItem = adItem;
        this.posId = posId;
        this.sourceId = sourceId1;
        // 如果不是视频广告，隐藏各种控制按钮
        if (!NotificationResources.isVideoAd(adItem)) {
            playButton.setVisibility(View.GONE);
            pauseButton.setVisibility(View.GONE);
            startButton.setVisibility(View.GONE);
            muteButton.setVisibility(View.GONE);
        }
        // 设置视频和封面图片的源
        AdVideo videoElement = adItem.getVideo();
        // Without a video element, no source or cover is set and the view shows nothing but its
        // empty children.
        if (videoElement != null) {
            videoPlayer.setSource(videoElement.getVideoUrl(), adItem.getAdId(), adItem.getRequestId());
            String coverUrl = videoElement.getCoverUrl();
            if (!TextUtils.isEmpty(coverUrl)) {
                // 异步加载封面图片
                AsyncLoader.load(adItem, coverUrl, 1000L, new LoadCallback() {
                    @Override
                    public void onLoaded() {
                        // 加载完成后显示封面图片
                        ViewGroup.LayoutParams lp = getLayoutParams();
                        int sampleSize = ImageLoader.getInstance().getSampleSize(coverUrl,
                                lp.width, lp.height);
                        ImageLoader.getInstance().loadImage(coverUrl, sampleSize, new ImageCallback() {
                            @Override
                            public void onBitmap(String url, Bitmap bitmap) {
                                // A null bitmap is ignored and the cover keeps its current
                                // content.
                                if (bitmap != null) {
                                    VideoAdView.getCoverImage(VideoAdView.this).setImageBitmap(bitmap);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailed(ErrorInfo error) {

                    }
                });
            }
        }
    }


    @Override
    public void setClickArea(int clickArea) {
        this.clickArea = clickArea;
    }

    /**
     * Sets the handler for ad clicks. Video taps use the last ACTION_UP coordinates recorded in
     * dispatchTouchEvent. The end card's icon and action button read clickListener when the card is
     * built, so this must be called before the first card appears.
     */
    public void setBtnClickListener(StatusBarHelper listener) {
        // The cover and the player both get click area 5 and tag 7. The player's tag is set again
        // on each click before the handler runs.
        this.clickListener = listener;
        coverImage.setOnADWidgetClickListener(listener);
        coverImage.setClickArea(5);
        coverImage.setTag(7);
        videoPlayer.setClickArea(5);
        videoPlayer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setTag(7);
                // The local coordinates are passed to handleClick in the order y, then x, after
                // the raw x and y.
                VideoAdView.getClickListener(VideoAdView.this).handleClick(v, VideoAdView.getTouchRawX(VideoAdView.this), VideoAdView.getTouchRawY(VideoAdView.this),
                        VideoAdView.getTouchY(VideoAdView.this), VideoAdView.getTouchX(VideoAdView.this), false, ClickType.CLICK);
            }
        });
    }

    /**
     * If the end card is showing, it resets the views, releases the player and hides the card. In
     * every case it then stops and resets the player and applies the current muted flag to it
     * again.
     */
    public void stopAndReset() {
        if (endCardShown) {
            resetViews();
            videoPlayer.release();
            endCardLayout.setVisibility(View.GONE);
            endCardShown = false;
        }
        videoPlayer.stop();
        videoPlayer.reset();
        videoPlayer.setMute(muted);
    }

    /**
     * Full teardown, called from onDetachedFromWindow. It stops the progress loop, releases the
     * player and clears the scroll-tracking state and listener.
     */
    public void release() {
        resetViews();
        videoPlayer.release();
        releaseTimers();
    }

    public boolean isVideoPlaying() {
        return videoPlayer.isPlaying();
    }

    public boolean isPrepared() {
        return videoPlayer.isPrepared();
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setVideoViewCallback(VisibilityCallback<VideoAdView> videoViewCallback) {
        this.videoViewCallback = videoViewCallback;
    }

    // 显示结束卡片
    private void buildEndCard() {
        if (endCardLayout == null) {
            endCardLayout = new RelativeLayout(getContext());
            endCardLayout.setBackgroundColor(Color.parseColor("#66000000"));// 半透明背景色
            addView(endCardLayout, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            final LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            endCardLayout.addView(layout, params);

            // 添加卡片图标
            final String iconUrl = NotificationResources.getIconUrl(VideoAdView.this.adItem);
            // The icon row is added only when the ad has an icon URL. It is removed again if the
            // download produces nothing usable.
            if (!TextUtils.isEmpty(iconUrl)) {
                int resHeight1 = MenuItem2.toPxInt(getContext(), scaleFactor * 53.33F);
                LinearLayout.LayoutParams llLayoutParams1 = new LinearLayout.LayoutParams(resHeight1, resHeight1);
                final RoundIconView ADWidget = new RoundIconView(getContext(), MenuItem2.toPx(getContext(), 26.67F));
                ADWidget.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ADWidget.setClickArea(5);
                ADWidget.setOnADWidgetClickListener(VideoAdView.this.clickListener);
                ADWidget.setTag(7);
                llLayoutParams1.setMargins(0, 0, 0, MenuItem2.toPx(getContext(), scaleFactor * 13.33F));

                layout.addView(ADWidget, llLayoutParams1);
                // 加载卡片图标
                MediaLoader.getInstance().loadBitmap(iconUrl, new MediaLoadListener() {
                    @Override
                    public void onBitmap(String key, Bitmap value) {
                        super.onBitmap(key, value);
                        // post moves the view change onto the view's UI thread, whichever thread
                        // the loader called back on.
                        VideoAdView.this.post(new TextLookup() {
                            @Override
                            public void execute() {
                                if (value == null) {
                                    layout.removeView(ADWidget);
                                } else {
                                    ADWidget.setImageBitmap(value);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFile(String key, byte[] bt, File value) {
                        super.onFile(key, bt, value);
                        VideoAdView.this.post(new TextLookup() {
                            @Override
                            public void execute() {
                                // Image data counts as usable if either the bytes or the file is
                                // present.
                                if (bt == null && value == null) {
                                    layout.removeView(ADWidget);
                                } else {
                                    ADWidget.setImageData(bt, value);
                                }
                            }
                        });
                    }
                });
            }

            // 添加卡片标题
            TextView textView = new TextView(getContext());
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.00F);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setIncludeFontPadding(false);
            textView.setText(NotificationResources.getTitle(VideoAdView.this.adItem));
            textView.setMaxLines(1);
            textView.setPadding(MenuItem2.toPx(getContext(), 15.00F), 0,
                    MenuItem2.toPx(getContext(), 15.00F), 0);
            layout.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // The action button uses click area 2 and tag 9, unlike the icon's 5 and 7, and it
            // reads its text from adItem.
            final AdActionButton ww = new AdActionButton(getContext());
            ww.init();
            ww.setText(VideoAdView.this.adItem);
            ww.setClickArea(2);
            ww.setOnAWClickListener(VideoAdView.this.clickListener);
            ww.setTag(9);
            // 添加行为按钮
            LinearLayout.LayoutParams llLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            llLayoutParams.setMargins(0, MenuItem2.toPx(getContext(), 13.33F * scaleFactor), 0, 0);
            layout.addView(ww, llLayoutParams);

            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER);
            RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            // The replay row sits at the bottom left, and its margins scale with scaleFactor.
            lp2.setMargins(MenuItem2.toPx(getContext(), 16.00F * scaleFactor), 0, 0,
                    MenuItem2.toPx(getContext(), 16.00F * scaleFactor));
            endCardLayout.addView(linearLayout, lp2);

            ImageView videoIcon = new ImageView(getContext());
            videoIcon.setScaleType(ImageView.ScaleType.FIT_XY);
            videoIcon.setImageBitmap(GradientHelper.loadBitmap(getContext(), "vivo_module_express_replay.png"));
            int resHeight2 = MenuItem2.toPx(getContext(), 16.67F);
            int resWidth2 = MenuItem2.toPx(getContext(), 16.67F);
            llLayoutParams = new LinearLayout.LayoutParams(resHeight2, resWidth2);
            linearLayout.addView(videoIcon, llLayoutParams);

            TextView videoText = new TextView(getContext());
            videoText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.33F);
            videoText.setTextColor(Color.WHITE);
            videoText.setText("重播");
            LinearLayout.LayoutParams llLayoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            llLayoutParams3.setMargins(MenuItem2.toPxInt(getContext(), 6.67F), 0, 0, 0);
            linearLayout.addView(videoText, llLayoutParams3);

            // Replay hides the card and clears the flag before asking AdManager to toggle
            // playback, so stopAndReset does not treat the card as still shown.
            linearLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    getEndCardLayout(VideoAdView.this).setVisibility(View.GONE);
                    setEndCardShown(VideoAdView.this, false);
                    AdManager.getInstance().togglePlay(VideoAdView.this);
                }
            });
        }
        // On every call, whether the card was just built or reused, it is made visible and marked
        // as shown.
        endCardLayout.setVisibility(VISIBLE);
        endCardShown = true;
    }

    // 重置视图到初始状态
    private void resetViews() {
        currentPosition = 0;
        started = false;
        completed = false;
        progressUpdater.removeCallbacksAndMessages(null);
        progressBar.setProgress(0);
        coverImage.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.GONE);
        startButton.setVisibility(View.GONE);
        muteButton.setVisibility(View.GONE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Records the starting window state without firing a callback, so onVisible and
        // onInvisible report only later changes.
        windowState = isWindowVisible() ? 0 : -1;
        // 如果是视频广告，显示暂停按钮
        if (NotificationResources.isVideoAd(adItem)) {
            pauseButton.setVisibility(View.VISIBLE);
        }
        // The scroll listener added here is removed by releaseTimers when the view is detached.
        registerScrollListener();
        AdManager.getInstance().registerView(VideoAdView.this);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        checkWindowState();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        checkWindowState();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        checkWindowState();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters first, so AdManager stops addressing this view before the player is
        // released.
        AdManager.getInstance().unregisterView(VideoAdView.this);
        release();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the coordinates of the finger lift are kept, for use as the click position. They are
        // read on dispatch, since children such as the player may consume the touch.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            touchRawX = (int) event.getRawX();
            touchRawY = (int) event.getRawY();
            touchX = (int) event.getX();
            touchY = (int) event.getY();
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public int getClickArea() {
        return clickArea;
    }

    /**
     * Reports only changes. Visible with state -1 sends onVisible and sets 0, not visible with
     * state 0 sends onInvisible and sets -1, and repeated calls in the same state do nothing.
     */
    private void checkWindowState() {
        if (isWindowVisible()) {
            if (windowState == -1) {
                windowState = 0;
                VisibilityCallback<VideoAdView> videoViewCallback1 = VideoAdView.getVideoViewCallback(VideoAdView.this);
                if (videoViewCallback1 != null)
                    videoViewCallback1.onVisible(VideoAdView.this);
            }
        } else if (windowState == 0) {
            windowState = -1;
            VisibilityCallback<VideoAdView> videoViewCallback1 = VideoAdView.getVideoViewCallback(VideoAdView.this);
            if (videoViewCallback1 != null)
                videoViewCallback1.onInvisible(VideoAdView.this);
        }
    }

    private void registerScrollListener() {
        ViewTreeObserver vto = getViewTreeObserver();
        if (vto != null) {
            vto.addOnScrollChangedListener(scrollListener);
        }
    }

    /**
     * Restarts the 300 ms countdown to visibilityChecker, clearing any earlier pending post so
     * only one check is waiting.
     */
    private void scheduleVisibilityCheck() {
        if (hideHandler == null) {
            hideHandler = new Handler(Looper.getMainLooper());
        } else {
            hideHandler.removeCallbacksAndMessages(null);
        }
        hideHandler.postDelayed(visibilityChecker, HIDE_DELAY);
    }

    /**
     * Visible only when all three hold: the view and its ancestors are shown, the window has
     * focus, and the window itself is VISIBLE. Losing focus alone counts as invisible.
     */
    private boolean isWindowVisible() {
        return isShown() && hasWindowFocus() && getWindowVisibility() == View.VISIBLE;
    }

    /**
     * Cancels any pending scroll check and detaches the same scrollListener instance that
     * registerScrollListener added. Clearing visibleReported means the next scroll will report
     * onScrollStart again.
     */
    private void releaseTimers() {
        visibleReported = false;
        lastScrollTime = 0;
        if (hideHandler != null) {
            hideHandler.removeCallbacksAndMessages(null);
        }
        ViewTreeObserver vto = getViewTreeObserver();
        if (vto != null) {
            vto.removeOnScrollChangedListener(scrollListener);
        }
    }

    /**
     * The static accessors below read and write private fields for the anonymous listeners above.
     * Each setter returns the value it stored.
     */
    public static VideoPlayer getVideoPlayer(VideoAdView ins) {
        return ins.videoPlayer;
    }

    public static String getSourceId(VideoAdView ins) {
        return ins.sourceId;
    }

    public static boolean isMuted(VideoAdView ins) {
        return ins.muted;
    }

    public static RelativeLayout getEndCardLayout(VideoAdView ins) {
        return ins.endCardLayout;
    }

    /**
     * Holds the last nonzero duration sampled by progressUpdater and is 0 until the first sample.
     */
    public static float getDuration2(VideoAdView ins) {
        return ins.duration;
    }

    public static boolean isStarted(VideoAdView ins) {
        return ins.started;
    }

    public static ImageView getStartButton(VideoAdView ins) {
        return ins.startButton;
    }

    public static String getPosId(VideoAdView ins) {
        return ins.posId;
    }

    public static boolean setCompleted(VideoAdView ins, boolean val) {
        ins.completed = val;
        return val;
    }

    /**
     * Holds the last nonzero sampled position. resetViews sets it back to 0.
     */
    public static float getCurrentPosition2(VideoAdView ins) {
        return ins.currentPosition;
    }

    public static ProgressView getProgressBar(VideoAdView ins) {
        return ins.progressBar;
    }

    public static ImageView getMuteButton(VideoAdView ins) {
        return ins.muteButton;
    }

    public static RoundImageView getCoverImage(VideoAdView ins) {
        return ins.coverImage;
    }

    public static AdItem getAdItem(VideoAdView ins) {
        return ins.adItem;
    }

    public static ImageView getPauseButton(VideoAdView ins) {
        return ins.pauseButton;
    }

    public static Handler getHideHandler(VideoAdView ins) {
        return ins.hideHandler;
    }

    public static MediaListener getMediaListener(VideoAdView ins) {
        return ins.mediaListener;
    }

    public static StatusBarHelper getClickListener(VideoAdView ins) {
        return ins.clickListener;
    }

    public static boolean setStarted(VideoAdView ins, boolean b) {
        ins.started = b;
        return b;
    }

    /**
     * Shows the end card and builds it on the first call.
     */
    public static void showEndCard(VideoAdView ins) {
        ins.buildEndCard();
    }

    /**
     * Lets the player callbacks return the view to its state before playback.
     */
    public static void resetViewsFor(VideoAdView ins) {
        ins.resetViews();
    }

    public static float setCurrentPosition(VideoAdView videoAdView, float f) {
        videoAdView.currentPosition = f;
        return f;
    }

    public static boolean isCompleted(VideoAdView videoAdView) {
        return videoAdView.completed;
    }

    public static Handler getProgressUpdater(VideoAdView videoAdView) {
        return videoAdView.progressUpdater;
    }

    public static float setDuration(VideoAdView videoAdView, float videoDuration) {
        videoAdView.duration = videoDuration;
        return videoDuration;
    }

    /**
     * Applies the muted flag to the icon and the player. The mute button calls it right after
     * setMuted.
     */
    public static void refreshMute(VideoAdView videoAdView) {
        videoAdView.updateMuteState();
    }

    public static boolean setMuted(VideoAdView videoAdView, boolean isMute) {
        videoAdView.muted = isMute;
        return isMute;
    }

    /**
     * Lets the scroll listener start or restart the scroll-stop countdown.
     */
    public static void postHideCheck(VideoAdView videoAdView) {
        videoAdView.scheduleVisibilityCheck();
    }

    /**
     * Used by the replay row so that the flag matches the hidden card.
     */
    public static boolean setEndCardShown(VideoAdView videoAdView, boolean b) {
        videoAdView.endCardShown = b;
        return b;
    }

    public static VisibilityCallback<VideoAdView> getVideoViewCallback(VideoAdView videoAdView) {
        return videoAdView.videoViewCallback;
    }

    public static long getLastScrollTime(VideoAdView videoAdView) {
        return videoAdView.lastScrollTime;
    }

    /**
     * Set to true by the scroll listener and to false by visibilityChecker or releaseTimers.
     */
    public static boolean setVisibleReported(VideoAdView videoAdView, boolean b) {
        videoAdView.visibleReported = b;
        return b;
    }

    public static boolean isVisibleReported(VideoAdView videoAdView) {
        return videoAdView.visibleReported;
    }

    public static ImageView getPlayButton(VideoAdView videoAdView) {
        return videoAdView.playButton;
    }

    /**
     * Lets visibilityChecker repost itself through hideHandler.
     */
    public static Runnable getVisibilityChecker(VideoAdView videoAdView) {
        return videoAdView.visibilityChecker;
    }

    /**
     * Updated on every scroll event and compared with HIDE_DELAY by visibilityChecker.
     */
    public static long setLastScrollTime(VideoAdView videoAdView, long l) {
        videoAdView.lastScrollTime = l;
        return l;
    }

    /**
     * These four touch getters return the coordinates of the last ACTION_UP. They are 0 until the
     * first touch ends on this view.
     */
    public static int getTouchRawX(VideoAdView videoAdView) {
        return videoAdView.touchRawX;
    }

    public static int getTouchRawY(VideoAdView videoAdView) {
        return videoAdView.touchRawY;
    }

    public static int getTouchY(VideoAdView videoAdView) {
        return videoAdView.touchY;
    }

    public static int getTouchX(VideoAdView videoAdView) {
        return videoAdView.touchX;
    }

}
