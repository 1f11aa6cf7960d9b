package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import api.AccountManager;

import sdk.util.StringDecryptor;

import app.base.ui2.BaseActivity2;
import app.flags.RedPacketRewardManager;
import app.util.ToastHelper;

import vch.qqf.common.QfqStatistics;

/**
 * The round red packet's reward page, shown as a dialog over the screen that opened it. It reads
 * how it was opened (by the user or by the countdown), the last reward record (date and the
 * counts of that date) and the user's coins; subclasses ask the server for the reward. When it
 * closes, the red packet manager hears whether a reward was paid.
 */
public abstract class BaseRoundRedPacketRewardDialog extends BaseActivity2 {

    /** This page, for the ad and the pop-ups opened from it. */
    public WeakReference<Activity> activityRef;
    /** Where the reward flies to on screen (x, y); 0 when not known. */
    public int rewardType;
    public int bonusValue;
    /** Date of the last reward record, and its two counts. */
    public String stripText;
    public int rewardRound;
    public int rewardCount;
    /** Opened by the user rather than by the end of the countdown. */
    public boolean hasSourceId;
    /** The server says the round is over; the manager moves to the next round. */
    public boolean closeOnFinish;
    /** The user's coins. */
    public int holding;

    private boolean firstTime;
    private String successTip;
    private boolean resultSent;

    /**
     * A record is text, then two counts, each after one non-digit. Example: "abc#3#10" gives
     * "abc", 3 and 10. Counts too large for an int make parseInt throw.
     */
    private static final Pattern RECORD = Pattern.compile("^(.*?)\\D(\\d+)\\D(\\d+)$");

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        activityRef = new WeakReference<>(this);
        // A touch outside does not close it. Closing is left to the page's own buttons and back.
        setFinishOnTouchOutside(false);
        // Each extra falls back to false or null when the intent lacks it.
        hasSourceId = getIntent().getBooleanExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        firstTime = getIntent().getBooleanExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        successTip = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        int[] colors = getIntent().getIntArrayExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Colors are passed on only when given; otherwise the manager keeps its own.
        if (colors != null) {
            RedPacketRewardManager.getInstance().setColors(colors);
        }

        // The record is read from one of two keys, chosen by whether the user opened the page.
        String record = MMKV.defaultMMKV().decodeString(hasSourceId ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
        Matcher matcher = RECORD.matcher(record == null ? "" : record);
        // A missing or malformed record leaves the date null and both counts 0.
        if (matcher.matches()) {
            stripText = matcher.group(1);
            rewardRound = Integer.parseInt(matcher.group(2));
            rewardCount = Integer.parseInt(matcher.group(3));
        }
        String coins = AccountManager.getInstance().getCoins();
        // Empty or non-digit coins count as 0. Example: "1,200" gives 0. A digit string too long
        // for an int makes parseInt throw.
        holding = TextUtils.isEmpty(coins) || !TextUtils.isDigitsOnly(coins) ? 0 : Integer.parseInt(coins);
    }

    /**
     * Shows the reward of {@code coin} and turns the light behind it.
     */
    public void startLightRotation(int coin) {
        TextView coinView = findViewById(R.id.tv_coin);
        if (coinView != null) {
            coinView.setText(String.valueOf(coin));
        }
        View light = findViewById(R.id.iv_light);
        if (light != null) {
            // Rotates about its own centre, one turn every 3 s, at even speed, without end.
            RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(3000L);
            rotate.setInterpolator(new LinearInterpolator());
            rotate.setRepeatCount(Animation.INFINITE);
            light.startAnimation(rotate);
        }
    }

    /**
     * No reward this time: tells the user why and closes.
     */
    public void claimReward(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastHelper.showToast(message);
        }
        dismissWithResult(false);
    }

    /**
     * Closed by the user without taking the reward.
     */
    public void closeDialog() {
        dismissWithResult(false);
    }

    /**
     * Tells the red packet manager once whether a reward was paid, then closes.
     */
    public void dismissWithResult(boolean rewarded) {
        // resultSent keeps the manager from hearing twice, as when back is pressed after a claim;
        // finish still runs each time.
        if (!resultSent) {
            resultSent = true;
            RedPacketRewardManager.getInstance().notifyResult(rewarded, closeOnFinish, successTip);
        }
        finish();
    }

    /**
     * Reports the user's choice: the reward video asked for, and whether it was asked again and again.
     */
    public void loadRewardAndReport(boolean video, boolean repeated) {
        QfqStatistics.create("round_redpacket_reward")
                .params("video", String.valueOf(video))
                .params("repeated", String.valueOf(repeated))
                .params("first", String.valueOf(firstTime))
                .send();
    }

    @Override
    public void onBackPressed() {
        // Back counts as closing without the reward.
        closeDialog();
    }
}
