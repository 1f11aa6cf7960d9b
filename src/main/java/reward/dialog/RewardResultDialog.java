/*
 * Shows a reward result screen with an amount, a unit and a title, then a short countdown. After
 * the countdown it swaps the countdown view's style, reveals the close icon and makes the
 * countdown view a button. Back presses do not close the screen. Every close goes through finish,
 * which tells RewardPopupManager the newcomer screen was closed.
 */
package reward.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import crypto.StringDecryptor;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.base.ui2.BaseActivity2;
import app.modules.newcomer.AppResources;
import app.reward.core.manager.RewardPopupManager;

public class RewardResultDialog extends BaseActivity2 {

    private TextView tvCountdown;
    /**
     * Starting at 1, the ticker shows one formatted tick, and about 1000 ms later it switches to
     * the completed state.
     */
    private int countdown = 1;

    @Override
    public boolean canFinishOnBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_np_yb_reward_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    private void onCloseClicked(){
        finish();
    }

    private void onButtonClicked(){
        finish();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * Both click handlers end here, so the manager is notified whether the close icon or the
     * button was used.
     */
    @Override
    public void finish() {
        RewardPopupManager.getInstance().onNewcomerScreenClosed(true);
        super.finish();
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        String money = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        setTextView(AppResources.id.tv_money,money);
        String unit = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        setTextView(AppResources.id.tv_unit,unit);
        setTextFromResource(AppResources.id.tv_title, AppResources.string.pub_newcomer_4_np_yb_reward_result_title);
        tvCountdown = findViewById(AppResources.id.tv_countdown);
        tvCountdown.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        // The icon is only forced visible in showCompleted, even though its click handler is set
        // now.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), this::onCloseClicked);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Trace: the first run sees 1 and posts again, then drops countdown to 0. The
                // second run sees 0, calls showCompleted and drops it to -1, so no further post is
                // made.
                if(countdown <= 0){
                    showCompleted();
                }else {
                    tvCountdown.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            , countdown));
                    handler.postDelayed(this::run, 1000);
                }
                countdown--;
            }
        });
    }

    /**
     * Switches to the finished state with a final text and the non-dark background drawable, and
     * only from this point does a tap on the countdown view close the screen.
     */
    public void showCompleted(){
        tvCountdown.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        tvCountdown.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
        findViewById(AppResources.id.iv_close).setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(tvCountdown, this::onButtonClicked);
    }
}
