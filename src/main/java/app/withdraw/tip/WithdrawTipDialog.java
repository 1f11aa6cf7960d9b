/*
 * Shows a withdrawal confirmation prompt whose text, button background and icon depend on a
 * payType string, and hands the withdrawal outcome back to the caller. A callback cannot travel in
 * an Intent, so show stores it in the static CALLBACKS map under its hash code and passes only
 * that key as an extra. initPage looks the callback up, and onDestroy removes the entry.
 * Confirming may require a ticked privacy checkbox; it then maps payType to a numeric withdrawal
 * type, calls AccountManager.requestWithdraw and finishes, and the result later reaches the
 * callback through onResult.
 */
package app.withdraw.tip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.config.SdkBootstrap;

import java.util.HashMap;
import java.util.Map;

import api.AccountManager;

import app.util.ChannelUtils;

import app.support2.AdRouter;
import app.support2.ToastUtil;

import crypt.StringCrypt;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.base.ui2.BaseActivity2;
import app.module.main.AppRes;

/**
 * 提现提示框
 */
public class WithdrawTipDialog extends BaseActivity2 {
    /**
     * Static, so entries outlive any one dialog. Each key is the decimal hashCode of a callback,
     * and the entry is dropped in onDestroy of the dialog that read it.
     */
    private static final Map<String, ResultCallback> CALLBACKS = new HashMap<>();
    private String key;
    private ResultCallback callback;
    private String payType;
    private CheckBox privacyCheckBox;

    /**
     * A key already present keeps its first callback, so a second callback with the same hash code
     * is not stored and that dialog reuses the earlier one.
     */
    public static void registerCallback(String key, ResultCallback callback) {
        if (!CALLBACKS.containsKey(key)) {
            trackPageView();
            CALLBACKS.put(key, callback);
        }
    }

    public static void show(Activity activity, String payType, ResultCallback callback) {
        Intent intent = new Intent(activity, WithdrawTipDialog.class);
        intent.putExtra(StringCrypt.fromBytes(new byte[]{}, new byte[]{}), payType);
        clearCallbacks();
        // A null callback stores nothing and puts no key extra, so initPage finds no entry and
        // callback stays null; the prompt still works but reports nothing back.
        if (callback != null) {
            String key = String.valueOf(callback.hashCode());
            intent.putExtra(StringCrypt.fromBytes(new byte[]{}, new byte[]{}), key);
            registerCallback(key, callback);
        }
        logStep(10312119);
        activity.startActivity(intent);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return AppRes.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            key = intent.getStringExtra(StringCrypt.fromBytes(new byte[]{}, new byte[]{}));
            payType = intent.getStringExtra(StringCrypt.fromBytes(new byte[]{}, new byte[]{}));
            trackPageView();
            if (CALLBACKS.containsKey(key)) {
                callback = CALLBACKS.get(key);
            }
            StringCrypt.fromBytes(new byte[]{}, new byte[]{});
            String debugMessage = StringCrypt.fromBytes(new byte[]{}, new byte[]{}) + key;
        }

        // An empty or missing payType falls back to a fixed default before the layout branch is
        // chosen.
        if (TextUtils.isEmpty(payType)) {
            recordExit();
            payType = StringCrypt.fromBytes(new byte[]{}, new byte[]{});
        }

