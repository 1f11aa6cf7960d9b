/*
 * Shows a reward toast after episodes are unlocked and credits the reward once its animation
 * finishes. checkAndUnlock asks RewardMissionManager whether the award is available, then
 * requestUnlockAward fetches the amount from the server into the shared yuanBao field.
 * showUnlockSuccess sets the text from that amount and adds five images. It then builds, or
 * reuses, the fly-out animations that carry those images toward the given screen point, while the
 * light spins and the whole view fades. When the last image lands, the view hides itself and adds
 * yuanBao to the account.
 */
package app.drama.core.feature.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finedrama.viewsprite.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import api.AccountManager;
import sdk.service.CallbackDefaults;
import sdk.service.ApiCallbacks;

import app.drama.mission.RewardMissionManager;

import app.util.RequestBuilder;

import app.account.AccountRepository;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.common.ui.widget.base64.Base64TextFrameLayout;

public class YuanBaoUnlockToast extends Base64TextFrameLayout {

    /**
     * Shared by all five added images: centred in the container, then pulled left by the negative
     * margin.
     */
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * Whole-view fade: the alpha animation is reused with an 800 ms duration after a 1200 ms
     * delay, so it ends at 2000 ms, when the last flying image lands.
     */
    private Animation fadeAnimation;
    /**
     * One 2000 ms turn of the light image about its own centre, held at the end by fillAfter.
     */
    private RotateAnimation rotateAnimation;

    private RelativeLayout container;
    private ImageView lightView;
    private TextView coinText;
    /**
     * Created lazily on the first success and kept for later toasts, with the same index as
     * animationSets.
     */
    private List<ImageView> lightViews;
    private List<AnimationSet> animationSets;

    /**
     * Reused buffer for getLocationOnScreen, later shifted by the view's pivot to give its centre.
     */
    private int[] screenLocation = new int[2];

    /**
     * Amount from the last successful request. It is used for the text and for the account credit
     * when the animation ends.
     */
    private int yuanBao;

    public YuanBaoUnlockToast(@NonNull Context context) {
        this(context, null);
    }

