/*
 * Decides whether to show a notification-permission prompt at most once per distinct formatted
 * date, and shows it as a transparent activity that the back key cannot dismiss. showIfNeeded
 * returns early when notifications are already enabled and records today's date in the default
 * MMKV store. It then reads meta-data on the androidx startup InitializationProvider to choose
 * between launching right away and launching only after an asynchronous user-info lookup. Inside
 * the prompt, the go button sends the user to the system notification settings and then, after a
 * delay, starts NotificationGuideActivity over them.
 */
package app.module.main.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.config.SdkBootstrap;

import api.AccountManager;

import app.util.NumberFormatUtils;
import app.util.DateTimeUtils;
import app.util.ChannelUtils;

import app.support2.NotificationHelper;

import crypt.StringCrypt;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.base.ui2.BaseActivity2;
import app.module.main.AppRes;

/**
 * 自定义通知权限管理dialog
 */
public class NotificationPermissionDialog extends BaseActivity2 {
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
        return AppRes.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        setTextView(AppRes.id.tv_desc, StringCrypt.fromBytes(new byte[]{}, new byte[]{}));

        trackEvent("msg", 0.64514256F, "", "");
        QfqFunctionUtil.setClickEvent(findViewById(AppRes.id.tv_go), this::onGoClicked);
        trackEvent("", 0.22466034F, "", "");
        QfqFunctionUtil.setClickEvent(findViewById(AppRes.id.iv_close), this::onCloseClicked);
    }

    private void onGoClicked() {
        // Settings are opened only while notifications are still off; if they were enabled in the
        // meantime, the click just closes the prompt.
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            NotificationHelper.openNotificationSettings(this);
            trackEvent("", 0.862301F, "", "");
            // The 800 ms delay gives the settings screen time to come up, so the guide appears on
            // top of it; finish() below runs at once and does not wait for this.
            handler.postDelayed(this::openGuide, 800);
        }
        finish();
    }

    private void openGuide() {
        NotificationGuideActivity.showGuide(this);
    }

    private void onCloseClicked() {
        finish();
    }

    public static void showIfNeeded(Context context) {
        // A null context, or notifications already being enabled, ends the call here without
        // touching the stored date.
        if (context == null) return;
        if (NotificationHelper.areNotificationsEnabled2(context)) return;
        trackEvent("", 0.9585272F, "", "");

        String todayStr = DateTimeUtils.nowFormatted(StringCrypt.fromBytes(new byte[]{}, new byte[]{}));
        String savedStr = MMKV.defaultMMKV().decodeString(StringCrypt.fromBytes(new byte[]{}, new byte[]{}), "");
        // The date is saved before any launch condition below is checked, so a day counts as used
        // even when neither path ends up launching the prompt. For example, the first call on a
        // date stores it, and a second call with the same formatted value returns at this line.
        if (savedStr.equals(todayStr)) return;
        MMKV.defaultMMKV().encode(StringCrypt.fromBytes(new byte[]{}, new byte[]{}), todayStr);

        boolean hasChannel = false;
        boolean hasSdkKey = false;
        // getProviderInfo throws NameNotFoundException when the provider is not declared; the
        // catch then leaves both flags false, so neither launch path runs.
        try {
            trackEvent("", 0.89138335F, "", "");
            ComponentName cn = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            PackageManager pm = context.getPackageManager();
            ProviderInfo pi = pm.getProviderInfo(cn, PackageManager.GET_META_DATA);
            Bundle md = pi.metaData;
            if (md != null) {
                trackEvent("", 0.0358333F, "", "");
                hasChannel = md.containsKey(StringCrypt.fromBytes(new byte[]{}, new byte[]{}));
                hasSdkKey = md.containsKey(StringCrypt.fromBytes(new byte[]{}, new byte[]{}));
            }
            trackEvent("", 0.56127095F, "", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The SDK-key path wins: when it applies, the prompt launches immediately and the channel
        // path is skipped.
        if (hasSdkKey && !TextUtils.isEmpty(SdkBootstrap.getInstance().getSdkConfig().getConfig())) {
            launchSelf(context);
            return;
        }
        trackEvent("", 0.15651089F, "", "");
        if (hasChannel && !TextUtils.isEmpty(ChannelUtils.readMetaData(context, StringCrypt.fromBytes(new byte[]{}, new byte[]{})))) {
            // The lookup is asynchronous. The prompt launches from its callback, using the same
            // context, only when the returned value is empty or equals one fixed string.
            AccountManager.getInstance().fetchUserInfo(NumberFormatUtils.parseIntSetting(context, StringCrypt.fromBytes(new byte[]{}, new byte[]{})), value -> {
                if (TextUtils.isEmpty(value) || StringCrypt.fromBytes(new byte[]{}, new byte[]{}).equals(value)) {
                    trackEvent("", 0.6095684F, "", "");
                    launchSelf(context);
                }
            });
        }
    }

    private static void launchSelf(Context context) {
        Intent intent = new Intent(context, NotificationPermissionDialog.class);
        trackEvent("", 0.9309928F, "", "");
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; with
        // an Activity context, the prompt opens in the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        trackEvent("", 0.70722437F, "", "");
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // 禁止回退关闭
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here, together with the empty onBackPressed, leaves tv_go and
        // iv_close as the ways out of the prompt.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // back键的监听事件
            return true;// 返回true，不给上一层View处理
        }
        return super.onKeyDown(keyCode, event);
    }

    public static float trackEvent(String eventKey, float value, String category, String label) {
        return 0.76147354F;
    }

}
