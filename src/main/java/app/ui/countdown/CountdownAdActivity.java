/*
 * Runs a countdown screen that shows an amount and unit read from intent extras, then reveals a
 * close button once the countdown ends. After initPage wires the views, one Runnable on the
 * inherited handler reposts itself every second. While remainingSeconds is positive it shows the
 * subclass's countdown text; once it reaches zero or below it shows the final text and stops
 * reposting. finish clears the handler's queue and reports the screen closed to
 * RewardPopupManager.
 */
package app.ui.countdown;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import crypto.StringDecryptor;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.base.ui2.BaseActivity2;
import app.sdk.checkin.AppResources;
import app.reward.core.manager.RewardPopupManager;

public abstract class CountdownAdActivity extends BaseActivity2 {

    public int remainingSeconds;
    public TextView countdownText;

    {
        // With the start value 1, the first tick shows the countdown text and drops to 0. The tick
        // one second later shows the final state, drops to -1 and does not repost.
        remainingSeconds = 1;
    }

    /**
     * 获取倒计时过程中显示的文字
     */
    public abstract String getCountdownText();

    /**
     * 获取完成后显示的文字
     */
    public abstract String getFinalText();

    /**
     * 显示完成状态并显示关闭按钮
     */
    public void showFinalState() {
        countdownText.setText(getFinalText());
        // Close is wired in initPage but the button only becomes visible here, so the user can
        // close only after the countdown ends.
        findViewById(AppResources.id.iv_close).setVisibility(View.VISIBLE);
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // 设置金额和单位
        setTextView(AppResources.id.tv_money, getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        setTextView(AppResources.id.tv_unit, getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        countdownText = findViewById(AppResources.id.tv_countdown);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), this::close);

        // 倒计时逻辑（每秒执行一次）
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (remainingSeconds <= 0) {
                    showFinalState();
                } else {
                    countdownText.setText(getCountdownText());
                    handler.postDelayed(this, 1000);
                }
                // The decrement runs in both branches, so after the final state the counter is
                // negative and no further tick is queued.
                remainingSeconds--;
            }
        });
    }

    private void close() {
        finish();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canFinishOnBack() {
        return false;
    }

    @Override
    public void finish() {
        // Dropping queued ticks keeps the runnable from touching views after the page has
        // finished.
        handler.removeCallbacksAndMessages(null);
        RewardPopupManager.getInstance().onNewcomerScreenClosed(true);
        super.finish();
    }
}
