/*
 * Ring-setting popup whose buttons are Lottie animations. Building the view plays the first half
 * of each animation, and closing plays the second half, dismissing when the close button's
 * animation ends. Button clicks go to a RingCallback (default ring, ring for ta, cancel on back)
 * or a VideoCallback (use the video or the default as ring). A click on the root closes at once
 * when settingRingLayout is visible, and with the outro otherwise.
 */
package app.dialer.callshow.view;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;

import razerdp.basepopup.BasePopupWindow;

import app.dialer.callshow.listener.RingCallback;

import app.dialer.callshow.listener.VideoCallback;

public class RingSettingPopup extends BasePopupWindow {


    /**
     * These are public; onSettingsClick reads settingRingLayout's visibility to choose between an
     * instant close and an animated one.
     */
    public LinearLayout settingUserLayout;
    public LinearLayout settingRingLayout;

    private LottieAnimationView ringDefaultBtn;
    private LottieAnimationView closeBtn;

    private LottieAnimationView ringForTaBtn;

    private Button useVideoBtn;
    private Button useDefaultBtn;

    private RingCallback ringCallback;

    private VideoCallback videoCallback;

    public RingSettingPopup(Context context, RingCallback callback, VideoCallback videoCallback) {
        super(context);
        // The callbacks are stored after the view is built, and every handler null-checks them, so
        // a missing callback makes its buttons do nothing.
        setContentView(onCreateContentView());
        this.ringCallback = callback;
        this.videoCallback = videoCallback;
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_ring_setting_pop);
        settingUserLayout = view.findViewById(R.id.settingUserLl);
        settingRingLayout = view.findViewById(R.id.settingRingLl);
        ringDefaultBtn = view.findViewById(R.id.ringDefaultBtn);
        ringForTaBtn = view.findViewById(R.id.ringForTaBtn);
        closeBtn = view.findViewById(R.id.closeBtn);
        useVideoBtn = view.findViewById(R.id.useVideoAsRing);
        useDefaultBtn = view.findViewById(R.id.useDefaultAsRing);


        view.setOnClickListener(view1 -> {
            onSettingsClick(view1);
        });
        ringDefaultBtn.setOnClickListener(view1 -> {
            onDefaultRingClick(view1);
        });
        ringForTaBtn.setOnClickListener(view1 -> {
            onRingForTaClick(view1);
        });
        closeBtn.setOnClickListener(view1 -> {
            onCloseClick(view1);
        });
        useVideoBtn.setOnClickListener(view1 -> {
            onUseVideoClick(view1);
        });
        useDefaultBtn.setOnClickListener(view1 -> {
            onUseDefaultClick(view1);
        });

        // This runs while the view is being built, so the intro starts as part of creating the
        // popup.
        playIntroAnimation();
        return view;
    }

    private void playIntroAnimation() {
        // Progress 0 to 0.5 is the intro half, and playOutAnimation plays 0.5 to 1.
        closeBtn.setMinAndMaxProgress(0, 0.5f);
        closeBtn.playAnimation();
        ringForTaBtn.setMinAndMaxProgress(0, 0.5f);
        ringForTaBtn.playAnimation();
        // This animation is split by frame instead: frames 0 to 9 play on the way in, and frames
        // 10 to 22 on the way out.
        ringDefaultBtn.setMinAndMaxFrame(0, 9);
        ringDefaultBtn.playAnimation();

    }

    // Plays the second half of each animation and dismisses once the close animation ends
    private void playOutAnimation() {
        closeBtn.setMinAndMaxProgress(0.5f, 1);
        closeBtn.playAnimation();
        ringForTaBtn.setMinAndMaxProgress(0.5f, 1);
        ringForTaBtn.playAnimation();
        ringDefaultBtn.setMinAndMaxFrame(10, 22);
        ringDefaultBtn.playAnimation();
        // Only the end of the close animation triggers dismiss; the other two animations are not
        // waited on.
        closeBtn.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    private void onSettingsClick(View v) {
        // When the ring layout is showing, the popup closes without the outro animation.
        if (settingRingLayout.getVisibility() == View.VISIBLE) {
            dismiss();
        } else {
            playOutAnimation();
        }
    }

    private void onDefaultRingClick(View v) {
        if (ringCallback != null) {
            ringCallback.onDefaultRing();
        }
    }

    private void onRingForTaClick(View v) {
        if (ringCallback != null) {
            ringCallback.onRingForTa();
        }
    }

    private void onCloseClick(View v) {
        playOutAnimation();
    }

    private void onUseVideoClick(View v) {
        // Without a VideoCallback the click neither dismisses nor does anything else. Dismiss is
        // called before the callback, so the callback runs with the popup already closing.
        if (videoCallback != null) {
            dismiss();
            videoCallback.onUseVideoAsRing();
        }
    }

    private void onUseDefaultClick(View v) {
        if (videoCallback != null) {
            dismiss();
            videoCallback.onUseDefaultAsRing();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Cancel is reported before the base class handles the back press, and the base class's
        // result is returned unchanged.
        if (ringCallback != null) {
            ringCallback.onCancel();
        }
        return super.onBackPressed();
    }

}