    public YuanBaoUnlockToast(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YuanBaoUnlockToast(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public YuanBaoUnlockToast(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                              int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Inflates the toast layout into this view, so the three lookups below find its children.
        inflate(context, R.layout.view_drama_block_4_yuan_bao_toast, this);

        lightView = findViewById(R.id.iv_light);
        coinText = findViewById(cn.app_dialer.library.R.id.tv_coin);
        container = findViewById(R.id.rl_container);

        lightViews = new ArrayList<>();
        animationSets = new ArrayList<>();

        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.leftMargin = -200;

        fadeAnimation = getAlphaAnimation();
        fadeAnimation.setInterpolator(new AccelerateInterpolator());
        fadeAnimation.setDuration(800);
        fadeAnimation.setStartOffset(1200);

        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(0);

        // Hidden until a reward is confirmed.
        setVisibility(GONE);
    }

    private Animation getAlphaAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.2f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        return alphaAnimation;
    }

    private Animation getScaleAnimation() {
        ScaleAnimation animation = new ScaleAnimation(1f, .5f, 1f, .5f,
                Animation.RELATIVE_TO_SELF, .5f,Animation.RELATIVE_TO_SELF, .5f);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    private Animation createTranslateAnimation(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta) {
        TranslateAnimation translateAnimation = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
        translateAnimation.setDuration(1000);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new LinearInterpolator());
        return translateAnimation;
    }

    /**
     * Scale, fade and translate run together over 1000 ms. With the shared flag set to true, the
     * set's own interpolator drives all three. The set's duration also overrides theirs.
     */
    private AnimationSet buildLightAnimationSet(final int index, float fromXDelta, float toXDelta, float fromYDelta, float toYDelta) {
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(getScaleAnimation());
        animationSet.addAnimation(getAlphaAnimation());
        animationSet.addAnimation(createTranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta));
        animationSet.setDuration(1000);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Index 0 has the largest start offset, so it finishes last; only its end hides
                // the toast and credits the account. The visibility check keeps that to once per
                // showing.
                if (index == 0 && getVisibility() == VISIBLE) {
                    setVisibility(GONE);
                    YuanBaoUnlockToast.this.clearAnimation();
                    lightView.clearAnimation();

                    // The credit action is passed to QfqFunctionUtil.throttle under a fixed key
                    // with a 1000 ms argument.
                    QfqFunctionUtil.throttle("increaseOrDecreaseYuanBao", () -> AccountRepository.getInstance().addYuanbao(yuanBao), 1000L);
                }
                // Each image hides and drops its held end state, so a later run starts from its
                // layout position.
                lightViews.get(index).setVisibility(GONE);
                lightViews.get(index).clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }


        });
        return animationSet;
    }

    private void startLightAnimations() {

        // Each set carries its own start offset, so the order of this loop does not decide when
        // the images move.
        for (int i = lightViews.size() - 1; i >= 0; i--) {
            new StringBuilder().append("anim is null:").append(lightViews.get(i).getAnimation() == null).toString();
            lightViews.get(i).setVisibility(VISIBLE);
            lightViews.get(i).startAnimation(animationSets.get(i));
        }
        new StringBuilder().append("mLightIv anim is null:").append(lightView.getAnimation() == null).toString();
        startAnimation(fadeAnimation);
        lightView.startAnimation(rotateAnimation);
    }

    /**
     * Nothing is requested unless the availability check passed.
     */
    private void requestUnlockAward(final int remaining, final int x, final int y, Boolean available) {

        if (available) {
            RequestBuilder.newGetWithPath(AccountManager.getInstance().getBaseUrl(), "question/unlock-has-yuan-bao-award")
                    .execute(new ApiCallbacks.JsonResponseCallback<JSONObject>() {
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            // A null body or a missing field gives 0, and a non-positive amount
                            // shows nothing.
                            yuanBao = jsonObject != null ? jsonObject.optInt("yuanbao") : 0;
                            if (yuanBao > 0) {
                                showUnlockSuccess(remaining, x, y);
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            CallbackDefaults.onError(this, code, message);
                        }

                        @Override
                        public void onError(String message) {
                            CallbackDefaults.onError(this, message);
                        }

                        @Override
                        public void onExtResponse(JSONObject jsonObject) {
                            CallbackDefaults.onExtResponse(this, jsonObject);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            CallbackDefaults.onFinish(this, success);
                        }

                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            CallbackDefaults.onResponse(this, jsonObject);
                        }

                        @Override
                        public void onResult(int code, String message, JSONObject jsonObject) {
                            CallbackDefaults.onResult(this, code, message, jsonObject);
                        }

                        @Override
                        public String getRequestTag() {
                            return CallbackDefaults.getRequestTag(this);
                        }

                        @Override
                        public String getRequestKey() {
                            return CallbackDefaults.getRequestKey(this);
                        }
                    });
        }
    }

    /**
     * Shows the toast text with the episode count in yellow and the amount in gold. The amount is
     * yuanBao divided by 10000, floored to 4 decimals, with trailing zeros stripped. For example,
     * 12500 gives 1.2500, printed as 1.25. 100000 gives 10.0000, printed as 10 because
     * toPlainString avoids the 1E+1 form.
     */
    private void showUnlockSuccess(int remaining, final int x, final int y) {
        YuanBaoUnlockToast.this.setVisibility(VISIBLE);

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("\u6210\u529f\u89e3\u9501");
        stringBuilder.append(String.format("%d集", remaining), new ForegroundColorSpan(Color.YELLOW), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.append(decodeText("55+t5YmnCumineWkluiOt+W+l+WFg+WunQ=="));
        stringBuilder.append(decodeAndFormat("JXPlhYM=", BigDecimal.valueOf(yuanBao).divide(BigDecimal.valueOf(10000f), 4, RoundingMode.FLOOR).stripTrailingZeros().toPlainString()), new ForegroundColorSpan(Color.parseColor("#FFD400")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        coinText.setText(stringBuilder);
        // The five images are created only once; later toasts reuse them.
        if (lightViews.size() <= 0) {
            for (int i = 0; i < 5; i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageResource(R.mipmap.view_drama_block_4_yuan_bao_toast_2_yuanbao);
                lightViews.add(imageView);
                container.addView(imageView, layoutParams);
            }
        }
        // The animation sets depend on the target point, so they are built on the first showing
        // only. Later calls reuse them, and their x and y do not change the flight path.
        if (animationSets.size() <= 0) {
            // The image was just added and has no position yet; posting waits for layout before
            // measuring.
            lightViews.get(0).post(() -> playFlyAnimations(x, y));
        } else {
            startLightAnimations();
        }
    }

    private void playFlyAnimations(int x, int y) {

        View rlContainer = lightViews.get(0);
        rlContainer.getLocationOnScreen(screenLocation);

        // A location at the origin means the image is still unplaced, so the container's position
        // is used instead.
        if (screenLocation[0] <= 0 && screenLocation[1] <= 0) {
            rlContainer = container;
            rlContainer.getLocationOnScreen(screenLocation);
        }

        // Adds the pivot, which is the view centre unless set otherwise. For example, location
        // (100, 400) with pivot (30, 30) gives (130, 430). A target of (500, 50) then yields a
        // delta of (370, -380).
        screenLocation[0] = (int) (screenLocation[0] + rlContainer.getPivotX());
        screenLocation[1] = (int) (screenLocation[1] + rlContainer.getPivotY());
        final int xDiff = x - screenLocation[0];
        final int yDiff = y - screenLocation[1];
        for (int i = 0; i < 5; i++) {

            AnimationSet set = buildLightAnimationSet(i, 0, xDiff, 0, yDiff);
            // Offsets run from 1000 ms for index 0 down to 200 ms for index 4. The images leave in
            // reverse index order, and the last one lands at 2000 ms.
            set.setStartOffset((5 - i) * 200);
            animationSets.add(set);
        }
        startLightAnimations();
    }

    /**
     * 检查是否可以领取元宝奖励
     *
     * @param remaining 解锁集数
     * @param x         目标点x坐标
     * @param y         目标点y坐标
     */
    public void checkAndUnlock(final int remaining, final int x, final int y) {
        // Public entry point: the availability answer arrives asynchronously, and the remaining
        // steps run from its callback.
        RewardMissionManager.getInstance().checkUnlockAvailable(available -> requestUnlockAward(remaining, x, y, available));
    }
}
