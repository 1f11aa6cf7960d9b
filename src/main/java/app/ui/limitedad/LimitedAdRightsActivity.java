/*
 * Shows an offer for a VipProduct passed in the intent, with a daily countdown and a pay button.
 * initPage reads the product, finishing at once if it is absent, fills its pay channels, binds the
 * buttons and texts, then loads the countdown from MMKV and starts it. The countdown ticks once a
 * second on the inherited handler and writes "date_seconds" to MMKV on each tick, so the remaining
 * time carries over within the same day. onPause stops the countdown and onResume restarts it.
 * submit requires the privacy box and at least one channel, then pays with the first channel and
 * closes on success.
 */
package app.ui.limitedad;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.mmkv.MMKV;

import app.vip.model.VipProduct;

import java.util.Date;

import app.util.ToastHelper;
import app.util.DateTimeUtils;

import app.ellatia.PayManager;

import app.base.ui2.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

// ====================================================================================
// 领取免广告权益
// ====================================================================================
public class LimitedAdRightsActivity extends BaseActivity2 {
    /**
     * 1800 seconds available per calendar day.
     */
    private final int dailyLimitSeconds = 30 * 60;// 每天一开始倒计时 30分钟
    private int remainingSeconds;// 剩余秒数
    private boolean counting;// 倒计时中？
    /**
     * Set in loadCountdownState and used as the prefix of the stored countdown value.
     */
    private String today;// 当前日期，格式 yyyy-MM-dd
    private VipProduct chargeItem;// 充值档位
    
    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // From API 33 the typed overload is used; older releases fall back to the untyped call
            // and a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                chargeItem = getIntent().getSerializableExtra("chargeItem", VipProduct.class);
            } else {
                chargeItem = (VipProduct) getIntent().getSerializableExtra("chargeItem");
            }
        }
        // Finishing here lets every later method assume chargeItem is non-null.
        if (chargeItem == null) {
            finish();
            return;
        }
        // Filled before submit reads chargeItem.channels.
        PayManager.getInstance().fillChannels(chargeItem);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), this::closeDialog);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), this::submit);
        // The title shows the product's real days, or "?" when the membership level is missing.
        setTextView(cn.widget.sdk.R.id.tv_title, chargeItem.getMembershipLevelEnum() == null ? "?" : String.valueOf(chargeItem.getRealDays()));// 会员天数
        setFormattedText(cn.widget.sdk.R.id.btn_positive, "JXPlhYMg6Kej6ZSB5YWo6YOo55+t5Ymn", chargeItem.amount);
        
        // Loading must come first: startCountdown does nothing when remainingSeconds is 0.
        loadCountdownState();
        startCountdown();// 开始倒计时
    }
    
    // 提交支付
    private void submit() {
        CheckBox cbPrivacy = findViewById(R.id.cb_privacy);
        if (!cbPrivacy.isChecked()) {
            ToastHelper.showToast("请勾选同意协议");
            return;
        }
        // Without a channel no payment is attempted; only the first channel is ever used below.
        if (CollectionUtils.isEmpty(chargeItem.channels)) {
            ToastHelper.showDecodedToast("5bCa5pyq6YWN572u5pSv5LuY5rig6YGT");
            return;
        }
        // Only a successful result closes the screen; the error and failure callbacks leave it
        // open without feedback.
        PayManager.getInstance().pay(weakActivityRef.get(), handler, chargeItem, chargeItem.channels.get(0), new PayManager.PayCallback() {
            @Override
            public void onComplete(boolean successful) {
                if (successful) {
                    finish();
                }
            }
            
            @Override
            public String getMessage() {
                return decodeBase64("5pSv5LuY5Lit");
            }
            
            @Override
            public void onError(String message) {
            }
            
            @Override
            public void onFailure(String type, String data) {
            }
        });
    }
    
    // 从缓存里读取倒计时状态
    private void loadCountdownState() {
        today = DateTimeUtils.formatDate(new Date(), "yyyy-MM-dd");
        MMKV kv = MMKV.defaultMMKV();
        // Stored form is "yyyy-MM-dd_seconds"; no stored value means a full 1800 seconds.
        String history = kv.decodeString("today_limited_free_ad_right_countdown", "");
        if (TextUtils.isEmpty(history)) {
            remainingSeconds = dailyLimitSeconds;
        } else {
            String[] strings = history.split("_");
            // For example, a stored value of today's date plus "_600" gives 600 seconds; another
            // date, or a seconds part that is missing or not all digits, resets to 1800.
            if (TextUtils.equals(strings.length > 0 ? strings[0] : "", today)) {// 今日已经开始了倒计时
                remainingSeconds =
                    strings.length > 1 && !TextUtils.isEmpty(strings[1]) && TextUtils.isDigitsOnly(strings[1]) ? Integer.valueOf(strings[1]) : dailyLimitSeconds;
            } else {// 不是今天的记录
                remainingSeconds = dailyLimitSeconds;
            }
        }
    }
    
    // 开始倒计时
    private void startCountdown() {
        // The counting flag stops a second tick chain from being posted; with no time left, the
        // timer text is not updated at all.
        if (counting) return;
        if (chargeItem == null) return;
        if (remainingSeconds <= 0) return;
        counting = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // 显示剩余时间
                setTextView(R.id.tv_info, "限时 " + DateTimeUtils.formatMinutesSeconds(remainingSeconds));
                // 持久化减少的数值
                MMKV.defaultMMKV().encode("today_limited_free_ad_right_countdown", today + "_" + (remainingSeconds));
                remainingSeconds -= 1;
                // 如果>0 继续
                if (remainingSeconds > 0) {
                    // When the count reaches zero, counting clears and no further tick is posted.
                    //没结束继续1s后执行
                    handler.postDelayed(this, 1000);
                } else {
                    //结束
                    counting = false;
                }
            }
        });
    }
    
    // 停止倒计时
    private void stopCountdown() {
        if (handler != null) {
            // Clears every pending callback and message on the handler, not only the countdown
            // tick.
            handler.removeCallbacksAndMessages(null);
        }
        if (!counting) return;
        counting = false;
        // Each tick decrements after storing, so adding one back makes the resumed first tick show
        // and store the same value that was last shown, and no second is lost across pause.
        remainingSeconds += 1;
    }
    
    // 关闭对话框
    private void closeDialog() {
        finish();
    }
    
    @Override
    public boolean hasCustomTransition() {
        return true;
    }
    
    @Override
    public int getLayoutId() {
        return com.finedrama.viewsprite.R.layout.activity_limited_collection_free_ad_rights;
    }
    
    @Override
    public int getThemeColor() {
        return 0;
    }
    
    @Override
    public boolean canFinishOnBack() {
        return false;
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // The time left has already been saved by the last tick, so nothing more is written here.
        stopCountdown();// 停止倒计时
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Continues from the value restored by stopCountdown; it does nothing if the count already
        // reached zero.
        startCountdown();// 开始倒计时
    }
}
