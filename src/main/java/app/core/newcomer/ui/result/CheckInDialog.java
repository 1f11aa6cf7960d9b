/*
 * Drives a seven-day sign-in dialog. Once data loads, it builds a red-packet button and a normal
 * button from signInInfo, may start a five-second auto-sign countdown, and keeps a rotating reward
 * notice running. A red-packet sign-in either signs in directly or opens VideoRewardTempActivity
 * and shows a video ad two seconds later, while the normal button goes through checkInAction to
 * startSignIn. Sign-in results arrive in onSignInResult, which opens CheckInResultActivity; its
 * callback can lead to a reward video, then a reward request whose amount is shown on a second
 * result page. Shared state from DailyRewardActivity (paused, adReady, pendingRunnable,
 * autoSignCountdown, handler) lets an automatic sign-in that fires while paused be replayed in
 * onResume.
 */
package app.core.newcomer.ui.result;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import app.util.RequestBuilder;
import app.util.ScreenUtils2;
import app.util.ToastHelper;

import crypto.StringDecryptor;

import adcallback.AdCallbacks;
import adcallback.VideoAdDefaults;

import app.ad.RewardAdManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.countdown.DailyRewardActivity;
import reward.dialog.VideoRewardTempActivity;
import app.reward.newcomer.R;
import app.reward.dialog.RewardDialogConfig;

/**
 * 签到悬浮窗
 */
public class CheckInDialog extends DailyRewardActivity {
    /**
     * Remembers the notice callback that is currently posted, so showRandomTip can remove it
     * before posting the next one and only one chain of notices runs.
     */
    private Runnable tipRunnable;
    /**
     * Delay in seconds before the next notice, drawn as r.nextInt(4) + 2, so it is 2 to 5.
     */
    private int delaySeconds;

    /**
     * Assigned in onDataLoaded; updateRedPacketButton dereferences it without a null check, so
     * refreshViews must not run before onDataLoaded.
     */
    private ImageButton redPacketButton;
    /**
     * Also assigned in onDataLoaded and used without a null check by updateNormalButton.
     */
    private Button normalButton;

    /**
     * Pulses the view around its centre, growing to 110% and fading to 90% opacity over 500 ms,
     * then reversing, forever; a null view is ignored.
     */
    private void animScaleIn(View view) {
        if (view == null) {
            return;
        }
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.1f, 1, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        AnimationSet as = new AnimationSet(true);
        as.addAnimation(scaleAnimation);
        as.addAnimation(alphaAnimation);
        // Clearing first replaces any pulse already running, since refreshViews can animate the
        // same button again.
        view.clearAnimation();
        view.startAnimation(as);
    }

