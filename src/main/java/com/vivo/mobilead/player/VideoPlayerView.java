/*
 * Plays one video URL inside a RelativeLayout that holds a texture render view and a centred
 * progress spinner, through a DelegatingVideoPlayer. startPlayback builds and prepares the player,
 * and the surface callbacks hand it a render Surface. Player events arrive through playerListener,
 * which updates an integer playState and forwards them to MediaCallback, mostly by posting to the
 * main-looper handler. On an error a background task retries: it waits for the network if it is
 * gone, else skips ahead 1.5 s, then switches between the EXO and ANDROID player types once, and
 * otherwise gives up. Switch, stall and network logs build up in PlayStats and go to AdReporter on
 * completion or final failure.
 */
package com.vivo.mobilead.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.vivo.google.android.exoplayer3.extend.VideoConstant;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.adsdk.util.AdReporter;
import app.adsdk.util.DisplayUtil;
import util.LogUtil;
import util.NetworkMonitor;
import util.TaskExecutor;
import util.UiExecutor;

import task.TimerListener;

import adview.LayoutHost;

import adview.AdTarget;

import media.MediaCallback;
import media.PlayStats;
import media.StatusBarHelper;
import media.TextureRenderView;

import app.video.player.DelegatingVideoPlayer;

import listener.PlayerListener;

import proxy.TextLookup;

public class VideoPlayerView extends RelativeLayout implements LayoutHost, AdTarget {
    private static final String LOG_TAG = VideoPlayerView.class.getSimpleName();
    /**
     * Milliseconds from the playStartTime stamped in startPlayback to the main-thread run of
     * onPlayerStarted; the time it took the video to start.
     */
    public long startPlayDuration;
    /**
     * Position in ms to start from. onPlayerStarted seeks each new player here, postRetryPlayback
     * saves non-zero live positions into it before a reset, and stopPlayback sets it back to 0.
     */
    private long currentPosition;
    /**
     * Wall-clock ms of the last trackStuckTime call (a rendered frame or a pause). It stays 0
     * until the first one, and while it is 0 no stall duration is recorded.
     */
    private long lastFrameTime;
    /**
     * lastFrameTime as seen by the previous stuck-check tick. If it is still equal one tick later
     * while playing, no frame arrived in that second.
     */
    private long lastCheckedTime;
    /**
     * Set by the stuck-check timer and cleared by the next frame, which first records how long the
     * stall lasted.
     */
    private boolean stuckPending;
    /**
     * True once a retry has skipped 1.5 s forward, so the next error switches the player type
     * instead of skipping again. onPlayerStarted clears it.
     */
    private volatile boolean seekPending = false;
    /**
     * Gates the frame hook, stall tracking and whether getStuckList exposes the recorded stalls.
     */
    private boolean stuckSwitchEnabled;

    /**
     * True after a player-type switch; a further error before a successful start then ends in
     * onRetryFailed.
     */
    private volatile boolean playerSwitched = false;
    /**
     * Only the first size report of each player triggers a relayout; releaseMediaPlayer clears
     * this flag for the next player.
     */
    private volatile boolean videoSizeReceived = false;
    private boolean completed = false;

    private String url;
    private TextureRenderView renderView;
    /**
     * Each new DelegatingVideoPlayer is built with this type, and a retry toggles it between EXO
     * and ANDROID.
     */
    private VideoConstant.PlayerType playerType = VideoConstant.PlayerType.EXO;
    /**
     * State codes set in this class: 1 initial, 4 started, 5 paused, 6 resumed, 8 error, 10
     * completed, 11 released. isPlaying treats 4 and 6 as playing, and startPlayback ignores calls
     * in states 2, 4, 5, 6, 7 and 9.
     */
    private int playState = 1;

    /**
     * All UI work and most state changes are posted here. The network receiver clears every
     * pending callback on this handler.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private MediaCallback mediaCallback;
    private volatile boolean receiverRegistered = false;
    /**
     * Ensures the surface is handed to a given player only once. It is cleared when the player is
     * released or the surface goes away.
     */
    private volatile boolean surfaceAttached = false;

    /**
     * Progress callbacks run only when this is true.
     */
    private boolean needLooper = false;

    /**
     * Posts onProgress once per second while it exists; null means stopped.
     */
    private ScheduledExecutorService progressTimer;
    /**
     * Runs the once-per-second stall check; started lazily by the first tracked frame.
     */
    private ScheduledExecutorService positionTimer;

    private DelegatingVideoPlayer mediaPlayer;

    private SurfaceTexture surfaceTexture;
    private Surface surface;

    private View loadingView;
    private PlayStats playStats;
    /**
     * Stall durations in ms, each one the gap between a flagged stall's last frame and the next
     * frame or the final failure.
     */
    private List<Long> stuckList = new ArrayList<>();

    private RelativeLayout.LayoutParams videoLayoutParams;
    private int videoWidth;
    private int videoHeight;
    /**
     * View size used by the last fit. onLayout compares against it to refit only when the view
     * size really changed.
     */
    private int lastMeasuredWidth;
    private int lastMeasuredHeight;

    private long playStartTime;
    private float downY;

    /**
     * Whether regaining window focus should resume. It starts true and is set to isPlaying when
     * focus is lost.
     */
    private boolean resumeOnFocus = true;

    /**
     * Handles both the TextureView-style and the SurfaceHolder-style callbacks of the render view,
     * keeping surface current and attaching it to the player.
     */
    private StatusBarHelper surfaceListener = new StatusBarHelper() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {

            // A re-delivered texture is ignored. A new one gets its own Surface, and the attach is
            // posted to the main thread.
            if (surfaceTexture != texture) {
                setSurfaceTexture(VideoPlayerView.this, texture);
                setSurface(VideoPlayerView.this, new Surface(texture));
                attachSurfaceToPlayer(VideoPlayerView.this);
            }
        }

