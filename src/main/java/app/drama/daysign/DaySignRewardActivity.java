/*
 * Shows the coins earned by a daily sign-in, taken from the rewardCoin intent extra, and turns the
 * confirm button into a one-shot trigger for an interaction ad in the drama_daysign_interaction
 * scene. The ad is preloaded when the page opens, and the page closes at once when that scene's
 * ads are ignored.
 */
package app.drama.daysign;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.widget.sdk.R;

import java.util.Locale;

import api.AccountManager;

import app.drama.daysign.LocalStore;

import app.reward.dialog.RequestBuilder;

import vch.qqf.common.ad.AdManager;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.base.ui2.BaseActivity2;

/**
 * 签到奖励弹窗. contract：<br>
 * in {@link Intent}：rewardCoin
 */
public class DaySignRewardActivity extends BaseActivity2 {
    private boolean adRequested;

    @Override
    public int getLayoutId() {
        return com.finedrama.viewsprite.R.layout.activity_drama_mission_reward_result;
    }

    @Override
    public boolean canFinishOnBack() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        setDecodedText(R.id.tv_title, "562+5Yiw5oiQ5Yqf");
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale; rewardCoin 50 shows
        // "+50", and a missing extra shows "+0".
        setTextView(cn.app_dialer.library.R.id.tv_coin, String.format(Locale.ENGLISH, "+%d", getIntent().getIntExtra("rewardCoin", 0)));

        // The same scene key is checked again on click, so skipping the preload and skipping the
        // show stay in step.
        if (!AdManager.getInstance().isIgnoreAd("drama_daysign_interaction")) {
            //优先发起广告请求
            AccountManager.getAdPreloader().preloadAd(weakActivityRef.get(), "drama_daysign_interaction");
        }

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::requestRewardAd);
    }

    private void requestRewardAd() {
        // adRequested is never reset, so repeated taps do nothing and at most one ad is requested
        // per page.
        if (adRequested) return;
        adRequested = true;

        if (AdManager.getInstance().isIgnoreAd("drama_daysign_interaction")) {
            finish();
            return;
        }


        AccountManager.getAdPlayer().showAd(new RequestBuilder(weakActivityRef.get()).setScene("drama_daysign_interaction"),
                new LocalStore(this));
    }

    private void finishActivity(boolean justFinish) {
        finish();
    }

    /**
     * Finishes the page whatever justFinish holds.
     */
    public void onRewardClosed(boolean justFinish) {
        finishActivity(justFinish);
    }
}
