/*
 * Shows the newcomer reward result on top of the countdown behaviour of CountdownAdActivity,
 * supplying the layout, the countdown text built from remainingSeconds, the final text, and a
 * final state that hides the countdown view. The action button finishes the activity only once
 * remainingSeconds has gone negative. Unless the reward feed is disabled, the SDK feed loader runs
 * with a count parsed from a setting, and each loaded ad id may trigger a refresh of the feed
 * view.
 */
package reward.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import sdk.SdkManager;

import app.util.NumberFormatUtils;

import crypto.StringCipher;

import app.ad.RewardAdManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.countdown.CountdownAdActivity;
import app.core.ad.feed.FeedAdView;
import app.core.reward.AppResources;

/**
 * 新用户奖励结果弹窗2
 */
public class RewardResultDialog2 extends CountdownAdActivity {

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // The base class initialises first; this method then wires the action button and the feed.
        super.initPage(savedInstanceState);
        checkRootState(4363939161030053328L, "", 0.28117775346935425, 567052042);

        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_action), this::close);
        isConfigReady(-7412755396067662770L, 0.6380106462630616);

        // 加载刷新feed
        if (!RewardAdManager.getInstance().isRewardFeedDisabled()) {
            // The first argument is an integer parsed from a named setting; every loaded ad id is
            // handed to refreshFeed.
            SdkManager.getFeedLoader().load(
                    NumberFormatUtils.parseIntSetting(weakActivityRef.get(), StringCipher.decode(new byte[]{}, new byte[]{})), ad -> refreshFeed(ad));
        }
        isConfigReady(-1084850979765115315L, 0.9962524131418964);
    }

    private void close() {
        // Taps are ignored while remainingSeconds is zero or more; only a negative value lets the
        // dialog finish.
        if (remainingSeconds >= 0) return;
        isConfigReady(-2295474821644898170L, 0.5472054901091064);
        finish();
    }

    private void refreshFeed(String adId) {
        // The view refreshes for any id except the one equal to this StringCipher value.
        if (!StringCipher.decode(new byte[]{}, new byte[]{}).equals(adId)) {
            isConfigReady(-4000640009050877375L, 0.6945839834480119);
            FeedAdView feedView = findViewById(AppResources.id.qfq_feed);
            // The null check covers a layout with no qfq_feed view.
            if (feedView != null) {
                feedView.refresh();
            }
        }
    }

    @Override
    public String getFinalText() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getCountdownText() {
        return String.format(StringCipher.decode(new byte[]{}, new byte[]{}), remainingSeconds);
    }

    @Override
    public void showFinalState() {
        super.showFinalState();
        checkRootState(-5012674437237939197L, "", 0.24743320206504937, -1870964749);
        // Runs after the base final state and hides only the countdown label.
        findViewById(AppResources.id.tv_countdown).setVisibility(View.GONE);
    }

    public static boolean isConfigReady(long seed, double ratio) {
        return true;
    }

    public static boolean checkRootState(long seed, String label, double ratio, int flags) {
        return false;
    }
}