        @Override
        public void onSurfaceTextureDestroyed(SurfaceTexture texture) {
            // Only the flag is cleared, so the next available texture can be attached again.
            setSurfaceAttached(VideoPlayerView.this, false);
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (surface != holder.getSurface()) {
                setSurface(VideoPlayerView.this, holder.getSurface());
                attachSurfaceToPlayer(VideoPlayerView.this);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {

            // The player lets go of the surface before this view drops its reference.
            if (mediaPlayer != null) {
                mediaPlayer.delegate(null);
            }
            setSurface(VideoPlayerView.this, null);
            setSurfaceAttached(VideoPlayerView.this, false);
        }
    };

    /**
     * Receives player events and turns them into playState changes and MediaCallback calls;
     * callback and UI work is posted to the main handler.
     */
    private PlayerListener playerListener = new PlayerListener() {
        @Override
        public void onRenderingStart() {

            if (mediaCallback != null) {
                mediaCallback.onRenderingStart();
            }
        }

        @Override
        public void onCompletion() {
            // Completion moves to state 10, reports the stats as state 1 and then stops, which
            // releases the player and resets the position to 0.
            setCompleted(VideoPlayerView.this, true);
            playState = 10;
            if (mediaCallback != null) {
                getMainHandler(VideoPlayerView.this).post(new TimerListener() {
                    @Override
                    public void safeRun() {
                        mediaCallback.onVideoCompletion();
                    }
                });
            }
            playStats.state = 1;
            AdReporter.reportPlayStats(
                    playStats.url,
                    playStats.switchLog,
                    playStats.stuckLog,
                    playStats.networkLog,
                    playStats.state,
                    playStats.position,
                    playStats.sourceId,
                    playStats.sourceTag,
                    getStuckList());
            stopPlayback();
        }

        @Override
        public void onError(int what, int extra) {
            // An error sets state 8 and starts the retry sequence on a background task, and
            // progress callbacks stop until playback starts again.
            setCompleted(VideoPlayerView.this, false);
            playState = 8;
            scheduleRetry(VideoPlayerView.this, what, extra);
            stopProgressUpdatesFor(VideoPlayerView.this);
        }

        @Override
        public void onPause() {
            setCompleted(VideoPlayerView.this, false);
            playState = 5;
        }

        // onVideoPrepared is posted before onPlayerStarted posts its own work on the same handler,
        // so the callback sees prepared before start.
        @Override
        public void onPrepared() {
            setCompleted(VideoPlayerView.this, false);
            if (mediaCallback != null) {
                getMainHandler(VideoPlayerView.this).post(new TimerListener() {
                    @Override
                    public void safeRun() {
                        mediaCallback.onVideoPrepared();
                    }
                });
            }
            onPlayerStarted();
            // onPlayerStarted calls this again later; startProgressTimer returns early once a
            // timer exists, so only one timer runs.
            startProgressReporting(VideoPlayerView.this);
        }

        @Override
        public void onRelease() {
            setCompleted(VideoPlayerView.this, false);
            playState = 11;
        }

        @Override
        public void onStart() {
            setCompleted(VideoPlayerView.this, false);
            playState = 4;
        }

        @Override
        public void onBufferingStart() {
            // The spinner is shown by a posted task, so this is safe from a player thread;
            // postRetryPlayback also calls this directly to show it.
            setCompleted(VideoPlayerView.this, false);
            getMainHandler(VideoPlayerView.this).post(new TimerListener() {
                @Override
                public void safeRun() {
                    loadingView.setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public void onBufferingEnd() {
            setCompleted(VideoPlayerView.this, false);
            getMainHandler(VideoPlayerView.this).post(new TimerListener() {
                @Override
                public void safeRun() {
                    loadingView.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {

            // The size is stored every time so onLayout can refit later, but it is applied here
            // only on the first report per player.
            videoWidth = width;
            videoHeight = height;
            if (!isVideoSizeReceived(VideoPlayerView.this)) {
                setVideoSizeReceived(VideoPlayerView.this, true);
                VideoPlayerView.onVideoSizeChanged(VideoPlayerView.this, width, height);
            }
        }
    };
    /**
     * On a connectivity change with a non-zero network type, appends colon, type, colon, saved
     * position and a semicolon to networkLog, for example ":1:12000;" for type 1 at 12000 ms. It
     * then clears the main handler and notifies the callback; restarting playback is left to
     * MediaCallback.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int netWorkState = NetworkMonitor.getInstance().getNetworkType();
            // 0: no network
            if (netWorkState != 0) {
                playStats.networkLog = playStats.networkLog + ":" + netWorkState + ":" + getPositionMillis(VideoPlayerView.this) + ";";
                // Drops every pending main-handler task, including the delayed onRetry that
                // postRetryPlayback posts when the network is lost.
                getMainHandler(VideoPlayerView.this).removeCallbacksAndMessages(null);
                if (mediaCallback != null) {
                    mediaCallback.onNetworkChanged(netWorkState);
                }
            }
        }
    };

    private int clickArea = 0;

    /**
     * Cached reflective handle on TextureView's frame listener field, looked up once.
     */
    private Field textureListenerField;

    /**
     * The TextureView's own frame listener. The wrapper calls it first, and a non-null value means
     * the hook is already installed.
     */
    private SurfaceTexture.OnFrameAvailableListener originalFrameListener;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The render view is added before the spinner, so the spinner draws above the video.
     */
    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playStats = new PlayStats();
        initVideoSurface();
        initLoadingView();
    }

    /**
     * Only a null check; a released but non-null Surface counts as valid.
     */
    private boolean isSurfaceValid(Surface surface) {
        return surface != null;
    }


    /**
     * Does nothing unless needLooper is set and no timer exists. The first tick comes after 1 s
     * and then one every second, each posted to the main thread so onProgress runs there.
     */
    private void startProgressTimer() {
        if (!needLooper) {
            return;
        }
        if (progressTimer != null) {
            return;
        }
        progressTimer = Executors.newSingleThreadScheduledExecutor();
        progressTimer.scheduleAtFixedRate(new TimerListener() {
                                              @Override
                                              public void safeRun() {
                                                  getMainHandler(VideoPlayerView.this).post(new TimerListener() {
                                                      @Override
                                                      public void safeRun() {
                                                          // The player may have been released between
                                                          // scheduling and running, so both references are
                                                          // checked at run time.
                                                          if (mediaCallback != null && mediaPlayer != null) {
                                                              mediaCallback.onProgress(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
                                                          }
                                                      }
                                                  });
                                              }
                                          }
                , 1000, 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * shutdownNow interrupts a running tick, and nulling the field lets a later start create a
     * fresh executor.
     */
    private void stopProgressUpdates() {
        try {
            if (progressTimer != null) {
                progressTimer.shutdownNow();
                progressTimer = null;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * A plain ProgressBar, centred and hidden until buffering or preparing shows it.
     */
    private void initLoadingView() {
        loadingView = new ProgressBar(getContext());
        LayoutParams loadingParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        loadingParams.addRule(CENTER_IN_PARENT);
        loadingView.setLayoutParams(loadingParams);
        loadingView.setVisibility(View.GONE);
        addView(loadingView);
    }

    /**
     * Needs a URL set by setVideoSource or setVideoSourceWithProxy; with an empty URL it returns
     * without creating a player.
     */
    private void prepareMediaPlayer() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // An existing player is stopped first. stopPlayback releases it and nulls the field, and
        // also resets the position to 0, stops both timers and unregisters the network receiver.
        if (mediaPlayer != null) {
            stopPlayback();
        }

        if (mediaPlayer == null) {
            mediaPlayer = new DelegatingVideoPlayer(getContext(), playerType);

            // With useProxy the data source is the address TextLookup maps this URL to, and the
            // original URL is only logged.
            if (playStats.useProxy) {
                String proxyUrl = TextLookup.getInstance().getProxyUrl(url);
                LogUtil.debug(LOG_TAG, "Use proxy url " + proxyUrl + " instead of original url " + url);
                mediaPlayer.setDataSource(proxyUrl);
            } else {
                mediaPlayer.setDataSource(url);
            }

            // Preparation is asynchronous; onPrepared on playerListener continues the start.
            mediaPlayer.prepareAsync();
            // The spinner stays visible until onPlayerStarted or buffering end hides it.
            loadingView.setVisibility(View.VISIBLE);

        } else {
            if (playerListener != null) {
                playerListener.onPrepared();
            }

        }
        // The listener is set on whichever player remains, new or kept.
        mediaPlayer.setListener(playerListener);
    }

    private void initVideoSurface() {
        renderView = new TextureRenderView(getContext(), 1);
        renderView.setSurfaceListener(surfaceListener);
        addView(renderView.getView());
        // The black background fills the space the aspect-ratio fit leaves around the video.
        setBackgroundColor(Color.BLACK);
    }

    /**
     * Posted to the main thread. It hands the current surface to the player once per player; with
     * no player yet it does nothing, and startPlayback attaches later.
     */
    private void attachSurfaceNow() {
        mainHandler.post(new TimerListener() {
            @Override
            public void safeRun() {
                if (!isSurfaceAttached(VideoPlayerView.this) && mediaPlayer != null) {
                    setSurfaceAttached(VideoPlayerView.this, true);
                    mediaPlayer.delegate(surface);
                }
            }
        });
    }

    /**
     * Releases the current player and resets the per-player flags to state 11, which lets
     * startPlayback run again. It posts hiding of the spinner and clearing of keep-screen-on, and
     * abandons audio focus. Exceptions are only logged, and the timers and receiver are left
     * alone.
     */
    private void releaseMediaPlayer() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }

            surfaceAttached = false;
            videoSizeReceived = false;
            playState = 11;
            mainHandler.post(new TimerListener() {
                @Override
                public void safeRun() {
                    loadingView.setVisibility(GONE);
                    getVideoSurface(VideoPlayerView.this).getView().setKeepScreenOn(false);
                }
            });

            releaseAudioFocus(VideoPlayerView.this);
        } catch (Exception e) {
            LogUtil.error(LOG_TAG, "" + e.getMessage());
        }
    }

    /**
     * Registers at most once, tracked by receiverRegistered. From API 26 the overload that takes
     * flags is used with value 2.
     */
    private void registerNetworkReceiver() {
        if (receiverRegistered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getContext().registerReceiver(networkReceiver, filter, 2);
        } else {
            getContext().registerReceiver(networkReceiver, filter);
        }

        receiverRegistered = true;
    }

    /**
     * Skips when not registered, since unregistering an unknown receiver throws
     * IllegalArgumentException.
     */
    private void unregisterNetworkReceiver() {
        if (!receiverRegistered) {
            return;
        }
        getContext().unregisterReceiver(networkReceiver);
        receiverRegistered = false;
    }

    /**
     * shutdown, unlike shutdownNow, lets a running check finish.
     */
    private void stopPositionTimer() {
        if (positionTimer != null) {
            positionTimer.shutdown();
            positionTimer = null;
        }
    }

    /**
     * Scales the render view to fit inside this view while keeping the video's aspect ratio,
     * centred, on the main thread. Example: view 1080x1920 and video 1280x720 give xScale 0.84375
     * and yScale about 2.67. The smaller scale wins, so the result is 1080x607.
     */
    private void adjustVideoLayout(final int videoWidth, final int videoHeight) {

        mainHandler.post(new TimerListener() {
            @Override
            public void safeRun() {
                if (videoLayoutParams == null) {
                    setVideoLayoutParams(VideoPlayerView.this, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                    getVideoLayoutParams(VideoPlayerView.this).addRule(RelativeLayout.CENTER_IN_PARENT);
                }
                int selfWidth = getMeasuredWidth();
                // Before the first measure the sizes are 0, so the display size stands in.
                if (selfWidth <= 0) {
                    selfWidth = getContext().getResources().getDisplayMetrics().widthPixels;
                }
                int selfHeight = getMeasuredHeight();
                if (selfHeight <= 0) {
                    selfHeight = getContext().getResources().getDisplayMetrics().heightPixels;
                }

                float xScale = (float) selfWidth / videoWidth;
                float yScale = (float) selfHeight / videoHeight;
                float maxScale = Math.min(yScale, xScale);
                getVideoLayoutParams(VideoPlayerView.this).width = (int) (videoWidth * maxScale);
                getVideoLayoutParams(VideoPlayerView.this).height = (int) (videoHeight * maxScale);
                getVideoSurface(VideoPlayerView.this).getView().setLayoutParams(getVideoLayoutParams(VideoPlayerView.this));
                // Recording the size used stops onLayout from refitting again until the view size
                // changes.
                lastMeasuredWidth = selfWidth;
                lastMeasuredHeight = selfHeight;
            }
        });
    }

    private void startStuckCheck() {
        if (positionTimer == null) {
            positionTimer = Executors.newSingleThreadScheduledExecutor();
            // Marks playback as stuck when no new frame arrived within the last second while playing
            positionTimer.scheduleAtFixedRate(new TimerListener() {
                @Override
                public void safeRun() {
                    // Example: a frame at t=1000 and a tick at 1500 copy 1000 into
                    // lastCheckedTime. If the next tick at 2500 still sees 1000 while playing, the
                    // playback is flagged as stuck.
                    if (lastCheckedTime == lastFrameTime && isPlaying()) {
                        setStuckPending(VideoPlayerView.this, true);
                    } else {
                        setStuckPending(VideoPlayerView.this, false);
                        lastCheckedTime = lastFrameTime;
                    }
                }
            }, 0, 1000, TimeUnit.MILLISECONDS);
        }
    }

    // On error: wait for the network if it is gone, else first skip ahead 1.5s, then switch the player type once, then give up
    private void postRetryPlayback(final int what, final int extra) {
        // Runs on a TaskExecutor thread; the player calls and field writes here happen off the
        // main thread.
        TaskExecutor.execute(new TimerListener() {
            @Override
            public void safeRun() {
                try {
                // Saves the live position so onPlayerStarted can seek the replacement player back
                // to it. A zero reading keeps the value saved earlier.
                if (mediaPlayer.getCurrentPosition() != 0) {
                    setCurrentPosition(VideoPlayerView.this, mediaPlayer.getCurrentPosition());
                }
                int netWorkState = NetworkMonitor.getInstance().getNetworkType();
                // Type 0 means no network. The player is released and the receiver registered, and
                // after 4 s the callback gets onRetry and the stats record state 0. No restart
                // happens here.
                if (netWorkState == 0) {
                    // Overwrites networkLog with just the position, for example "12000"; the
                    // receiver then appends its entries after it.
                    playStats.networkLog = getPositionMillis(VideoPlayerView.this) + "";
                    resetPlayer(VideoPlayerView.this);
                    registerNetworkReceiverFor(VideoPlayerView.this);
                    getMainHandler(VideoPlayerView.this).postDelayed(new TimerListener() {
                        @Override
                        public void safeRun() {
                            if (mediaCallback != null) {
                                UiExecutor.getInstance().execute(new TimerListener() {
                                    @Override
                                    public void safeRun() {
                                        mediaCallback.onRetry(what, extra, "");
                                    }
                                });
                            }
                            playStats.position = getPositionMillis(VideoPlayerView.this) + "";
                            playStats.state = 0;
                        }
                    }, 4000);
                    return;
                }
                // Calls the listener directly so the spinner shows while the retry runs.
                playerListener.onBufferingStart();

                if (!seekPending(VideoPlayerView.this)) {
                    long nextPosition = getMediaPlayer(VideoPlayerView.this).getCurrentPosition() + 1500;
                    // A stuckLog entry is type, current ms, target ms and network type joined by
                    // colons, for example EXO:10000:11500 and then the type. Entries are separated
                    // by semicolons.
                    String swinkStr = getPlayerType(VideoPlayerView.this).name() + ":" + getMediaPlayer(VideoPlayerView.this).getCurrentPosition() + ":" + nextPosition + ":" + NetworkMonitor.getInstance().getNetworkType();
                    if (TextUtils.isEmpty(playStats.stuckLog)) {
                        playStats.stuckLog = swinkStr;
                    } else {
                        playStats.stuckLog = playStats.stuckLog + ";" + swinkStr;
                    }
                    // When the skip would reach the end it gives up. Example: at 10000 of 11000 ms
                    // the target is 11500, which is at least 11000, so it fails.
                    if (nextPosition >= getMediaPlayer(VideoPlayerView.this).getDuration()) {
                        handleRetryFailed(VideoPlayerView.this, what, extra);
                        return;
                    }
                    getMediaPlayer(VideoPlayerView.this).seekTo(nextPosition);
                    getMainHandler(VideoPlayerView.this).post(new TimerListener() {
                        @Override
                        public void safeRun() {
                            // A player that resumed on the seek has reported onStart (state 4);
                            // onError stopped its progress reports, so they start again.
                            if (isPlaying()) {
                                startProgressReporting(VideoPlayerView.this);
                            }
                        }
                    });
                    // The next error takes the player-switch branch below.
                    setSeekPending(VideoPlayerView.this, true);
                    return;
                }
                // A switch already happened since the last successful start, so there is nothing
                // left to try.
                if (isPlayerSwitched(VideoPlayerView.this)) {
                    handleRetryFailed(VideoPlayerView.this, what, extra);
                    return;
                }
                String oldPlayerType = getPlayerType(VideoPlayerView.this).name();
                if (playerType == VideoConstant.PlayerType.ANDROID) {
                    setPlayerType(VideoConstant.PlayerType.EXO);
                } else {
                    setPlayerType(VideoConstant.PlayerType.ANDROID);
                }


                // A switchLog entry is old type, new type, position and network type. The position
                // is read before resetPlayer releases the old player.
                String swinkStr = oldPlayerType + ":" + playerType.name() + ":" + getMediaPlayer(VideoPlayerView.this).getCurrentPosition() + ":" + NetworkMonitor.getInstance().getNetworkType();
                if (TextUtils.isEmpty(playStats.switchLog)) {
                    playStats.switchLog = swinkStr;
                } else {
                    playStats.switchLog = playStats.switchLog + ";" + swinkStr;
                }

                // Release sets state 11, which lets the posted startPlayback build a player of the
                // new type and seek it to the saved position.
                resetPlayer(VideoPlayerView.this);
                getMainHandler(VideoPlayerView.this).post(new TimerListener() {
                    @Override
                    public void safeRun() {
                        startPlayback();
                    }
                });
                // This is set after posting startPlayback. onPlayerStarted clears it and seekPending on
                // the main thread, so a successful start allows a fresh skip-then-switch sequence.
                setPlayerSwitched(VideoPlayerView.this, true);

                } catch (Exception e) {
                    // Any exception ends this attempt with only a stack trace; no failure is
                    // reported and playback is not stopped.
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Final failure: saves the position, tells the callback onRetry, and adds the current stall's
     * length if one is flagged. It reports the stats as state 0 and stops playback.
     */
    private void onRetryFailed(final int what, final int extra){
        currentPosition = mediaPlayer.getCurrentPosition();
        if (mediaCallback != null) {
            UiExecutor.getInstance().execute(new TimerListener() {
                @Override
                public void safeRun() {
                    mediaCallback.onRetry(what, extra, "");
                }
            });
        }
        if (stuckPending) {
            if (lastFrameTime != 0) {
                // Time since the last frame, for example 2300 ms when the last frame came 2.3 s
                // before the failure.
                long l = System.currentTimeMillis() - lastFrameTime;
                stuckList.add(l);
            }
        }

        playStats.position = currentPosition + "";
        playStats.state = 0;
        AdReporter.reportPlayStats(playStats.url,
                playStats.switchLog,
                playStats.stuckLog,
                playStats.networkLog,
                playStats.state,
                playStats.position,
                playStats.sourceId,
                playStats.sourceTag,
                getStuckList());
        stopPlayback();
    }

    /**
     * Runs for each hooked frame and on pause. It closes a flagged stall by recording its gap,
     * stamps the frame time and makes sure the stall checker runs. Example: last frame at 1000,
     * flagged, next frame at 3500, so 2500 is added.
     */
    private void trackStuckTime() {
        if (!stuckSwitchEnabled) {
            return;
        }
        if (lastFrameTime != 0 && stuckPending) {
            long l = System.currentTimeMillis() - lastFrameTime;
            stuckList.add(l);
            stuckPending = false;
        }
        lastFrameTime = System.currentTimeMillis();
        startStuckCheck();
    }

    private void requestAudioFocus2() {
        try {
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            // Requests focus with no change listener on the music stream; any failure is ignored.
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } catch (Exception ignored) {
        }
    }

    private void abandonAudioFocus2() {
        try {
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            // Abandons focus for the null listener used in the request.
            audioManager.abandonAudioFocus(null);
        } catch (Exception ignored) {
        }

    }


    @Override
    public int getClickArea() {
        return clickArea;
    }

    /**
     * Stores the value for the AdTarget interface.
     */
    @Override
    public void setClickArea(int area) {
        this.clickArea = area;
    }

    /**
     * These LayoutHost methods let outside code read the measured size and drive measure and
     * layout passes, including the protected onMeasure and onLayout.
     */
    @Override
    public int getComMeasuredHeight() {
        return getMeasuredHeight();
    }

    @Override
    public int getComMeasuredWidth() {
        return getMeasuredWidth();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A refit happens only when the view size differs from the last fit and a video size is
        // known.
        boolean sizeChanged = lastMeasuredWidth != getMeasuredWidth() || lastMeasuredHeight != getMeasuredHeight();
        if (sizeChanged) {
            if (videoWidth > 0 && videoHeight > 0) {
                adjustVideoLayout(videoWidth, videoHeight);
            }
        }
    }

    /**
     * On focus loss it remembers whether the video was playing and pauses. On regain it resumes
     * only in that case, and resumePlayback acts only from state 5.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            if (resumeOnFocus) {
                resumePlayback();
            }
        } else {
            resumeOnFocus = isPlaying();
            pausePlayback();
        }
    }

    @Override
    public void comLayout(int l, int t, int r, int b) {
        layout(l, t, r, b);
    }

    @Override
    public void layoutChild(boolean changed, int l, int t, int r, int b) {
        onLayout(changed, l, t, r, b);
    }

    @Override
    public void comMeasure(int widthSpec, int heightSpec) {
        measure(widthSpec, heightSpec);
    }

    @Override
    public void comOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public int getCurrentPosition() {
        if (mediaPlayer != null) {
            // Live position from the player, cast to int; 0 when there is no player.
            return (int) mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public int getDuration() {
        if (mediaPlayer != null) {
            return (int) mediaPlayer.getDuration();
        }
        return 0;
    }

    /**
     * The saved position from seekTo or a retry, not the live one.
     */
    public int getLastCurrentPosition() {
        return (int) currentPosition;
    }

    public long getStartPlayDuration() {
        return startPlayDuration;
    }

    /**
     * Returns the internal list itself, or null while stall tracking is disabled.
     */
    public List<Long> getStuckList() {
        if (stuckSwitchEnabled) {
            return stuckList;
        } else {
            return null;
        }
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isPlaying() {
        return (playState == 4 || playState == 6);
    }

    /**
     * Lets outside code report a rendered frame the same way the hooked frame listener does.
     */
    public void notifyFrameRendered() {
        trackStuckTime();
    }

    /**
     * Posted to the main thread. It seeks to the saved position (0 on a fresh start), measures
     * startup time and sets state 4. It clears both retry flags so a later error starts again with
     * a skip, then keeps the screen on and starts progress callbacks.
     */
    public void onPlayerStarted() {
        mainHandler.post(new TimerListener() {
            @Override
            public void safeRun() {
                try {
                    if (mediaPlayer != null) {
                        mediaPlayer.seekTo(getPositionMillis(VideoPlayerView.this));
                    }
                    startPlayDuration = System.currentTimeMillis() - getPlayStartTime(VideoPlayerView.this);
                    if (mediaCallback != null) {
                        mediaCallback.onVideoStart();
                    }
                    playState = 4;
                    loadingView.setVisibility(View.GONE);
                    gainAudioFocus(VideoPlayerView.this);
                    setPlayerSwitched(VideoPlayerView.this, false);
                    setSeekPending(VideoPlayerView.this, false);
                    getVideoSurface(VideoPlayerView.this).getView().setKeepScreenOn(true);
                    startProgressReporting(VideoPlayerView.this);
                } catch (Exception e) {
                    LogUtil.error("SafeRunnable", "" + e.getMessage());
                }
            }
        });
    }

    /**
     * Posted; acts only from states 4 or 6. It pauses the player, sets state 5 and stops progress
     * callbacks. The stall tracking call stamps the pause time as a frame so the pause is not
     * counted as a stall.
     */
    public void pausePlayback() {
        mainHandler.post(new TimerListener() {
            @Override
            public void safeRun() {
                try {
                    if (playState != 4 && playState != 6) {
                        return;
                    }
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                    }
                    if (mediaCallback != null) {
                        mediaCallback.onVideoPause();
                    }
                    loadingView.setVisibility(View.GONE);
                    playState = 5;
                    releaseAudioFocus(VideoPlayerView.this);
                    getVideoSurface(VideoPlayerView.this).getView().setKeepScreenOn(false);
                    stopProgressUpdatesFor(VideoPlayerView.this);
                    trackPlaybackStuck(VideoPlayerView.this);
                } catch (Exception e) {
                    LogUtil.error("SafeRunnable", "" + e.getMessage());
                }
            }
        });
    }

    /**
     * Posted; acts only from state 5 and moves to state 6, restarting audio focus, keep-screen-on
     * and progress callbacks.
     */
    public void resumePlayback() {
        mainHandler.post(new TimerListener() {
            @Override
            public void safeRun() {
                try {
                    if (playState != 5) {
                        return;
                    }
                    if (mediaPlayer != null) {
                        mediaPlayer.resume();
                    }
                    if (mediaCallback != null) {
                        mediaCallback.onVideoResume();
                    }
                    loadingView.setVisibility(View.GONE);
                    playState = 6;
                    gainAudioFocus(VideoPlayerView.this);
                    getVideoSurface(VideoPlayerView.this).getView().setKeepScreenOn(true);
                    startProgressReporting(VideoPlayerView.this);
                } catch (Exception e) {
                    LogUtil.error("SafeRunnable", "" + e.getMessage());
                }
            }
        });
    }

    /**
     * Not a live seek: the position is stored and startPlayback called, which is ignored in states
     * 2, 4, 5, 6, 7 and 9. onPlayerStarted applies the stored position.
     */
    public void seekTo(long position) {
        currentPosition = position;
        startPlayback();
    }

    public void startPlayback() {
        try {
            if (playState == 2
                    || playState == 4
                    || playState == 5
                    || playState == 6
                    || playState == 7
                    || playState == 9) {
                return;
            }
            // Start of the startPlayDuration measurement.
            playStartTime = System.currentTimeMillis();
            prepareMediaPlayer();
            // Attaches at once if a surface already exists; otherwise the surface callbacks attach
            // when it appears.
            if (!surfaceAttached && isSurfaceValid(surface)) {
                surfaceAttached = true;
                mediaPlayer.delegate(surface);
            }
        } catch (Exception e) {
            LogUtil.error(LOG_TAG, "" + e.getMessage());
        }
    }

    /**
     * Full stop: position back to 0, both timers stopped, player released and network receiver
     * removed.
     */
    public void stopPlayback() {
        currentPosition = 0L;
        stopProgressUpdates();
        stopPositionTimer();
        releaseMediaPlayer();
        unregisterNetworkReceiver();
    }

    /**
     * Enabling also installs the frame hook. Disabling leaves the hook in place, but
     * trackStuckTime then returns early.
     */
    public void setEnableStuckSwitch(boolean which) {
        stuckSwitchEnabled = which;
        hookFrameListener();
    }

    public void setLoadingViewVisible(boolean visible) {
        if (loadingView != null) {
            loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setMediaCallback(MediaCallback mediaCallback) {
        this.mediaCallback = mediaCallback;
    }

    public void setMute(boolean mute) {
        if (mediaPlayer != null) {
            if (mute) {
                mediaPlayer.setVolume(0.0F);
            } else {
                mediaPlayer.setVolume(1.0F);
            }
        }
    }

    /**
     * Takes effect the next time progress reporting is started (prepare, start or resume).
     */
    public void setNeedLooper(boolean need) {
        this.needLooper = need;
    }

    /**
     * A down event records its Y. With isIntercept false, an up event more than 5 dp away
     * vertically is consumed, and a shorter move falls through to return false. With isIntercept
     * true every event passes through.
     */
    public void setOnTouchListenerIntercept(final boolean isIntercept) {
        setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch(motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        setDownY(VideoPlayerView.this, motionEvent.getY());
                        return false;
                    case MotionEvent.ACTION_UP:
                        float upY = motionEvent.getY();
                        if (!isIntercept && Math.abs(upY - getDownY(VideoPlayerView.this)) > DisplayUtil.dp2px(getContext(), 5.0F)) {
                            return true;
                        }
                    default:
                        return false;
                }
            }
        });
    }

    // Wraps the TextureView's private frame listener to record the time of each rendered frame
    public void hookFrameListener() {
        if (!stuckSwitchEnabled) {
            return;
        }

        final View view = renderView.getView();
        try {
            if (textureListenerField == null) {
                // Reads TextureView's private mUpdateListener field by reflection; any reflection
                // failure is printed and leaves no hook.
                final Field field = TextureView.class.getDeclaredField("mUpdateListener");
                field.setAccessible(true);
                textureListenerField = field;
            }
            if (originalFrameListener == null) {
                final SurfaceTexture.OnFrameAvailableListener originalListener = (SurfaceTexture.OnFrameAvailableListener) textureListenerField.get(view);
                originalFrameListener = originalListener;
                SurfaceTexture.OnFrameAvailableListener newListener = new SurfaceTexture.OnFrameAvailableListener() {
                    @Override
                    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                        originalFrameListener.onFrameAvailable(surfaceTexture);
                        trackPlaybackStuck(VideoPlayerView.this);
                    }
                };
                // The wrapper replaces the field on this one view, so every frame also updates
                // stall tracking.
                textureListenerField.set(view, newListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Affects only the next player created; a running player keeps its type.
     */
    public void setPlayerType(VideoConstant.PlayerType playerType) {
        this.playerType = playerType;
    }

    public void setVideoSource(String url, String sourceId, String sourceTag) {
        setVideoSourceWithProxy(url, sourceId, sourceTag, false);
    }

    /**
     * Must be called before startPlayback, because an empty URL makes prepareMediaPlayer return
     * without a player. The URL and source ids also go into the reported stats.
     */
    public void setVideoSourceWithProxy(String url, String sourceId, String sourceTag, boolean proxy) {
        this.url = url;
        this.playStats.url = url;
        this.playStats.sourceId = sourceId;
        this.playStats.sourceTag = sourceTag;
        this.playStats.useProxy = proxy;
    }

    /**
     * These static accessors expose private state to the anonymous listeners and timers; the
     * setters return the value they assign.
     */
    public static PlayStats getPlayStats(VideoPlayerView viewPlayer) {
        return viewPlayer.playStats;
    }

    public static long setLastCheckedTime(VideoPlayerView viewPlayer, long previousPlayTime) {
        return viewPlayer.lastCheckedTime = previousPlayTime;
    }

    public static boolean setStuckPending(VideoPlayerView viewPlayer, boolean h) {
        return viewPlayer.stuckPending = h;
    }

    public static Handler getMainHandler(VideoPlayerView viewPlayer) {
        return viewPlayer.mainHandler;
    }

    public static RelativeLayout.LayoutParams setVideoLayoutParams(VideoPlayerView viewPlayer, RelativeLayout.LayoutParams layoutParams) {
        return viewPlayer.videoLayoutParams = layoutParams;
    }

    public static void onVideoSizeChanged(VideoPlayerView viewPlayer, int width, int height) {
        viewPlayer.adjustVideoLayout(width, height);
    }

    public static void registerNetworkReceiverFor(VideoPlayerView viewPlayer) {
        viewPlayer.registerNetworkReceiver();
    }

    public static void scheduleRetry(VideoPlayerView viewPlayer, int what, int extra) {
        viewPlayer.postRetryPlayback(what, extra);
    }

    public static TextureRenderView getVideoSurface(VideoPlayerView viewPlayer) {
        return viewPlayer.renderView;
    }

    public static RelativeLayout.LayoutParams getVideoLayoutParams(VideoPlayerView viewPlayer) {
        return viewPlayer.videoLayoutParams;
    }

    public static void trackPlaybackStuck(VideoPlayerView viewPlayer) {
        viewPlayer.trackStuckTime();
    }

    public static void gainAudioFocus(VideoPlayerView viewPlayer) {
        viewPlayer.requestAudioFocus2();
    }

    public static int setLastMeasuredHeight(VideoPlayerView viewPlayer, int lastMeasuredHeight) {
        return viewPlayer.lastMeasuredHeight = lastMeasuredHeight;
    }

    public static int setVideoWidth(VideoPlayerView viewPlayer, int videoWidth) {
        return viewPlayer.videoWidth = videoWidth;
    }

    public static boolean setPlayerSwitched(VideoPlayerView viewPlayer, boolean z) {
        return viewPlayer.playerSwitched = z;
    }

    public static Surface getSurface(VideoPlayerView viewPlayer) {
        return viewPlayer.surface;
    }

    /**
     * Returns the saved resume position, not the live player position.
     */
    public static long getPositionMillis(VideoPlayerView viewPlayer) {
        return viewPlayer.currentPosition;
    }

    public static int setVideoHeight(VideoPlayerView viewPlayer, int videoHeight) {
        return viewPlayer.videoHeight = videoHeight;
    }

    public static boolean setCompleted(VideoPlayerView videoPlayerView, boolean completed) {
        videoPlayerView.completed = completed;
        return completed;
    }

    public static long getPlayStartTime(VideoPlayerView videoPlayerView) {
        return videoPlayerView.playStartTime;
    }

    /**
     * Does nothing unless needLooper is set and no progress timer is running.
     */
    public static void startProgressReporting(VideoPlayerView videoPlayerView) {
        videoPlayerView.startProgressTimer();
    }

    public static float getDownY(VideoPlayerView videoPlayerView) {
        return videoPlayerView.downY;
    }

    public static boolean isSurfaceAttached(VideoPlayerView videoPlayerView) {
        return videoPlayerView.surfaceAttached;
    }

    public static boolean seekPending(VideoPlayerView videoPlayerView) {
        return videoPlayerView.seekPending;
    }

    public static DelegatingVideoPlayer getMediaPlayer(VideoPlayerView videoPlayerView) {
        return videoPlayerView.mediaPlayer;
    }

    public static MediaCallback getMediaCallback(VideoPlayerView videoPlayerView) {
        return videoPlayerView.mediaCallback;
    }

    public static int setPlayState(VideoPlayerView videoPlayerView, int playState) {
        return videoPlayerView.playState = playState;
    }

    public static boolean isVideoSizeReceived(VideoPlayerView videoPlayerView) {
        return videoPlayerView.videoSizeReceived;
    }

    public static Surface setSurface(VideoPlayerView videoPlayerView, Surface surface) {
        return videoPlayerView.surface = surface;
    }

    public static long setCurrentPosition(VideoPlayerView videoPlayerView, long currentPosition) {
        return videoPlayerView.currentPosition = currentPosition;
    }

    public static PlayerListener getPlayerListener(VideoPlayerView videoPlayerView) {
        return videoPlayerView.playerListener;
    }

    public static SurfaceTexture.OnFrameAvailableListener getOriginalFrameListener(VideoPlayerView videoPlayerView) {
        return videoPlayerView.originalFrameListener;
    }

    public static long getLastFrameTime(VideoPlayerView videoPlayerView) {
        return videoPlayerView.lastFrameTime;
    }

    public static long getLastCheckedTime(VideoPlayerView videoPlayerView) {
        return videoPlayerView.lastCheckedTime;
    }

    public static SurfaceTexture getSurfaceTexture(VideoPlayerView videoPlayerView) {
        return videoPlayerView.surfaceTexture;
    }

    public static SurfaceTexture setSurfaceTexture(VideoPlayerView videoPlayerView, SurfaceTexture surfaceTexture) {
        return videoPlayerView.surfaceTexture = surfaceTexture;
    }

    public static View getLoadingView(VideoPlayerView videoPlayerView) {
        return videoPlayerView.loadingView;
    }

    /**
     * Releases only the player. Timers, the receiver and the saved position are kept, which lets
     * the retry path restart at the same position.
     */
    public static void resetPlayer(VideoPlayerView videoPlayerView) {
        videoPlayerView.releaseMediaPlayer();
    }

    public static boolean isPlayerSwitched(VideoPlayerView videoPlayerView) {
        return videoPlayerView.playerSwitched;
    }

    public static void releaseAudioFocus(VideoPlayerView videoPlayerView) {
        videoPlayerView.abandonAudioFocus2();
    }

    public static boolean setSurfaceAttached(VideoPlayerView videoPlayerView, boolean b) {
        return videoPlayerView.surfaceAttached = b;
    }

    public static float setDownY(VideoPlayerView videoPlayerView, float y) {
        return videoPlayerView.downY = y;
    }

    /**
     * Stops only the progress timer; the stall-check timer keeps running.
     */
    public static void stopProgressUpdatesFor(VideoPlayerView videoPlayerView) {
        videoPlayerView.stopProgressUpdates();
    }

    public static void handleRetryFailed(VideoPlayerView videoPlayerView, int what, int extra) {
        videoPlayerView.onRetryFailed(what, extra);
    }

    /**
     * Posts the attach to the main thread, where the surfaceAttached check runs.
     */
    public static void attachSurfaceToPlayer(VideoPlayerView videoPlayerView) {
        videoPlayerView.attachSurfaceNow();
    }

    public static int getPlayState(VideoPlayerView videoPlayerView) {
        return videoPlayerView.playState;
    }

    public static VideoConstant.PlayerType getPlayerType(VideoPlayerView videoPlayerView) {
        return videoPlayerView.playerType;
    }

    public static boolean setVideoSizeReceived(VideoPlayerView videoPlayerView, boolean videoSizeReceived2) {
        return videoPlayerView.videoSizeReceived = videoSizeReceived2;
    }

    public static int setLastMeasuredWidth(VideoPlayerView videoPlayerView, int lastMeasuredWidth) {
        return videoPlayerView.lastMeasuredWidth = lastMeasuredWidth;
    }

    public static boolean setSeekPending(VideoPlayerView videoPlayerView, boolean bool) {
        return videoPlayerView.seekPending = bool;
    }
}
