/*
 * Shows an incoming call as a full-screen overlay window holding a muted, looping video, the
 * caller's name, number and photo, and answer and hang-up buttons. showVideo picks the video path,
 * starts the asynchronous caller lookup, adds the inflated root view to the WindowManager, starts
 * a bouncing animation on the answer button and prepares playback. This FrameLayout is never
 * attached itself; only rootView is. reset removes the window and clears the views and player.
 * Each button click calls reset before notifying the CallActionListener, which also hears when no
 * video can be shown.
 */
package app.dialer.callshow.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.model2.ContactInfo;
import app.model2.RingModel;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import app.support.ContactHelper;

import app.callback.ResultCallback;

import database.DatabaseHelper;

import database.PhoneInfo;

/**
 * 小窗
 */
public class FloatingCallView extends FrameLayout {

    private WindowManager windowManager;
    /**
     * Inflated without a parent and kept apart from this FrameLayout; it is the view that
     * showVideo adds to the window manager and reset removes.
     */
    private View rootView;
    private TextView nameText;
    private TextView numberText;
    private ImageView answerButton;
    private ImageView hangupButton;
    private ImageView headIcon;
    private VideoPlayerView videoView;
    private Context context;
    /**
     * Optional; every callback site checks it for null, so events are dropped while none is set.
     */
    private CallActionListener listener;

    public FloatingCallView(Context context) {
        super(context);
        this.context = context;

        // With a null parent the XML root gets no layout params; the window's size and type come
        // from the params built in showVideo.
        rootView = LayoutInflater.from(context).inflate(R.layout.pub_call_show_tmp_floating_view, null);

        answerButton = rootView.findViewById(R.id.get_call);
        hangupButton = rootView.findViewById(R.id.end_call);
        nameText = rootView.findViewById(R.id.name_tv);
        numberText = rootView.findViewById(R.id.number_tv);
        headIcon = rootView.findViewById(R.id.head_icon);

        answerButton.setOnClickListener(this::onAnswerClicked);
        hangupButton.setOnClickListener(this::onHangupClicked);

        // The same window manager is used by both showVideo and reset, so both act on the same
        // window.
        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        videoView = rootView.findViewById(R.id.video_view);
    }

    // 设置来电人信息
    private void setPerson(String number) {
        // Forwards to loadCallerInfo using the context stored at construction.
        loadCallerInfo(context, number);
    }

    private void onAnswerClicked(View view) {
        // reset runs first, so the overlay is removed and the player released before the listener
        // reacts.
        reset();
        if (listener != null) {
            listener.onAnswer();
        }
    }

    private void onHangupClicked(View view) {
        reset();
        if (listener != null) {
            listener.onEnd();
        }
    }

    public interface CallActionListener {
        void onAnswer();
        void onEnd();
        /**
         * Raised by showVideo when no video path exists or when adding the overlay window throws.
         */
        void onVideoUnavailable();
    }

    public void setListener(CallActionListener listener) {
        this.listener = listener;
    }

    /**
     * removeView has its own try, so when it throws because rootView was never added, the
     * player release and field clearing after it still run.
     */
    public void reset() {
        try {
            windowManager.removeView(rootView);
        } catch (Exception e) {
        }
        // A throw here skips the rest of this block; for example, if releasePlayer throws, the
        // texts and photo are not cleared.
        try {
            videoView.releasePlayer();
            nameText.setText("");
            numberText.setText("");
            headIcon.setImageDrawable(null);
            videoView.pausePlayback();
            hangupButton.clearAnimation();
        }catch (Exception e){

        }
    }