    /**
     * Slot id that is passed with the position, placement id and scene id to every RewardAdManager
     * call in this class.
     */
    private String getSlotId() {
        return StringDecryptor.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The red-packet button is updated first; updateNormalButton reads redPacketEnabled and
     * canSignIn to decide whether it is a secondary text link or the main button.
     */
    private void refreshViews() {
        updateRedPacketButton();
        updateNormalButton();
    }

    /**
     * Callback for the result page opened on the non-explain branch of onSignInResult; whatever it
     * reports, the dialog closes.
     */
    private void closeOnLoadFail(String message) {
        closePage();
    }

    /**
     * Shows the reward video for the notice text; three callbacks can call requestReward: the
     * verified lambda, onResponse with enable true, and onAdClose with rewarded true.
     */
    private void showRewardVideo(String extraText) {
        RewardAdManager.getInstance().showAdWithCallback(weakActivityRef.get(),
                getPosition(), StringDecryptor.decode(new byte[]{}, new byte[]{}),
                StringDecryptor.decode(new byte[]{}, new byte[]{}), getSceneId(),
                () -> onRewardVerified(extraText),
                new VideoAdDefaults.Callback() {
                    @Override
                    public void onVideoShow(String position) {
                        RewardAdManager.getInstance().finishAd(weakActivityRef.get());
                    }

                    @Override
                    public void onResponse(boolean enable, String errorMsg) {
                        // A negative response shows a toast and closes the dialog instead of
                        // requesting a reward.
                        if (enable) {
                            requestReward(extraText);
                        } else {
                            ToastHelper.showToast(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                            closePage();
                        }
                    }
                }, new AdCallbacks.AdCallback() { @Override public void onAdClose(boolean rewarded) { onRewardVideoResult(extraText, rewarded); } });
    }

    /**
     * Ends the ad session before asking the server for the reward tied to extraText.
     */
    private void onRewardVerified(String extraText) {
        RewardAdManager.getInstance().finishAd(weakActivityRef.get());
        requestReward(extraText);
    }

    /**
     * Returns -1 when RewardAdManager already reports an ad as ready, otherwise the adPosition
     * from signInInfo.
     */
    private int getPosition() {
        boolean isVideoReady = RewardAdManager.getInstance().isAdReady();
        if (isVideoReady) {
            return -1;
        }
        return signInInfo.adPosition;
    }

    /**
     * Shows the sign-in video. Both onResponse and onAdClose go through handleResult, so either
     * path with a true flag calls requestSignIn and a false flag closes the page.
     */
    private void showVideoAd() {
        RewardAdManager.getInstance().showAdInternal(weakActivityRef.get(), getPosition(), getSlotId(), getPlacementId(), getSceneId(), false, null, new VideoAdDefaults.Callback() {
            @Override
            public void onVideoShow(String position) {
                RewardAdManager.getInstance().finishAd(weakActivityRef.get());
            }

            @Override
            public void onResponse(boolean enable, String errorMsg) {
                handleResult(enable, errorMsg);
            }
        }, new AdCallbacks.AdCallback() { @Override public void onAdClose(boolean signed) { applySignState(signed); } });
    }

    /**
     * A closed video without a reward shows a toast and ends the dialog; a rewarded close requests
     * the reward.
     */
    private void onRewardVideoResult(String extraText, boolean rewarded) {
        if (rewarded) {
            requestReward(extraText);
        } else {
            ToastHelper.showToast(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            closePage();
        }
    }

    private String getPlacementId() {
        return StringDecryptor.decode(new byte[]{}, new byte[]{});
    }

    private String getSceneId() {
        return StringDecryptor.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Runs on the handler once per second. With autoSignCountdown at 5, it re-posts itself five
     * times (5 to 0), and the sixth run, about five seconds after the first, calls
     * tryCheckIn(true). If adShown becomes true, the next run checks in at once.
     */
    private void tickCountdown() {
        if (autoSignCountdown > 0 && !adShown) {
            autoSignCountdown--;
            handler.postDelayed(pendingRunnable, 1000);
        } else {
            tryCheckIn(true);
        }
    }

    /**
     * Adapts the boolean ad-close callback to handleResult with no message.
     */
    private void applySignState(boolean signed) {
        handleResult(signed, null);
    }

    /**
     * signed true calls requestSignIn and passes s through; false closes the dialog.
     */
    private void handleResult(boolean signed, String s) {
        if (signed) {
            requestSignIn(false, false, s);
        } else {
            closePage();
        }
    }

    /**
     * Hidden when the red packet is disabled. Otherwise it shows the pulsing sign image while
     * sign-in is possible, or a static "more" image when it is not, and it stays clickable in both
     * cases.
     */
    private void updateRedPacketButton() {
        if (!signInInfo.redPacketEnabled) {
            redPacketButton.setVisibility(View.GONE);
            return;
        }

        if (signInInfo.canSignIn()) {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            if (signInInfo.autoSign) {
                // Five seconds before tickCountdown triggers the automatic check-in.
                autoSignCountdown = 5;
                // Storing the runnable in pendingRunnable lets tickCountdown re-post the same
                // object and lets tryCheckIn cancel it.
                handler.post(pendingRunnable = CheckInDialog.this::tickCountdown);
            }
        } else {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }

        QfqFunctionUtil.setClickEvent(redPacketButton, this::onRedPacketClicked);
        redPacketButton.setVisibility(View.VISIBLE);
    }

    private void updateNormalButton() {
        // Shown only if enabled and either there is no red packet or sign-in is still possible, so
        // next to an exhausted red packet the normal button is hidden.
        if (signInInfo.normalButtonEnabled && (!signInInfo.redPacketEnabled || signInInfo.canSignIn())) {
            // Next to a red packet it becomes a plain text link with no background, and its label
            // includes normalCount when that is positive.
            if (signInInfo.redPacketEnabled) {
                normalButton.setBackground(null);
                if (signInInfo.normalCount > 0) {
                    normalButton.setText(String.format(StringDecryptor.decode(
                            new byte[]{}, new byte[]{}), signInInfo.normalCount));
                } else {
                    normalButton.setText(StringDecryptor.decode(
                            new byte[]{}, new byte[]{}));
                }
            } else {
                // Without a red packet it takes the role of the main button, with its own image,
                // pulse and auto countdown.
                normalButton.setText(null);
                if (!signInInfo.canSignIn()) {
                    normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
                } else {
                    animScaleIn(normalButton);
                    normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                    if (signInInfo.autoSign) {
                        autoSignCountdown = 5;
                        handler.post(pendingRunnable = CheckInDialog.this::tickNormalCountdown);
                    }
                }
            }

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
            // Sits 2 dp under the red-packet button, or 18 dp down when it stands alone.
            params.topMargin = ScreenUtils2.dpToPx(this, (signInInfo.redPacketEnabled ? 2.0F : 18.0F));
            normalButton.setLayoutParams(params);

            normalButton.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(normalButton, this::onNormalButtonClick);
        } else {
            normalButton.setVisibility(View.GONE);
        }
    }

    private void onRedPacketClicked() {
        tryCheckIn(false);
    }

    private void onNormalButtonClick() {
        checkInAction(false);
    }

    /**
     * While paused the action is dropped; an automatic call sets adReady so onResume can replay
     * it. Otherwise adReady is cleared and any pending countdown is removed, so a manual tap stops
     * the auto timer from firing a second time.
     */
    private void tryCheckIn(boolean autoSign) {
        if (paused) {
            if (autoSign) {
                adReady = true;
            }
            return;
        }
        adReady = false;
        if (pendingRunnable != null)
            handler.removeCallbacks(pendingRunnable);

        // Either branch sends stats with value 0 and its own label; only a possible sign-in goes
        // on to openResultPage.
        if (signInInfo.canSignIn()) {
            sendStats(0, StringDecryptor.decode(
                    new byte[]{}, new byte[]{}));
            scheduleOpenResult();
        } else {
            sendStats(0, StringDecryptor.decode(
                    new byte[]{}, new byte[]{}));
            closePage();
        }
    }

    private void scheduleOpenResult() {
        // Passes openResultPage to QfqFunctionUtil.throttle under a fixed key with a 2000 ms
        // argument.
        QfqFunctionUtil.throttle(StringDecryptor.decode(new byte[]{}, new byte[]{}), this::openResultPage, 2000);
    }

    private void openResultPage() {
        // With no ad required, the ad session ends and sign-in is requested directly.
        if (!signInInfo.isAdRequired()) {
            RewardAdManager.getInstance().finishAd(weakActivityRef.get());
            requestSignIn(false, false, null);
        } else {
            RewardAdManager.getInstance().handleUnlockType(weakActivityRef.get(),
                    getPosition(), getSlotId(), getPlacementId(), getSceneId());
            // The intent below is started right away, so VideoRewardTempActivity opens first and
            // the video is requested two seconds later.
            handler.postDelayed(this::showVideoAd, 2000);

            String tag = null;
            // Days 4 and 7 get fixed labels; other days describe that day's coins.
            switch (signInInfo.currentDay) {
                case 4:
                    tag = StringDecryptor.decode(
                            new byte[]{}, new byte[]{});
                    break;
                case 7:
                    tag = StringDecryptor.decode(
                            new byte[]{}, new byte[]{});
                    break;
                default:
                    // currentDay is 1-based, so day 2 reads dayCoins.get(1); a positive amount is
                    // formatted into the label, and zero or less gets a fixed text.
                    int coin = signInInfo.dayCoins.get(signInInfo.currentDay - 1);
                    if (coin > 0) {
                        tag = String.format(StringDecryptor.decode(
                                new byte[]{}, new byte[]{}), coin);
                    } else if (coin <= 0) {
                        tag = StringDecryptor.decode(
                                new byte[]{}, new byte[]{});
                    }
                    break;
            }

            Intent intent = new Intent(weakActivityRef.get(), VideoRewardTempActivity.class);

            // Opens the page without a transition animation and passes the label as an extra.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecryptor.decode(
                    new byte[]{}, new byte[]{}), tag);
            startActivity(intent);
        }
    }

    /**
     * Same five-second countdown as tickCountdown, but it ends in checkInAction(true) for the
     * stand-alone normal button.
     */
    private void tickNormalCountdown() {
        if (autoSignCountdown > 0 && !adShown) {
            autoSignCountdown--;
            handler.postDelayed(pendingRunnable, 1000);
        } else {
            checkInAction(true);
        }
    }

    /**
     * Uses the same pause handling as tryCheckIn. It closes when sign-in is not possible;
     * otherwise it cancels the current ad, sends stats labelled automatic or manual, and starts
     * the sign-in.
     */
    private void checkInAction(boolean autoSign) {
        if (paused) {
            if (autoSign) {
                adReady = true;
            }
            return;
        }
        adReady = false;
        if (pendingRunnable != null)
            handler.removeCallbacks(pendingRunnable);
        if (!signInInfo.canSignIn()) {
            closePage();
            return;
        }
        RewardAdManager.getInstance().cancelAd(weakActivityRef.get());
        sendStats(0, autoSign ? StringDecryptor.decode(new byte[]{}, new byte[]{}) : StringDecryptor.decode(new byte[]{}, new byte[]{}));
        startSignIn();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays an automatic sign-in that was deferred while paused, once paused is false after
        // super.onResume.
        if (!paused && adReady) {
            StringDecryptor.decode(new byte[]{}, new byte[]{});
            String stateText = StringDecryptor.decode(new byte[]{}, new byte[]{}) + signInInfo.redPacketEnabled;
            // Picks the path of the button that ran the countdown: the red packet when it is
            // enabled, otherwise the normal button.
            if (signInInfo.redPacketEnabled) {
                tryCheckIn(true);
            } else {
                checkInAction(true);
            }
        }
    }

    @Override
    public void onSignInResult(boolean explain, JSONObject jsonObject) {
        // INVISIBLE hides the dialog content while keeping its layout space, while a result page
        // opens over it.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        // Coin amount from the response, or 0 if the field is missing.
        int coin = jsonObject.optInt(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        // In the explain case, the tip and multiple come from a nested object; if that object is
        // missing, they fall back to an empty tip and a multiple of 0.
        if (explain) {
            JSONObject errorData = jsonObject.optJSONObject(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            String tip = errorData != null ? errorData.optString(StringDecryptor.decode(new byte[]{}, new byte[]{})) : "";
            int multiple = errorData != null ? errorData.optInt(StringDecryptor.decode(new byte[]{}, new byte[]{})) : 0;
            Activity activity = weakActivityRef.get();
            String coinD = StringDecryptor.decode(new byte[]{}, new byte[]{});
            String info = StringDecryptor.decode(new byte[]{}, new byte[]{});
            String msg = StringDecryptor.decode(new byte[]{}, new byte[]{});
            String subText = StringDecryptor.decode(new byte[]{}, new byte[]{});

            CheckInResultActivity.startWithCallback(
                    activity,
                    new RewardDialogConfig()
                            .setTitle(coinD)
                            .setRewardCount(coin)
                            .setAdCode(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                            .setTopButtonText(info)
                            .setMainText(msg)
                            .setSubText(subText)
                            .setCloseTime(1)
                            .setMultipleCount(multiple)
                            .setTopButtonData(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                            .setTopClose(true)
                            .setNoCache(true),
                    getClassName(),
                    code -> verifyAndShowAd(tip, coin, code)
            );
        } else {
            Activity activity = weakActivityRef.get();
            String title = StringDecryptor.decode(new byte[]{}, new byte[]{});
            String mainText = StringDecryptor.decode(new byte[]{}, new byte[]{});
            String errorMsg = StringDecryptor.decode(new byte[]{}, new byte[]{});

            CheckInResultActivity.startWithCallback(
                    activity,
                    new RewardDialogConfig()
                            .setTitle(title)
                            .setRewardCount(coin)
                            .setAdCode(getTagText())
                            .setMainText(mainText)
                            .setSubText(errorMsg)
                            .setCloseTime(1)
                            .setNoCache(true),
                    getClassName(),
                    this::closeOnLoadFail
            );
        }
    }

    private String getTagText() {
        return StringDecryptor.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Sends a GET to a path on the account base URL with extraText as one parameter, then shows
     * the granted amount or closes.
     */
    private void requestReward(String extraText) {
        RequestBuilder builder = RequestBuilder.newGetWithPath(AccountManager.getInstance().getBaseUrl(), StringDecryptor.decode(new byte[]{}, new byte[]{}));
        String paramKey = StringDecryptor.decode(new byte[]{}, new byte[]{});

        builder.addParam(paramKey, extraText).execute(new ApiCallbacks.JsonResponseCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {

                // A null response counts as 0, which takes the toast-and-close branch.
                int i = jsonObject != null ? jsonObject.optInt(StringDecryptor.decode(new byte[]{}, new byte[]{})) : 0;

                if (i > 0) {
                    String amountText;
                    String string;
                    // Amounts above 10000 are shown scaled with another unit: 25000 becomes 2.5f
                    // in the format. Exactly 10000 uses the plain integer format.
                    if (i > 10000) {
                        amountText = String.format(Locale.getDefault(), StringDecryptor.decode(new byte[]{}, new byte[]{}), i / 10000f);
                        string = StringDecryptor.decode(new byte[]{}, new byte[]{});
                    } else {
                        amountText = String.format(Locale.getDefault(), StringDecryptor.decode(new byte[]{}, new byte[]{}), i);
                        string = StringDecryptor.decode(new byte[]{}, new byte[]{});
                    }

                    Activity activity = weakActivityRef.get();
                    RewardDialogConfig config = new RewardDialogConfig()
                            .setTitle(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                            .setRewardCount(amountText)
                            .setRewardUnit(string)
                            .setAdCode(getTagText())
                            .setMainText(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                            .setSubText(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                            .setCloseTime(1)
                            .setNoCache(true);
                    CheckInResultActivity.startWithCallback(activity, config, getClassName(), this::closeOnFail);
                } else {
                    ToastHelper.showToast(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                    closePage();
                }
            }

            @Override
            public void onFailure(int code, String msg, JSONObject jsonObject) {
                // Shows the server's failure message before closing.
                ToastHelper.showToast(msg);
                closePage();
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            // Callback for the reward result page; whatever id it reports, the dialog closes.
            private void closeOnFail(String id) {
                closePage();
            }
        });
    }

    private void verifyAndShowAd(String extraText, int coin, String code) {
        // Calling equals on the fixed value means a null code is simply a mismatch and closes the
        // dialog.
        if (StringDecryptor.decode(
                new byte[]{}, new byte[]{}).equals(code)) {
            showRewardVideo(extraText);
            // Stats record the coin from the sign-in result once the reward video has been
            // requested.
            sendStats(coin, StringDecryptor.decode(new byte[]{}, new byte[]{}));
        } else {
            closePage();
        }
    }

    @Override
    public void bindDayViews() {
        super.bindDayViews();

        TextView tvCheckInInfo = findViewById(R.id.tv_check_in_info);
        long countdown = signInInfo.getCountdown();

        // The info line is hidden only when the countdown is over and today already has coins.
        if (countdown <= 0 && signInInfo.todayCoin > 0) {
            tvCheckInInfo.setVisibility(View.GONE);
        } else {
            tvCheckInInfo.setVisibility(View.VISIBLE);

            // With no coins for today, a fixed text is shown and no timer runs.
            if (signInInfo.todayCoin <= 0) {
                tvCheckInInfo.setText(StringDecryptor.decode(
                        new byte[]{}, new byte[]{}));
            } else {
                // Cancelling any earlier timer keeps two timers from writing to the same view when
                // the day views are bound again.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                // Adding 300 ms makes the first tick fall just above a whole second: for 60 s the
                // timer runs 60300 ms and the first label shows 60.
                countDownTimer = new CountDownTimer(countdown * 1000 + 300, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvCheckInInfo.setText(StringDecryptor.decode(new byte[]{}, new byte[]{}) + formatCountdown((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Records the expiry in signInInfo before the buttons are rebuilt from it.
                        signInInfo.countdown = 0L;
                        refreshViews();
                    }
                };
                countDownTimer.start();
            }
        }
    }

    @Override
    public void setDayReward(int index, int dayCoins) {
        View tempView = dayViews[index - 1];
        TextView tvDayTitle = tempView.findViewById(R.id.tv_day_title);
        ImageView ivDayBg = tempView.findViewById(R.id.iv_day_bg);
        boolean isTen = index == 7;
        boolean isFive = index == 3;
        if (index != 3 && index != 7) {
            TextView tvDayCoin = tempView.findViewById(R.id.tv_day_coin);
            tvDayCoin.setText(String.valueOf(dayCoins));
        }

        // Green style only for today when it has coins. Today with no coins falls to the gray
        // signed style in the last branch.
        if (index == signInInfo.currentDay && signInInfo.todayCoin > 0) {
            tvDayTitle.setBackgroundResource(isTen ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);

            tvDayTitle.setText(StringDecryptor.decode(
                    new byte[]{}, new byte[]{}) + signInInfo.todayCoin + StringDecryptor.decode(
                    new byte[]{}, new byte[]{}));

            LottieAnimationView lvDay = tempView.findViewById(R.id.lv_day);
            // Checking isAnimating keeps a rebind from restarting the loop; a repeat count of -1
            // makes Lottie repeat indefinitely.
            if (!lvDay.isAnimating()) {
                lvDay.setVisibility(View.VISIBLE);
                lvDay.playAnimation();
                lvDay.setRepeatCount(-1);
            }

            ivDayBg.setImageResource(isTen ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : isFive ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);

        } else if (index > signInInfo.currentDay) {
            tvDayTitle.setText(String.format(StringDecryptor.decode(
                            new byte[]{}, new byte[]{}), index));

            tvDayTitle.setBackgroundResource(isTen ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);

            ivDayBg.setImageResource(isTen ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : isFive ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else { // 已签到
            tvDayTitle.setText(StringDecryptor.decode(
                    new byte[]{}, new byte[]{}));

            tvDayTitle.setBackgroundResource(isTen ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);

            ivDayBg.setImageResource(isTen ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray : isFive ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
        }
    }

    // Shows a random reward notice and schedules the next one after a random delay.
    private void showRandomTip() {
        // The fake user id is six random lowercase letters, followed by a number from 100 to 998.
        Random r = new Random();
        StringBuilder userId = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            userId.append((char) ('a' + Math.random() * 26));
        }

        int randomNum = r.nextInt(899) + 100;
        String reward;
        // rand is an int from 0 to 99, so the branches below take 16, 8, 9, 9, 20, 9, 10 and 19 of
        // the 100 values.
        int rand = r.nextInt(100);

        if (rand <= 15) { // 0-15%
            reward = StringDecryptor.decode(new byte[]{}, new byte[]{});

        } else if (rand <= 23.75) {
            reward = StringDecryptor.decode(new byte[]{}, new byte[]{});
        } else if (rand <= 32.5) { // 23.75-32.5%

            reward = StringDecryptor.decode(new byte[]{}, new byte[]{});
        } else if (rand <= 41.25) { // 32.5-41.25%

            reward = StringDecryptor.decode(new byte[]{}, new byte[]{});
        } else if (rand <= 61.25) { // 41.25-61.25%

            reward = StringDecryptor.decode(new byte[]{}, new byte[]{});
        } else if (rand <= 70) { // 61.25-70%

            reward = StringDecryptor.decode(new byte[]{}, new byte[]{});
        } else if (rand <= 80) { // 70-80%

            reward = StringDecryptor.decode(new byte[]{}, new byte[]{});
        } else { // 80-100%

            reward = StringDecryptor.decode(new byte[]{}, new byte[]{});
        }
        String tip = StringDecryptor.decode(new byte[]{}, new byte[]{}) + userId.toString() + randomNum + StringDecryptor.decode(
                new byte[]{}, new byte[]{}) + reward + StringDecryptor.decode(new byte[]{}, new byte[]{});


        SpannableStringBuilder span = new SpannableStringBuilder(tip);
        // Offset 14 must equal the length of all the text before reward, including the 6-letter id
        // and 3-digit number; setSpan throws if 14 plus the reward length runs past the end of the
        // text.
        span.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecryptor.decode(new byte[]{}, new byte[]{}))), 14, 14 + reward.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        setTextView(R.id.broastTv, span);
        delaySeconds = r.nextInt(4) + 2;
        // Removing the old callback keeps a single chain of notices even if showRandomTip is
        // called again from outside the chain.
        if (tipRunnable != null) {
            handler.removeCallbacks(tipRunnable);
        }

        // Each notice schedules the next, so the ticker keeps running on the handler every 2 to 5
        // seconds.
        handler.postDelayed(tipRunnable = () -> showRandomTip(), delaySeconds * 1000);
    }

    @Override
    public void onRewardReady() {
    }

    @Override
    public int getLayoutId() {
        // Layout that has to contain btn_red_packet, btn_normal, ll_parent, tv_check_in_info and
        // broastTv, which this class looks up by id.
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void onDataLoaded() {
        // The buttons are looked up before refreshViews, which uses them without null checks; the
        // notice chain starts before the buttons are built.
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        showRandomTip();
        refreshViews();
    }
}
