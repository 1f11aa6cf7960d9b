/*
 * Shows a short interstitial page with a text taken from an Intent extra and a tip string. It
 * spins a background image once for two seconds and closes itself when the spin ends. Back is
 * disabled, so the end of the animation is the page's exit.
 */
package reward.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import crypto.StringDecryptor;

import app.base.ui2.BaseActivity2;
import app.sdk.newcomer.R;

public class VideoRewardTempActivity extends BaseActivity2 {

    private RotateAnimation rotateAnimation;

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public boolean canFinishOnBack() {
        return false;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // With a null intent the content text is skipped and its view keeps its layout value.
        if (intent != null) {
            String content = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(content);
        }
        // Each 1 is Animation.RELATIVE_TO_SELF, so the view turns from 0 to 360 degrees about its
        // own centre (0.5f, 0.5f). With no repeat count set, it runs once.
        rotateAnimation = new RotateAnimation(0, 360, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Finishing here ties the page's lifetime to the single two-second spin.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);
        setTextFromResource(R.id.tv_message, R.string.pub_newcomer_4_video_reward_temp_tips);
    }
}
