/*
 * Popup with an icon, optional content text and a waiting message that names the app. scheduleShow
 * loads the icon, then either requests a video ad for the "default" slot after a delay in seconds
 * or calls the listener's onCancel when the secondary config value is 0. setDismissState always
 * ends in the listener's onClose.
 */
package app.dialer.callshow.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.ad.bridge.AdBridge;

import razerdp.basepopup.BasePopupWindow;

import ads.AdLoadCallback;

import callback.SettingPopupListener;

import com.bumptech.glide.Glide;

import app.support2.AppConfig;

public class SettingShowPopup extends BasePopupWindow {

    private ImageView iconView;
    private TextView contentText;
    /**
     * The callback is assigned after the content view is built, and setDismissState and
     * scheduleShow call it without a null check.
     */
    private SettingPopupListener callback;
    public SettingShowPopup(Context context, SettingPopupListener callback) {
        super(context);
        setContentView(onCreateContentView());
        this.callback = callback;
    }

    private void requestAd() {
        // The popup itself is handed to AdLoadCallback, so the ad flow can reach back into it.
        AdBridge.loadVideoAdBySlot(getContext(), "default", new AdLoadCallback(this));
    }

    public void setDismissState(boolean shown, String message) {
        notifyCallback(shown, message);
    }

    /**
     * Both arguments are ignored; every call ends in callback.onClose().
     */
    private void notifyCallback(boolean shown, String message) {
        callback.onClose();
    }

    @Override
    public void dismiss() {
        // Dismisses only while showing, so a repeat call on a closed popup does nothing.
        if (isShowing()) {
            super.dismiss();
        }
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_setting_show_pop);
        iconView = view.findViewById(R.id.settingIcon);
        contentText = view.findViewById(R.id.tv_content);
        TextView messageView = (TextView)view.findViewById(R.id.tv_message);
        // The message text is fixed when the view is built, from the app_name string resource.
        messageView.setText(String.format("请稍等片刻，%s即将为你呈上", getContext().getResources().getString(R.string.app_name)));
        return view;
    }

    public void showWithMessage(String content) {
        // Skips when already showing or without a context, so repeated calls neither reload the
        // icon nor reshow.
        if (!this.isShowing() && getContext() != null) {
            Glide.with(getContext()).load(R.mipmap.pub_call_show_seting_phone_show).into(iconView);
            // Null or empty content keeps whatever text the layout or an earlier call left.
            if (!StringUtils.isEmpty(content) && contentText != null) {
                contentText.setText(content);
            }
            this.showPopupWindow();
        }
    }

    public void scheduleShow(int delay) {
        Glide.with(getContext()).load(R.mipmap.pub_call_show_seting_phone_show).into(iconView);
        // A value of 0 cancels through the listener; any other value leads to an ad request.
        int secondaryConfigValue = AppConfig.getSecondaryConfigValue();
        if (secondaryConfigValue != 0) {
            // 延迟delay秒再请求广告
            ThreadUtils.runOnUiThreadDelayed(this::requestAd, delay * 1000);
        } else {
            callback.onCancel();
        }
    }
}
