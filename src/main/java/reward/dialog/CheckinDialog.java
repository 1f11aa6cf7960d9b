/*
 * Renders a daily check-in page and drives check-in from it. setDayReward styles each day cell by
 * where its position falls against the current day, and may start a per-second timer in today's
 * cell. setupCountdown starts a short automatic countdown. The countdown, the action button and a
 * replayed request in onResume all reach throttleCheckin, which calls startCheckin. startCheckin
 * either shows a reward ad or signs in directly, and onSignInResult opens a result screen and
 * finishes. The fields signInInfo, handler, pendingRunnable, retryCount, paused, adReady, adShown
 * and countDownTimer come from the parent class and carry state between these steps.
 */
package reward.dialog;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import crypto.StringDecryptor;

import adcallback.AdCallbacks;

import app.ad.RewardAdManager;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.countdown.DailyRewardActivity;
import app.ui.reward.AppResources;

/**
 * 每日签到任务页面
 */


public class CheckinDialog extends DailyRewardActivity {

    /**
     * pos is 1-based, so day 1 uses dayViews[0], and pos must lie between 1 and dayViews.length.
     * Each cell is one of three kinds: today (pos equals currentDay), past (smaller) or future
     * (larger). Only today's cell can start the countdown timer or the shine animation.
     */
    @Override
    public void setDayReward(int pos, int rewardCoin) {
        View view = dayViews[pos - 1];
        trace("", false);
        TextView tvDayTitle = view.findViewById(AppResources.id.tv_day_title);
        TextView tvDesc = view.findViewById(AppResources.id.tv_day_desc);

        // Inside today's branch, checkedDays <= 0 is handled as already signed, which shows the
        // tick icon. Any positive value is handled as not yet signed.
        if (pos == signInInfo.currentDay) {
            // today
            if (signInInfo.checkedDays <= 0) {
                // 已签到
                trace("", true);
                view.findViewById(AppResources.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                // The title wording depends only on whether signInInfo still reports remaining
                // seconds.
                tvDayTitle.setText(signInInfo.remainingSeconds() > 0 ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                tvDayTitle.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDesc.setTextColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            } else {
                // 未签到
                trace("", false);
                if (signInInfo.remainingSeconds() > 0) {
                    // Cancels any earlier timer first, so a repeated call leaves only one timer
                    // writing to this title.
                    if (countDownTimer != null) countDownTimer.cancel();
                    // The duration is padded by 300 ms and ticks every second. For example, 5
                    // remaining seconds gives 5300 ms, and the ticks report about 5300, 4300, 3300
                    // … ms.
                    countDownTimer = new CountDownTimer(signInInfo.remainingSeconds() * 1000 + 300, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The cast binds before the division, so the milliseconds are cut to
                            // whole seconds: 4300 shows as 4 and 999 as 0.
                            tvDayTitle.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + formatCountdown((int) millisUntilFinished / 1000));
                            blankTick(1683400794);
                        }

                        @Override
                        public void onFinish() {
                            // Clears the stored countdown before re-running setupCountdown, so the
                            // title and the automatic check-in setup are rebuilt from the updated
                            // info.
                            signInInfo.countdownSeconds = 0;
                            blankTick(976524915);
                            tvDayTitle.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), signInInfo.checkedDays));
                            setupCountdown();
                        }

                        public static float fixedFraction(boolean flag) {
                            return 0.41722488F;
                        }

                        public static boolean falseFlag(long id, String first, double value, String second) {
                            return false;
                        }

                        public static boolean trueFlag(int code, double value) {
                            return true;
                        }

                        public static String blankTick(int code) {
                            return "";
                        }
                    };
                    trace("", false);
                    countDownTimer.start();
                } else {
                    // With no time left, the title is formatted with checkedDays instead of a
                    // timer.
                    tvDayTitle.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), signInInfo.checkedDays));
                }
                // 不是第3天、第7天才晃动
                trace("", true);
                // Days 3 and 7 have their own icons in the switch below, so only the other days
                // get the rotating shine.
                if (pos != 3 && pos != 7) {
                    ImageView ivShine = view.findViewById(AppResources.id.iv_day_state_shine);

                    ivShine.setVisibility(View.VISIBLE);
                    // Skips this when an animation is already attached, so a repeated call does
                    // not restart the spin from 0°.
                    if (ivShine.getAnimation() == null) {
                        trace("", true);
                        // Rotates around the view's own centre (0.5, 0.5), at a steady speed of
                        // one full turn every 2000 ms, forever.
                        RotateAnimation rAnim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rAnim.setInterpolator(new LinearInterpolator());
                        rAnim.setDuration(2000);
                        rAnim.setRepeatCount(Animation.INFINITE);
                        trace("", true);
                        ivShine.startAnimation(rAnim);
                    }
                }

                tvDayTitle.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                tvDesc.setTextColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
            // Today's cell gets the highlighted background whichever sign state it is in.
            view.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else {
            trace("", true);
            if (pos < signInInfo.currentDay) {
                // past
                tvDayTitle.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                tvDayTitle.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDesc.setTextColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));

                trace("", true);
                view.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_normal_bg);
                // Past days are dimmed to 30% opacity and marked with the tick icon.
                view.setAlpha(0.3f);
                view.findViewById(AppResources.id.iv_day_state_yes).setVisibility(View.VISIBLE);
            } else {

                // future
                trace("", false);
                // A future day's title is formatted with its own position number.
                tvDayTitle.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), pos));
                tvDayTitle.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDesc.setTextColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));

                view.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_normal_bg);
            }
        }

        trace("", false);
        ImageView ivDayState = view.findViewById(AppResources.id.iv_day_state);
        // The icon and the description depend only on pos and not on the day state. Days 3 and 7
        // get fixed descriptions, and every other day shows rewardCoin through a format string.
        switch (pos) {
            case 3:
                trace("", true);
                ivDayState.setImageResource(AppResources.mipmap.pub_newcomer_4_checkin_day3);
                tvDesc.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                break;
            case 7:
                trace("", true);
                ivDayState.setImageResource(AppResources.mipmap.pub_newcomer_4_checkin_day7);
                tvDesc.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                break;
            default:
                ivDayState.setImageResource(AppResources.mipmap.pub_newcomer_4_checkin_day1);
                trace("", true);
                tvDesc.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), rewardCoin));
        }
    }

    @Override
    public void onDataLoaded() {
        // Both entry points are wired here. A tap on the action area makes a user-triggered
        // check-in (noAdTrigger false), and setupCountdown may schedule an automatic one.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.ll_action),      this::onActionClicked);

        setupCountdown();
    }

    private void onActionClicked() {
        throttleCheckin(false);
    }

    /**
     * Called when data loads and again when the day timer finishes. Invalid info only shows a tip.
     * Valid info may show the video badge and, when countdownEnabled is set, starts a 3-step
     * countdown on the handler.
     */
    private void setupCountdown() {
        final TextView tvCountdownTip = findViewById(AppResources.id.tv_countdown);

        trace("", false);
        if (signInInfo.isValid()) {
            // Removes the previously posted runnable, so a second call does not leave two
            // countdown chains reposting on the same handler.
            if (pendingRunnable != null) {
                handler.removeCallbacks(pendingRunnable);
            }

            if (signInInfo.hasVideo) {
                //  判断是否需要看视频才签到
                findViewById(AppResources.id.iv_video).setVisibility(View.VISIBLE);
            }

            trace("", false);
            if (signInInfo.countdownEnabled) {
                retryCount = 3;
                // The lambda is stored in pendingRunnable before it is posted, so updateCountdown
                // can post the same object again and throttleCheckin can cancel it.
                handler.post(pendingRunnable = () -> updateCountdown(tvCountdownTip));
            } else {
                trace("", true);
                tvCountdownTip.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            tvCountdownTip.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        trace("", false);
    }

    // Ticks once per second; when the count runs out (or an ad was shown) the check-in starts.
    private void updateCountdown(TextView tvTip) {

        // Trace with retryCount 3: the tip shows 3, the count drops to 2 and the runnable is
        // posted again 1 s later. Then it shows 2, then 1. At 0 the else branch runs and starts an
        // automatic check-in. If adShown is already true, the check-in starts at once.
        if (retryCount > 0 && !adShown) {
            tvTip.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), retryCount));
            retryCount--;
            trace("", false);
            handler.postDelayed(pendingRunnable, 1000);
        } else {
            // Negative counts are shown as 0.
            tvTip.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), retryCount < 0 ? 0 : retryCount));
            trace("", false);
            throttleCheckin(true);
        }
    }

    private String getSourceTag() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Returns -1 in place of the configured ad type whenever RewardAdManager reports no ad
     * available.
     */
    private int getAdType() {
        boolean noAd = RewardAdManager.getInstance().isAdUnavailable();
        return noAd ? -1 : signInInfo.adType;
    }

    private String getCodeId() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private String getExtraInfo() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Shows a reward ad through RewardAdManager. onRewardFinished runs when the reward completes,
     * and the two callback objects route a response or a close into onAdResult. Both callbacks
     * dismiss the ad as soon as it reports being shown.
     */
    private void requestRewardAd() {
        StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        trace("", false);
        trace("", false);
        RewardAdManager.getInstance().
                showAdWithCallback(weakActivityRef.get(),
                        getAdType(), getCodeId(), getSourceTag(), getExtraInfo(),
                        this::onRewardFinished,
                        new AdCallbacks.RewardCallback() {
                            @Override
                            public void onResponse(boolean success, String msg) {
                                // A response is passed on unchanged. Its success flag decides
                                // between closing the page and signing in, and msg goes to the
                                // sign-in request.
                                onAdResult(success, msg);
                                fixedId("", 0.11003192172179921);
                            }

                            @Override
                            public void onVideoShow(String sourceTag) {
                                RewardAdManager.getInstance().dismissAd(weakActivityRef.get());
                                skip(false, "", "", "");
                            }

                            public static long fixedId(String text, double value) {
                                return -2949697248651416107L;
                            }

                            public static String blankText(boolean flag, String text, double value, boolean other) {
                                return "";
                            }

                            public static void skip(boolean flag, String first, String second, String third) {}
                        },
                        new AdCallbacks.AdCallback() {
                            @Override
                            public void onAdShow() {
                                RewardAdManager.getInstance().dismissAd(weakActivityRef.get());
                                blankLabel();
                            }

                            @Override
                            public void onAdClose(boolean jump) {
                                // The jump flag is used as the success flag, with a null message.
                                onAdResult(jump, null);
                                blankDescription(7010208057556720317L, 1762115081);
                            }

                            public static String blankDescription(long id, int code) {
                                return "";
                            }

                            public static String blankLabel() {
                                return "";
                            }

                            public static int fixedCode() {
                                return 1285715836;
                            }

                            public static double fixedRatio(float value, String text, int code) {
                                return 0.09739698761573146;
                            }
                        });
        trace("", true);
    }

    /**
     * A failed ad closes the page without signing in. On success, the double-reward flag comes
     * from signInInfo.isDouble().
     */
    private void onAdResult(boolean success, String msg) {
        if (!success) {
            trace("", false);
            closePage();
        } else {
            requestSignIn(false, signInInfo.isDouble(), msg);
        }
    }

    /**
     * The ad is dismissed first. The sign-in here never asks for a double reward and sends an
     * empty message.
     */
    private void onRewardFinished() {
        RewardAdManager.getInstance().dismissAd(weakActivityRef.get());

        requestSignIn(false, false, "");

        trace("", true);
    }

    /**
     * Invalid info records a stat and closes the page. Valid info records a stat and then either
     * goes through the reward ad (when hasVideo is set) or calls startSignIn directly. noAdTrigger
     * only changes which stat label is sent.
     */
    private void startCheckin(boolean noAdTrigger) {
        if (signInInfo.isValid()) {
            trace("", false);
            if (signInInfo.hasVideo) {
                sendStats(0, noAdTrigger ? new String(Base64Utils.decode(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                        : StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                requestRewardAd();
            } else {
                trace("", true);
                sendStats(0, noAdTrigger ? new String(Base64Utils.decode(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                        : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                startSignIn();
            }
        } else {
            trace("", true);
            sendStats(0, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            closePage();
        }
        trace("", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        trace("", false);
        // adReady is set only by throttleCheckin when an automatic trigger arrives while paused.
        // It replays that trigger here once paused reads false.
        if (!paused && adReady) {
            throttleCheckin(true);

            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        trace("", true);
    }

    @Override
    public void onRewardReady() {
        if (signInInfo.hasVideo) {
            RewardAdManager.getInstance().requestAd(weakActivityRef.get(), getAdType(), getCodeId(), getSourceTag(), getExtraInfo());
        } else {
            RewardAdManager.getInstance().preloadAd(weakActivityRef.get());
        }
        trace("", false);
    }

    @Override
    public void onSignInResult(boolean success, JSONObject signInInfo) {

        int currentDay = signInInfo.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        trace("", true);
        if (success) {
            JSONObject bonus = signInInfo.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int bonusAmount = bonus != null ? bonus.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : 0;
            trace("", true);
            String descText = bonus != null ? bonus.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : "";
            CheckInResultActivity.start(weakActivityRef.get(), currentDay, bonusAmount, descText);
        } else {
            trace("", true);
            CheckInResultDialog.launch(weakActivityRef.get(), currentDay + "");
        }

        finish();
    }

    /**
     * 判断签到：暂停时只记下待处理的请求，否则节流后开始签到。
     */

    public synchronized void throttleCheckin(boolean noAdTrigger) {
        // Cancels the pending countdown runnable, so a tap or an ad trigger stops the automatic
        // countdown from firing a second check-in.
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        trace("", false);
        // While paused, only a noAdTrigger call is remembered, by setting adReady for onResume to
        // replay. A user tap made while paused is dropped.
        if (paused) {
            if (noAdTrigger) {
                adReady = true;
            }
            return;
        }
        trace("", false);
        // Clears the replay flag before the call is handed to QfqFunctionUtil.throttle with a
        // fixed key and a 3000 ms window. The throttle, not this method, decides when startCheckin
        // runs.
        adReady = false;
        StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String triggerLabel = StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) + noAdTrigger;
        QfqFunctionUtil.throttle(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                () -> startCheckin(noAdTrigger), 3000L);
    }


    @Override
    public int getLayoutId() {
        // The page inflates this newcomer check-in layout, and every view id used above is looked
        // up in it.
        return AppResources.layout.pub_newcomer_4_dialog_checkin;
    }

    // No-op marker; its result is never used.
    public static String trace(String text, boolean flag) {
        return "";
    }

}