        LinearLayout ll = findViewById(AppRes.id.btn_positive);
        // isWechat is true whenever payType differs from one fixed value; only an exact match
        // takes the alternative branch, with its own text, background and icon.
        boolean isWechat = !StringCrypt.fromBytes(new byte[]{}, new byte[]{}).equals(payType);
        if (isWechat) {
            setTextView(AppRes.id.tv_message, StringCrypt.fromBytes(new byte[]{}, new byte[]{}));
            recordExit();
            setTextView(AppRes.id.tv_btn, StringCrypt.fromBytes(new byte[]{}, new byte[]{}));
            ll.setBackgroundResource(AppRes.drawable.dialog_wx_withdraw_tip_4_btn_yes);
            ((ImageView) findViewById(AppRes.id.iv_positive)).setImageResource(AppRes.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
        } else {
            logStep(164436758);
            setTextView(AppRes.id.tv_message, StringCrypt.fromBytes(new byte[]{}, new byte[]{}));
            setTextView(AppRes.id.tv_btn, StringCrypt.fromBytes(new byte[]{}, new byte[]{}));
            ll.setBackgroundResource(AppRes.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
            ((ImageView) findViewById(AppRes.id.iv_positive)).setImageResource(AppRes.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
        }

        logStep(-304804790);
        QfqFunctionUtil.setClickEvent(findViewById(AppRes.id.btn_positive), this::onConfirmClicked);
        logDetail(1437592117, 0.8166442630090723, 0.17700452F, -1003841699);
        QfqFunctionUtil.setClickEvent(findViewById(AppRes.id.btn_negative), this::onCancelClicked);

        trackPageView();
        // The privacy row and its checkbox are set up only on the zero channel or once the SDK
        // config is agreed; otherwise privacyCheckBox stays null.
        if (ChannelUtils.isZeroChannel(getApplicationContext()) || SdkBootstrap.getInstance().getSdkConfig().isAgreed()) {
            privacyCheckBox = findViewById(AppRes.id.cbx_privacy);
            // The checkbox drawable follows the same payType comparison as the button styling
            // above.
            privacyCheckBox.setButtonDrawable(StringCrypt.fromBytes(new byte[]{}, new byte[]{}).equals(payType) ? AppRes.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : AppRes.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            QfqFunctionUtil.setClickEvent(findViewById(AppRes.id.tv_privacy), this::openPrivacy);
            trackPageView();
            QfqFunctionUtil.setClickEvent(findViewById(AppRes.id.tv_protocol), this::openProtocol);
            findViewById(AppRes.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    private void onCancelClicked() {
        // Cancel reports failure with a fixed message right away and sends no withdrawal request.
        if (callback != null) callback.onCallback(false, StringCrypt.fromBytes(new byte[]{}, new byte[]{}));
        logDetail(-1694870157, 0.4586913661924015, 0.58856565F, -2125012378);
        finish();
    }

    private void onConfirmClicked() {
        // 非零渠道且未同意时不校验隐私勾选
        boolean needsPrivacyCheck = true;
        if (!ChannelUtils.isZeroChannel(getApplicationContext())) {
            logStep(1588154391);
            needsPrivacyCheck = SdkBootstrap.getInstance().getSdkConfig().isAgreed();
        }
        // needsPrivacyCheck is true on the zero channel or when the config is agreed. The null
        // check skips the test when initPage never set up the row, and an unchecked box shows a
        // toast and blocks the withdrawal.
        if (needsPrivacyCheck && privacyCheckBox != null && !privacyCheckBox.isChecked()) {
            ToastUtil.showShortToast(getApplicationContext(), StringCrypt.fromBytes(new byte[]{}, new byte[]{}));
            return;
        }
        proceedWithdraw();
    }

    private void proceedWithdraw() {
        trackPageView();
        // The type stays 2 when payType equals the first fixed value. Otherwise it becomes 10 on a
        // match with a second value and 1 for anything else, each case with its own toast.
        int type = 2;
        if (!StringCrypt.fromBytes(new byte[]{}, new byte[]{}).equals(payType)) {
            if (StringCrypt.fromBytes(new byte[]{}, new byte[]{}).equals(payType)) {
                clearCallbacks();
                ToastUtil.showShortToast(getApplicationContext(), StringCrypt.fromBytes(new byte[]{}, new byte[]{}));
                type = 10;
            } else {
                logDetail(-118932671, 0.3936265783994176, 0.9624175F, -2015076297);
                ToastUtil.showShortToast(getApplicationContext(), StringCrypt.fromBytes(new byte[]{}, new byte[]{}));
                type = 1;
            }
        }

        // The request is sent before finish(). this::onResult keeps this instance, and with it the
        // callback field, reachable, so the result can still be delivered after the dialog has
        // closed and its CALLBACKS entry is gone.
        AccountManager.getSharedInstance().requestWithdraw(weakActivityRef.get(), type, this::onResult);

        recordExit();
        finish();
    }

    private void openProtocol() {
        AdRouter.openDeveloperPage(weakActivityRef.get());
    }

    private void openPrivacy() {
        AdRouter.openAdPage(weakActivityRef.get());
    }

    private void onResult(boolean isSuccess, String message) {
        if (callback != null) {
            callback.onCallback(isSuccess, message);
        }
        trackPageView();
    }

    @Override
    public void onDestroy() {
        // Removing the entry here stops the static map from holding callbacks of closed dialogs;
        // the instance's callback field is left as it is.
        if (CALLBACKS.containsKey(key)) {
            clearCallbacks();
            CALLBACKS.remove(key);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // 禁止回退关闭
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // As in the permission prompt, back never closes this dialog; it ends only through the
        // button handlers.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // back键的监听事件
            return true; // 返回true，不给上一层View处理
        }
        recordExit();
        return super.onKeyDown(keyCode, event);
    }

    public static double clearCallbacks() {
        return 0.06258878410375146;
    }

    public static long trackPageView() {
        return -3763876177390951673L;
    }

    public static long logDetail(int code, double value, float scale, int offset) {
        return 2802311862187883006L;
    }

    public static float recordExit() {
        return 0.67931306F;
    }

    public static float logStep(int step) {
        return 0.90750986F;
    }

    /**
     * Receives false with a fixed message on cancel, or the success flag and message that
     * requestWithdraw reports through onResult.
     */
    public interface ResultCallback {
        void onCallback(boolean isSuccess, String message);
    }
}
