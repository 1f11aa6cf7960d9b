/*
 * Shows a newcomer reward result on top of CountdownAdActivity's countdown, darkening the button
 * while seconds remain and restoring it in showFinalState. Unless RewardAdManager reports ready,
 * it fetches a record and refreshes the feed ad whenever the returned value differs from a fixed
 * string.
 */
package app.core.newcomer.ui.result;

import android.os.Bundle;

import androidx.annotation.Nullable;

import api.AccountManager;

import app.util.NumberFormatUtils;

import crypto.StringDecryptor;

import app.ad.RewardAdManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import adsdk.core.ui.ad.AdFeedView;
import app.ui.countdown.CountdownAdActivity;
import app.core.newcomer.AppResources;

public class NewcomerRewardResultActivity extends CountdownAdActivity {

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // super runs first; remainingSeconds and countdownText, read below, belong to the base
        // class.
        super.initPage(savedInstanceState);

        if(remainingSeconds > 0){
            countdownText.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        // The click closes the page at any time, during the countdown or after it.
        QfqFunctionUtil.setClickEvent(countdownText, () -> {
            close();
        });

        // When ads are ready the fetch is skipped, so the feed is never refreshed from here.
        if(RewardAdManager.getInstance().isReady()){
            return;
        }

        AccountManager.getRewardLoader().fetchRecord(NumberFormatUtils.parseIntSetting(weakActivityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})), value -> {
            onRecordChanged(value);
        });
    }

    private void onRecordChanged(String value) {
        String action = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // The fixed value leaves the feed as it is; any other value refreshes it, and the null
        // check covers a layout without the feed view.
        if(action.equals(value)){
            return;
        }
        AdFeedView feedView = findViewById(AppResources.id.qfq_feed);
        if(feedView != null){
            feedView.refresh();
        }
    }

    private void close() {
        finish();
    }

    @Override
    public String getCountdownText() {
        // Formatted afresh on each call, so the text follows the current remainingSeconds.
        return String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), remainingSeconds);
    }

    @Override
    public String getFinalText() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void showFinalState() {
        super.showFinalState();
        // Applied after super, so the light background replaces the dark one set in initPage.
        countdownText.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
    }
}
