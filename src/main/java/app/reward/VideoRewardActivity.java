/*
 * Shows a short video-reward confirmation: the coin text passed in the launching intent and a
 * background image that turns once. The screen closes itself when the single 2000 ms rotation
 * ends, and onDestroy cancels the rotation if the screen goes away earlier. The descriptive tip is
 * read from a Base64-encoded string resource.
 */
package app.reward;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.base.AppResources;

import app.build.StringFogHelper;

import app.support2.StatusBarUtils;

import vch.qqf.common.utils.Base64Utils;

public class VideoRewardActivity extends AppCompatActivity {

    /**
     * Kept as a field so onDestroy can cancel it.
     */
    private RotateAnimation rotateAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0);
        logScreenView();
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activit_video_reward);
        Intent intent = getIntent();
        checkAnimationReady(0.68650526f, 0.802077224616371, "", 0.48988795f);
        // When there is no intent, the content text keeps whatever the layout defines.
        if (intent != null) {
            String coin = intent.getStringExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            ((TextView) findViewById(AppResources.id.tv_content)).setText(coin);
        }
        logAnimationTiming(-7235930965905884528L, -5777475190614006547L, 0.28754395f);
        // Rotates from 0 to 360 degrees about the view's centre, because both pivots are half of
        // the view's own size.
        rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        // The screen closes once one full rotation has finished
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The animation does not repeat, so this end callback runs once and closes the
                // screen after one full turn.
                finish();
                logAnimationEnd(0.8889247f, "", -449391630, 0.47920972f);
            }

            public static void logAnimationEnd(float value, String tag, int code, float ratio) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        findViewById(AppResources.id.iv_anim_bg).startAnimation(rotateAnimation);

        logScreenView();
        ((TextView) findViewById(AppResources.id.tv_desc))
                .setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_video_reward_tips)));
    }

    @Override
    public void onDestroy() {
        // Stops the rotation when the screen is destroyed before the turn completes.
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        super.onDestroy();
        logAnimationTiming(-7543314351844606996L, -7031255630341016099L, 0.11912143f);
    }

    public static void logAnimationTiming(long id, long start, float ratio) {

    }

    public static boolean checkAnimationReady(float id, double progress, String tag, float ratio) {
        return false;
    }

    public static long logScreenView() {
        return -4117230141597895141L;
    }

}
