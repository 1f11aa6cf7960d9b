/*
 * Popup that reports the result of setting a call show or a ringtone. Three constructors share one
 * layout from onCreateContentView: each sets the content, then uses isSuccess to show or hide the
 * success icon, pick the result image and message, labels the button and wires its clicks. The
 * first two also pick a feed ad code by result and turn off dismissal by outside taps. The third
 * always shows a failure and runs a ConfirmCallback before dismissing.
 */
package app.dialer.callshow.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import app.ads.core.widget.FeedAdView;

import razerdp.basepopup.BasePopupWindow;

import ads.splash.AdHolder;
import callback.ConfirmCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 修改铃声弹窗
 */
@Deprecated
public class RingtoneSettingResultPopup extends BasePopupWindow {
    /**
     * 修改铃声或来电秀结果，true 为成功，false 为失败
     */
    private boolean isSuccess;

    /**
     * Call-show result: success shows the rotating icon and the second text; failure hides both
     * and adds a close button.
     */
    public RingtoneSettingResultPopup(Context context, boolean isSuccess, AdHolder adHolder, boolean forInsShow) {
        super(context);
        // The content must be set first, because every findViewById below searches the view made
        // by onCreateContentView.
        setContentView(onCreateContentView());
        this.isSuccess = isSuccess;
        // init ui
        Button btn01 = findViewById(R.id.btn01);
        View setRotateIv = findViewById(R.id.setRotateIv);
        setRotateIv.setVisibility(isSuccess ? View.VISIBLE :View.GONE);
        ImageView setRotate2Iv = findViewById(R.id.setRotate2Iv);
        setRotate2Iv.setImageResource(isSuccess ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);

        TextView tv01 = findViewById(R.id.tv01);
        tv01.setText(isSuccess ?
                "来电秀设置成功！" :
                "没有权限、网络差\n会导致设置失败！");

        TextView tv02 = findViewById(R.id.tv02);
        tv02.setVisibility(isSuccess ? View.VISIBLE : View.GONE);

        btn01.setText("确定");

        QfqFunctionUtil.setClickEvent(btn01, this::onConfirmClicked);

        // 设置失败时显示关闭按钮
        if (!isSuccess) {
            ImageView ivClose = findViewById(R.id.iv_close);
            ivClose.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
        }

        FeedAdView feedView = findViewById(R.id.feed_view);
        // The code string picks which feed ad slot loads; the two result constructors use four
        // distinct codes.
        feedView.updateAdCode(isSuccess ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed");

        // Taps outside do not close the popup, so only its buttons do.
        setOutSideDismiss(false);
    }

    /**
     * @param isSuccess true:修改铃声成功
     *                 false:修改铃声失败
     */
    public RingtoneSettingResultPopup(Context context, boolean isSuccess, boolean forInsShow) {
        super(context);
        setContentView(onCreateContentView());
        this.isSuccess = isSuccess;
        // init ui
        Button btn01 = findViewById(R.id.btn01);
        View setRotateIv = findViewById(R.id.setRotateIv);
        setRotateIv.setVisibility(isSuccess ? View.VISIBLE :View.GONE);
        ImageView setRotate2Iv = findViewById(R.id.setRotate2Iv);
        setRotate2Iv.setImageResource(isSuccess ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);

        TextView tv01 = findViewById(R.id.tv01);
        tv01.setText(isSuccess ?
                "铃声设置成功！" :
                "铃声设置失败");

        btn01.setText("确定");

        QfqFunctionUtil.setClickEvent(btn01, this::onRingConfirmClicked);

        FeedAdView feedView = findViewById(R.id.feed_view);
        feedView.updateAdCode(isSuccess ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");

        setOutSideDismiss(false);
    }

    /**
     * Storage-permission prompt: isSuccess is forced false, and outside dismissal is left at the
     * BasePopupWindow default.
     */
    public RingtoneSettingResultPopup(Context context, ConfirmCallback confirmCallback) {
        super(context);
        setContentView(onCreateContentView());
        // init ui
        isSuccess = false;
        Button btn01 = findViewById(R.id.btn01);
        View setRotateIv = findViewById(R.id.setRotateIv);
        setRotateIv.setVisibility(isSuccess ? View.VISIBLE :View.GONE);
        ImageView setRotate2Iv = findViewById(R.id.setRotate2Iv);
        setRotate2Iv.setImageResource(isSuccess ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);

        TextView tv01 = findViewById(R.id.tv01);
        tv01.setText("没有权限、网络差\n会导致设置失败！");

        btn01.setText("前往开启存储权限");

        ImageView ivClose = findViewById(R.id.iv_close);
        ivClose.setVisibility(View.VISIBLE);
        // The close icon only dismisses the popup.
        QfqFunctionUtil.setClickEvent(ivClose, this::onGoToPermissionSettings);

        QfqFunctionUtil.setClickEvent(btn01, ()-> onConfirmWithCallback(confirmCallback));
    }

    private void onCloseClicked() {
        // 关闭弹窗
        dismiss();
    }

    private void onGoToPermissionSettings() {
        // 关闭弹窗
        dismiss();
    }

    private void onRingConfirmClicked() {
        // 确定关闭弹窗
        dismiss();
    }

    private void onConfirmClicked() {
        // 确定关闭弹窗
        dismiss();
    }

    /**
     * The callback runs before dismiss; with a null callback the popup just closes.
     */
    private void onConfirmWithCallback(ConfirmCallback confirmCallback) {
        if (confirmCallback != null) {
            confirmCallback.onConfirm();
        }
        dismiss();
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pub_call_show_layout_set_ring_result_pop);
    }
}
