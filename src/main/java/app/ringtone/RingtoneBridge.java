/*
 * Handles a set-ring request coming from a web page. setRing is throttled and loads remote config.
 * That config decides whether a reward ad is shown first. The ad's result arrives through
 * RingAdCallback and starts a 30-second window in which the ad is skipped. Either path then asks
 * for the write-settings permission, then for media or storage access depending on the Android
 * version. Once everything is granted, the download activity starts with the ring id and title.
 */
package app.ringtone;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import api.AccountManager;

import app.reward.dialog.RequestBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.module.ringtone.ui.ringtone.RingtoneDownloadActivity;
import app.module.ringtone.ui.ringtone.SetRingResultActivity;

public class RingtoneBridge {
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;
    /**
     * Epoch millis before which the ad is skipped. It starts at 0, so the first request can show
     * one.
     */
    private long nextAllowedTime;

    public RingtoneBridge(Fragment fragment) {
        this.nextAllowedTime = 0L;
        this.activityRef = new WeakReference<>(fragment.getActivity());
        this.fragmentRef = new WeakReference<>(fragment);
    }

    private void handleAdResponse(String adId, String ringId, String ringTitle, boolean result, String errorMsg) {
        // Example: an ad finishing at t=100000 ms sets 130000, and any request before then goes
        // straight to permissions.
        this.nextAllowedTime = System.currentTimeMillis() + 30000;
        requestPermission(adId, ringId, ringTitle);
    }

    private void showRewardAd(final String adId, final String ringId, final String ringTitle) {
        AccountManager.getConfigSource().loadConfig(config -> onConfigLoaded(adId, ringId, ringTitle, config));
    }

    public static void showDeniedMessage(RingtoneBridge ringtoneBridge, String message) {
        ringtoneBridge.showToast(message);
    }

    private void requestPermission(final String adId, final String ringId, final String ringTitle) {
        PermissionUtils.requestWriteSettings(new PermissionUtils.SimpleCallback() {
            @Override
            public void onDenied() {
                showDeniedMessage(RingtoneBridge.this, "请前往开启修改系统设置权限");
            }

            @Override
            public void onGranted() {
                String[] permissions;
                // API 33 and later get the media read permissions; earlier versions get external
                // storage read and write.
                if (Build.VERSION.SDK_INT >= 33) {
                    permissions = new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO"};
                } else {
                    permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
                }
                PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onDenied() {
                        showDeniedMessage(RingtoneBridge.this, "请前往开启管理文件存储权限");
                    }

                    @Override
                    public void onGranted() {
                        Context context = RingtoneBridge.this.activityRef.get();
                        RingtoneDownloadActivity.launchDownload(context, ringId, ringTitle);
                    }
                }).rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        // When a rationale is due, the request is repeated without showing
                        // anything to the user.
                        shouldRequest.again(true);
                    }

                }).request();
            }
        });
    }

    /**
     * Despite the name, this launches the result activity with a false flag and the message.
     */
    private void showToast(String message) {
        SetRingResultActivity.launchResult(this.activityRef.get(), false, message);
    }

    public void onResponse(String adId, String ringId, String ringTitle, boolean result, String errorMsg) {
        handleAdResponse(adId, ringId, ringTitle, result, errorMsg);
    }

    private void onConfigLoaded(String adId, String ringId, String ringTitle, JSONObject jsonObject) {
        JSONObject adConfig = jsonObject == null ? null : jsonObject.optJSONObject("ad_config");
        JSONObject writeSettingPermission = adConfig != null ? adConfig.optJSONObject("ringWriteSettingPermission") : null;
        // The ad is skipped when ad_config or ringWriteSettingPermission is missing, when onoff is
        // false, or while the cooldown runs.
        if (writeSettingPermission == null || !writeSettingPermission.optBoolean("onoff") || System.currentTimeMillis() < this.nextAllowedTime) {
            requestPermission(adId, ringId, ringTitle);
            return;
        }
        String sourceId = "dialer_settingringtone_reward";
        // fullScreen equal to 1 picks the fullscreen scene; any other value keeps the reward
        // scene.
        boolean fullscreen = writeSettingPermission != null && writeSettingPermission.optInt("fullScreen") == 1;
        if (fullscreen) {
            sourceId = "dialer_settingringtone_fullscreen";
        }
        AccountManager.getAdLoader().showAd(new RequestBuilder(this.activityRef.get()).setFullScreen(fullscreen).setScene(sourceId), new RingAdCallback(this, adId, ringId, ringTitle));
    }

    @JavascriptInterface
    public void setRing(final String adId, final String ringId, final String ringTitle) {
        // Calls under the same key within 2000 ms are throttled, so rapid taps do not stack ad or
        // permission flows.
        QfqFunctionUtil.throttle("ringfragment_setring", new Runnable() {
            @Override
            public void run() {
                showRewardAd(adId, ringId, ringTitle);
            }
        }, 2000L);
    }

    @JavascriptInterface
    public void backToClient() {
    }
}
