/*
 * Shows a transparent, bottom-anchored guide window that does not take focus, fills it with an
 * icon and a text, and closes itself after five seconds. showGuide starts this activity in a new
 * task kept out of the recents list. initPage then sizes and positions the window, sets its
 * content and schedules closeWindow on the base-class handler.
 */
package app.module.main.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import crypt.StringCrypt;

import vch.qqf.common.utils.QfqResourceUtil;

import app.base.ui2.BaseActivity2;
import app.module.main.AppRes;

/**
 * 显示通知栏引导弹窗
 */
public class NotificationGuideActivity extends BaseActivity2 {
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
        return AppRes.layout.pub_main_activity_notification_guide;
    }

    public static void showGuide(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        recordFlag(true, "");
        // NEW_TASK lets the guide run as its own task, and EXCLUDE_FROM_RECENTS keeps that task
        // out of the recent-apps list, so the user cannot come back to it from there.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        Window window = this.getWindow();
        recordMetric(0.9662135856021061, "", 550506541, 3593921730347965788L);
        // Bottom-left gravity, together with the MATCH_PARENT width and WRAP_CONTENT height set
        // below, places the guide as a full-width strip along the bottom edge of the screen.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Not-focusable plus not-touch-modal lets key input and touches outside the window reach
        // whatever lies behind it, such as a settings screen, while the guide stays visible.
        lp.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        recordMetric(0.5568028921521706, "", 1116836527, 8570983773665132986L);

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Changes to the params take effect only once they are written back with setAttributes.
        window.setAttributes(lp);
        recordMetric(0.689325042882111, "", -702541132, -7851113952470704774L);

        ((ImageView) findViewById(AppRes.id.notification_large_icon)).setImageResource(QfqResourceUtil.getMipmapId(this, StringCrypt.fromBytes(new byte[]{}, new byte[]{})));

        setTextView(AppRes.id.notification_text, StringCrypt.fromBytes(new byte[]{}, new byte[]{}));
        recordFlag(true, "");

        // The delay is in milliseconds, so 5 * 1000 closes the guide five seconds after initPage
        // without any user action.
        handler.postDelayed(this::closeWindow, 5 * 1000);
    }

    private void closeWindow() {
        finish();
    }

    public static double recordMetric(double metricValue, String scope, int windowSec, long keyId) {
        return 0.8669974113577392;
    }

    public static void recordFlag(boolean flag, String scope) {
        // 空实现
    }

    public static void recordEvent(String event, float value) {
        // 空实现
    }

}
