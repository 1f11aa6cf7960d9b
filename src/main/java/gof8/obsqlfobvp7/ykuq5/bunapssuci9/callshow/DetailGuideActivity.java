/*
 * Shows a one-time guide that the two static helpers start for a result, but only while the
 * "show_video_ring_detail_guide" preference is not 1. initPage writes 1 as soon as the page opens.
 * Its buttons either close it with result code 1000 or switch from step_1 to step_2. On step_2, a
 * logged-in user with help-setting enabled gets a five-second countdown that also ends in result
 * 1000. The countdown is cancelled in onPause and restarted from remainingMillis in onResume.
 */
package gof8.obsqlfobvp7.ykuq5.bunapssuci9.callshow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.app_dialer.library.R;

import api.AccountManager;

import config2.DialerWithdrawConfig;

import dialer.LocalDialerCache;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

import app.base.ui2.BaseActivity2;

public class DetailGuideActivity extends BaseActivity2 {

    private TextView tipsText;
    /**
     * Milliseconds left in the countdown, updated on each tick so that onResume can restart where
     * onPause stopped. It stays 0 until refreshSkipState sets 5000.
     */
    private long remainingMillis = 0;
    private String tipText = "点击下方按钮，设为来电秀吧";

    private CountDownTimer countDownTimer;

    private TextView skipText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_show_detail_guide;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        skipText = findViewById(R.id.tv_skip);
        tipsText = findViewById(R.id.tv_tips);
        // Marking the guide as shown here, before any button is pressed, means the launch helpers
        // will not start it again even if it is skipped.
        QfqPreferencesUtil.putInt(getApplicationContext(),
                "show_video_ring_detail_guide", 1);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn01), () -> {
            // When forceReload is false the page closes with no result set. Otherwise an AB test
            // decides: any non-empty value other than "twoPages" closes with 1000, while an empty
            // value or "twoPages" shows the second step.
            if (LocalDialerCache.forceReload) {
                AccountManager.getAbTestHelper().requestAbTest("ABTEST_4_SHOW_DIALER_DETAIL_GUIDE", s -> {
                    if (!TextUtils.isEmpty(s) && !"twoPages".equals(s)) {
                        closeWithResult();
                    } else {
                        findViewById(R.id.step_1).setVisibility(View.GONE);
                        findViewById(R.id.step_2).setVisibility(View.VISIBLE);
                        refreshSkipState();
                    }
                });
            } else {
                finish();
            }
        });

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn02), () -> {
            setResult(1000);
            finish();
        });
        // Skip finishes without calling setResult, so the caller gets the default canceled result
        // rather than 1000.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_skip), () -> {
            finish();
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 removes the exit animation on every path that calls finish.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume a countdown that was interrupted by onPause
        if (remainingMillis > 0) {
            startCountDown();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, together with the empty onBackPressed, means the guide can
        // be left only through its buttons or the countdown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns false when it starts the guide, and true when the guide was already shown and
     * nothing is launched.
     */
    public static boolean launchGuideFromActivity(Activity activity, int requestCode) {
        if (QfqPreferencesUtil.getInt(activity, "show_video_ring_detail_guide", 0) != 1) {
            activity.startActivityForResult(new Intent(activity, DetailGuideActivity.class), requestCode);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return false;
        }
        return true;
    }

    public static boolean launchGuideFromFragment(Fragment fragment, int requestCode) {
        if (QfqPreferencesUtil.getInt(fragment.getContext(), "show_video_ring_detail_guide", 0) != 1) {
            fragment.startActivityForResult(new Intent(fragment.getContext(), DetailGuideActivity.class), requestCode);
            return false;
        }
        return true;
    }

    private void closeWithResult() {
        setResult(1000);
        finish();
    }

    private void refreshSkipState() {
        if (AccountManager.getInstance() == null || !AccountManager.getInstance().isLogin()) {
            skipText.setVisibility(View.VISIBLE);
            return;
        }

        boolean helpSettingDialer = DialerWithdrawConfig.getInstance().isHelpSettingDialer();
        if (helpSettingDialer) {
            remainingMillis = 5000;
            startCountDown();
            skipText.setVisibility(View.INVISIBLE);
        } else {
            skipText.setVisibility(View.VISIBLE);
        }
    }

    private void startCountDown() {
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;

                // Adds one to the truncated seconds: with 4990 ms left, 4990 / 1000 + 1 gives 5s,
                // and with 120 ms left it gives 1s.
                tipsText.setText(tipText + "(" + ((remainingMillis / 1000) + 1) + "s)");
            }

            @Override
            public void onFinish() {
                closeWithResult();
            }
        };
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