    public void loadCallerInfo(Context context, String phoneNumber) {
        // The lookup answers through the callback; both no contact and failure show the default
        // head drawable, an empty name and the raw number.
        ContactHelper.findContactByPhone(context, phoneNumber, new ResultCallback<ContactInfo>() {
            @Override
            public void onResult(ContactInfo contact) {
                try {
                    if (contact == null) {
                        headIcon.setImageResource(R.drawable.pub_call_show_head_phone);
                        nameText.setText("");
                        numberText.setText(phoneNumber);
                        return;
                    }

                    // A null or zero-length photo array falls back to the default head drawable
                    // below.
                    byte[] img = ContactHelper.getContactPhoto(context, contact.getContactId(), contact.getPhotoId());
                    if (img != null && img.length != 0) {
                        // Glide loads the decoded bitmap into the head icon with a corner radius
                        // of 43 pixels.
                        Glide.with(getAppContext(FloatingCallView.this))
                                .load(BitmapFactory.decodeByteArray(img, 0, img.length))
                                .apply(new RequestOptions().transform(new RoundedCorners(43)))
                                .into(getHeadIcon(FloatingCallView.this));
                    } else {
                        headIcon.setImageResource(R.drawable.pub_call_show_head_phone);
                    }

                    // The name and number shown come from the contact record rather than the
                    // number passed in.
                    nameText.setText(contact.getName());
                    numberText.setText(contact.getPhone());
                } catch (Exception ex) {
                    // Errors are only printed, so the views keep whatever was set before the
                    // failure.
                    ex.printStackTrace();

                }
            }

            @Override
            public void fail() {
                headIcon.setImageResource(R.drawable.pub_call_show_head_phone);
                nameText.setText("");
                numberText.setText(phoneNumber);
            }
        });
    }


    //设置来电秀相关
    public void showVideo(String number) {
        //设置来电秀视频
        List<RingModel> findResult = DatabaseHelper.queryByRawSql(context, number);
        // A null or empty result means no video is set for this number, so the shared default path
        // from PhoneInfo is used.
        if (findResult == null || findResult.size() == 0) {
            String localVideoPath = PhoneInfo.getInstance().getPhone().getVideoLocalPath();
            // 本地视频路径为空时不显示
            if (StringUtils.isEmpty(localVideoPath)) {
                // With no usable path the method resets, reports onVideoUnavailable and returns
                // before any window is added.
                reset();
                if (listener != null) {
                    listener.onVideoUnavailable();
                }
                return;
            }
            videoView.setVideoPath(localVideoPath);
        } else {
            // When several rows match, the first one wins.
            videoView.setVideoPath(findResult.get(0).getVideoLocalPath());
        }

        // Muting and looping apply only if a media player already exists at this point.
        if (videoView != null && videoView.getMediaPlayer() != null) {
            videoView.getMediaPlayer().setVolume(0f, 0f);
            videoView.setLooping(true);
        }

        //设置电话号码
        setPerson(number);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // From Android O onward overlays must use TYPE_APPLICATION_OVERLAY; earlier versions use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // Not focusable, so key input stays with the window behind; not touch-modal, so touches
        // outside pass through; show-when-locked lets it appear over the lock screen; the layout
        // flags let it extend over the system bars.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        // A failed addView is reported through onVideoUnavailable, but the method does not return,
        // so the animation and playback preparation below still run.
        try {
            windowManager.addView(rootView, params);
        } catch (Exception e) {
            if (listener != null) {
                listener.onVideoUnavailable();
            }
        }
        // Moves the answer button up 80 pixels over 300 ms, then back, repeating forever with an
        // overshoot at each end.
        Animation animation = new TranslateAnimation(0, 0, 0, -80);
        animation.setDuration(300);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        answerButton.startAnimation(animation);
        if (videoView != null) {
            videoView.prepareAsyncPlayback();
        }
    }

    /**
     * These static accessors expose private views and the context to any holder of an instance;
     * loadCallerInfo's callback uses getAppContext and getHeadIcon for the Glide load.
     */
    public static ImageView getHeadIcon(FloatingCallView floatingCallView) {
        return floatingCallView.headIcon;
    }

    public static TextView getNumberText(FloatingCallView floatingCallView) {
        return floatingCallView.numberText;
    }

    public static Context getAppContext(FloatingCallView floatingCallView) {
        return floatingCallView.context;
    }

    public static TextView getNameText(FloatingCallView floatingCallView) {
        return floatingCallView.nameText;
    }
}
