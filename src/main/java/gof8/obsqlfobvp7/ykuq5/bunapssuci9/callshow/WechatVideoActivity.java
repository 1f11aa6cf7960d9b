/*
 * Plays one of two fixed remote MP4 files, chosen by the intent extra "type" (default 1), in a
 * looping player view. A seek bar and two time labels track playback in whole seconds, and a
 * button toggles play and pause. The seek bar stays disabled until the player reports it is
 * prepared, because only then are the maximum and total time known. The `seeking` flag is shared
 * between the seek-bar callbacks and the player's progress callback, so progress updates do not
 * move the thumb while the user drags it. The player pauses and resumes with the activity and is
 * released in onDestroy.
 */
package gof8.obsqlfobvp7.ykuq5.bunapssuci9.callshow;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ads.core.widget.NativeFeedAdView;
import app.base.ui2.BaseActivity2;
import app.support.TimeFormatter;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.dialer.callshow.view.VideoPlayerView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 微信视频界面 - 使用 TextureView 渲染 Mp4
 */
public class WechatVideoActivity extends BaseActivity2 {

    private ImageView backIcon;
    private ImageView playStatusIcon;
    private TextView nowTimeText;
    private TextView allTimeText;
    private SeekBar seekBar;
    private NativeFeedAdView nativeFeed;
    private VideoPlayerView videoView;

    /**
     * Any value other than 1 or 2 leaves loadVideo without a URL, and then nothing plays.
     */
    private int type = 1; // 1: 视频1, 2: 视频2
    /**
     * Set true by onStartTrackingTouch and false by onStopTrackingTouch. While it is true, the
     * progress listener skips its updates.
     */
    private boolean seeking = false;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_wechat_video;
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        // getIntExtra falls back to 1 when the extra is absent.
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 1);
        }

        initViews();
        setListeners();
        // loadVideo must run after initViews and setListeners, because it reads videoView, seekBar
        // and the time labels.
        loadVideo();
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resumePlayback();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pausePlayback();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.releasePlayer();
        }
    }

    // ========== 初始化相关 ==========

    private void init() {
        if (nativeFeed != null) {
            nativeFeed.load();
        }
    }

    private void initViews() {
        backIcon = findViewById(R.id.iv_back);
        playStatusIcon = findViewById(R.id.iv_play_status);
        nowTimeText = findViewById(R.id.tv_video_now_time);
        allTimeText = findViewById(R.id.tv_video_all_time);
        seekBar = findViewById(R.id.seekBar);
        nativeFeed = findViewById(R.id.native_feed);
        videoView = findViewById(R.id.video_view);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backIcon, this::goBack);
        QfqFunctionUtil.setClickEvent(playStatusIcon, this::togglePlayPause);

        // The bar stays disabled until onPrepared sets its maximum from the real duration.
        seekBar.setEnabled(false);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && nowTimeText != null) {
                    // Progress is in seconds, so dragging the bar updates the label without
                    // waiting for the player.
                    nowTimeText.setText(TimeFormatter.formatDuration(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                if (videoView != null && videoView.getMediaPlayer() != null) {
                    // Converts seconds back to milliseconds: progress 75 seeks to 75000 ms.
                    videoView.getMediaPlayer().seekTo(seekBar.getProgress() * 1000);
                }
            }
        });
    }

    private void loadVideo() {
        String videoUrl = null;
        
        if (type == 1) {
            videoUrl = "https://res2.media-cdn.example/dialer/video/0b0a0f1085d04ab4ba9add2f271c6a7e.mp4";
        } else if (type == 2) {
            videoUrl = "https://res2.media-cdn.example/dialer/video/c7ad8cb0dea3438a9f0e2a38e86e4803.mp4";
        }

        // videoUrl is null here when type is neither 1 nor 2.
        if (StringUtils.isEmpty(videoUrl) || videoView == null) {
            return;
        }

        // 设置视频路径
        videoView.setVideoPath(videoUrl);
        videoView.setLooping(true);

        videoView.setOnVideoProgressUpdateListener(new VideoPlayerView.ProgressListener() {
            @Override
            public void onProgressUpdate(float progress, long currentTime) {
                // Integer division truncates milliseconds to whole seconds: 75900 ms gives 75.
                int currentSeconds = (int) (currentTime / 1000);
                if (seekBar != null && !seeking) {
                    seekBar.setProgress(currentSeconds);
                }
                if (nowTimeText != null && !seeking) {
                    nowTimeText.setText("" + TimeFormatter.formatDuration(currentSeconds));
                }
            }
        });

        // When getMediaPlayer() returns null at this point, no prepared listener is attached. The
        // seek bar then stays disabled and the total time is never shown.
        if (videoView.getMediaPlayer() != null) {
            videoView.getMediaPlayer().setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer iMediaPlayer) {
                    // The texture view is sized to the video's own width and height before
                    // playback starts.
                    if (videoView.getMediaPlayer() != null) {
                        videoView.adjustViewSize(
                                videoView.getTextureView(),
                                videoView.getMediaPlayer().getVideoWidth(),
                                videoView.getMediaPlayer().getVideoHeight()
                        );
                        videoView.getMediaPlayer().start();
                    }
                    seekBar.setEnabled(true);

                    long duration = videoView.getMediaPlayer().getDuration();
                    // The cast applies before the division: 125400 ms becomes 125 seconds. That
                    // value is the bar's maximum, so it matches the per-second progress.
                    int newDuration = (int) duration / 1000;
                    seekBar.setMax(newDuration);
                    if (allTimeText != null) {
                        allTimeText.setText("" + TimeFormatter.formatDuration(newDuration));
                    }
                }
            });
        }

        // Preparation starts only after the path, looping and listeners are set, so the callbacks
        // are in place when it finishes.
        videoView.prepareAsyncPlayback();
    }

    private void goBack() {
        finish();
    }

    private void togglePlayPause() {
        if (videoView != null) {
            // The icon shows the next action: after a pause it shows play, and after a resume it
            // shows pause.
            if (videoView.isPlaying()) {
                videoView.pausePlayback();
                playStatusIcon.setImageResource(R.drawable.pub_call_show_icon_playback_play);
            } else {
                videoView.resumePlayback();
                playStatusIcon.setImageResource(R.drawable.pub_call_show_icon_playback_pause);
            }
        }
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

}
