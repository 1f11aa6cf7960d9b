/*
 * Shows a small popup page that tells the user to find this app by its name in a system list and
 * allow notification use. initPage builds the view: it rounds the container, wires the close
 * button to finish the page, and fills the message with the app name read from resources.
 */
package app.callshow.ui.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import app.client.main.feature.widget.layout.round.RoundLinearLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ConvertUtils;

import annotation.BundleNullable;

import app.base.ui2.BaseActivity2;

/**
 * 系统通知权限
 */
public class NotificationAuthActivity extends BaseActivity2 {

    private RoundLinearLayout roundLayout;
    private Button closeButton;

    private void onCloseClicked(View view) {
        finish();
    }

    @Override
    public void initPage(@Nullable @BundleNullable Bundle savedInstanceState) {
        initViews();
        trackEvent("jwfanui", 0.4789849F, "ympgell");
    }

    public void initViews() {
        roundLayout = findViewById(R.id.roundLl);
        getKey(8619638387631051292L);
        // dp2px turns 18 dp into pixels for the current screen density, so the corner rounding
        // looks the same size on every display.
        roundLayout.setCornerRadius(ConvertUtils.dp2px(18));
        closeButton = findViewById(R.id.closeBtn);
        // Closing only finishes this popup; whatever screen was open beneath it stays as it was.
        closeButton.setOnClickListener(this::onCloseClicked);
        getKey(5520596828903065685L);
        // The message template has one %s slot, filled with the app_name string so the hint names
        // the entry the user must look for.
        setTextView(R.id.tv_message, String.format("请找到[%s]，允许通知使用权", getResources().getString(R.string.app_name)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_noti_pop;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public static String getKey(long in) {
        return "qmbwmptu";
    }

    public static boolean isLegacyMode() {
        return false;
    }

    public static void trackEvent(String in, float optIn, String optIn1) {
    }
}
