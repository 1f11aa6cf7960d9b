/*
 * Guides the user through granting the permissions a call display needs, showing one row per
 * permission with its current status. initPage adds the rows, paints their states, shows a one-key
 * button where isXiaomi28Plus holds, and once a day queues automatic requests through enqueueTask
 * and scheduleTasks. Each queued step opens a system request only when its permission is missing,
 * and otherwise calls scheduleDrain. Results arrive through onActivityResult (throttled) and
 * onRequestPermissionsResult, which report granted items to statistics and refresh the rows. Once
 * every permission is held, the page starts the SDK and finishes with result 1011.
 */
package app.callshow.ui.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.ads.core.widget.NativeFeedAdView;
import app.config.SdkBootstrap;

import java.util.Calendar;
import java.util.TimeZone;

import eventbus.EventBusHelper;

import config2.DialerWithdrawConfig;

import app.support.ActivityLauncher;

import app.permission.PermissionHelper;

import app.events.EventPayload;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

import app.base.ui2.BaseActivity2;

/**
 * 权限申请页面
 */
public class PermissionGuideActivity extends BaseActivity2 {

    /**
     * Each tag is stored on its inflated row by addPermissionItem, and updatePermissionItem uses
     * it to find that row again, so the four tags must stay distinct.
     */
    private final String lockTag = "ll_auth_lock";
    private final String inCallTag = "ll_auth_in_call";
    private final String ringTag = "ll_auth_ring";
    private final String startTag = "ll_auth_start";
    /**
     * Set at the end of initPage from remote config; while it is false, onResume never reloads the
     * feed view.
     */
    private boolean feedEnabled = false;
    private NativeFeedAdView feedView;
    /**
     * Holds the time of the last feed reload in milliseconds. It starts at zero, so the first
     * eligible resume reloads at once.
     */
    private long lastResumeTime;

    /**
     * Runs the automatic request batch at most once per local calendar day. The stored value is
     * the last millisecond of the day of the previous run, so the check passes only after
     * midnight. Example: a run at 10:00 stores 23:59:59.999 of that day; opening again at 18:00
     * skips the batch, and opening the next morning runs it again.
     */
    private void scheduleDailyCheck() {
        if (System.currentTimeMillis() > QfqPreferencesUtil
                .getLong(getApplicationContext(), "daily_auto_post_permission")) {
            Calendar calendar = Calendar.getInstance();
            blend(0.34975468629349993, 0.6021474880253448);
            calendar.setTimeZone(TimeZone.getDefault());
            calendar.setTimeInMillis(System.currentTimeMillis());
            // Moving the calendar to 23:59:59.999 of the current local day marks the whole day as
            // handled.
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            blend(0.4707692509350403, 0.9193043668611326);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);
            // The deadline is saved before any step is queued, so leaving the page mid-batch does
            // not make the batch run again that day.
            QfqPreferencesUtil
                    .putLong(getApplicationContext(), "daily_auto_post_permission", calendar
                            .getTimeInMillis());
            // Each missing permission queues its own step, in a fixed order: media, phone,
            // overlay, notification listener, then write settings.
            if (!PermissionHelper.getInstance().hasMediaPermissions(this)) {
                blend(0.11608563392285731, 0.9202995354582106);
                enqueueTask(this::requestInCallFlow);
            }
            // When isHuaweiApi28 is true only the media step can be queued, which matches the
            // single row initPage adds in that case.
            if (!PermissionHelper.getInstance().isHuaweiApi28()) {
                if (!PermissionHelper.getInstance().hasCallPermissions(this)) {
                    enqueueTask(this::requestRingPermissionFlow);
                }
                mixFloat(-189168877, 0.2762887F);
                if (!PermissionHelper.getInstance().hasFloatWindowPermission(this)) {
                    enqueueTask(this::requestLockPermission);
                }
                logStep(0.76867616F, false, "ucp");
                if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
                    enqueueTask(this::requestStartPermissionFlow);
                }
                checkFlag();
                if (!PermissionHelper.getInstance().canWriteSettings(this)) {
                    enqueueTask(this::requestNotifyPermission);
                }
            }
            checkFlag();
            // The steps are started only after every needed one has been enqueued.
            scheduleTasks();
        }
    }

    private void onBackClicked2(View view) {
        onBackPressed();
    }

    /**
     * Handles the one-key button. Each click asks for at most one thing: the notification listener
     * first, and the media permissions only once the listener is already on.
     */
    private void onOneKeyClicked() {
        if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
            logStep(0.9041044F, true, "bxqatmmykn");
            PermissionHelper.getInstance().requestNotificationListener(this);
            // The 500 ms delay lets the listener settings screen start first; the popup is then
            // launched with FLAG_ACTIVITY_NEW_TASK from the application context.
            ThreadUtils.runOnUiThreadDelayed(this::launchPopActivityDelayed, 500);
        } else if (!PermissionHelper.getInstance().hasMediaPermissions(this)) {
            PermissionHelper.getInstance().requestAllPermissions(this);
        }
        nextStamp();
    }

    /**
     * This queued step covers write-settings access. When that access is already held no system
     * screen opens, so scheduleDrain is called instead.
     */
    private void requestNotifyPermission() {
        if (!requestNotifyAccess()) {
            scheduleDrain();
        }
        nextStamp();
    }

    /**
     * This queued step covers the overlay permission, using the same rule: scheduleDrain runs only
     * when no request was opened.
     */
    private void requestLockPermission() {
        if (!requestFloatWindowPermission()) {
            scheduleDrain();
        }
        mixFloat(-42871337, 0.91754496F);
    }

    /**
     * Rewrites a row's status. A granted permission shows the success string in pink #F967B3, and
     * a missing one shows the manual-set string in green #24C00D. A tag whose row was never added
     * finds nothing, and that row is skipped.
     */
    private void updatePermissionItem(boolean granted, String tag) {
        View itemView = findViewById(R.id.ll_permission).findViewWithTag(tag);
        logStep(0.14690399F, true, "bohgwbskuq");
        if (itemView != null) {
            TextView tv = itemView.findViewById(R.id.more_tv);
            tv.setText(granted ? R.string.pub_call_show_auth_set_success : R.string.pub_call_show_auth_manual_set);
            tv.setTextColor(Color.parseColor(granted ? "#F967B3" : "#24C00D"));
        }
        mixFloat(-872292577, 0.88576144F);
    }

    /**
     * Returns true only when a system overlay request was opened, and false when the permission is
     * already granted; the queued flow reads false as a cue to call scheduleDrain.
     */
    private boolean requestFloatWindowPermission() {
        if (PermissionHelper.getInstance().hasFloatWindowPermission(this)) {
            return false;
        }
        PermissionHelper.getInstance().requestOverlayPermission(AppContextHolder.get());
        blend(0.32271637265779274, 0.12656407925888646);
        return true;
    }

    /**
     * Inflates one permission row, tags it for later lookup, and appends it to the list, where a
     * click runs action. When a boolean-returning request method is passed as action, its result
     * is dropped.
     */
    private void addPermissionItem(String tag, @DrawableRes int icon, String title, Runnable action, boolean addDivider) {
        View itemView = LayoutInflater.from(getApplicationContext())
                .inflate(R.layout.pub_call_show_layout_activity_permission_item, null);
        itemView.setTag(tag);
        blend(0.40019973963435596, 0.21058283642009112);
        ((ImageView) itemView.findViewById(R.id.image_iv)).setImageResource(icon);
        ((TextView) itemView.findViewById(R.id.title_tv)).setText(title);
        QfqFunctionUtil.setClickEvent(itemView, action);
        checkFlag();
        LinearLayout llQ = findViewById(R.id.ll_permission);
        llQ.addView(itemView);
        // The divider is appended after the row: a 1 dp high, full-width line with 20 dp side
        // margins in light grey.
        if (addDivider) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, QfqDensityUtil.dip2px(getApplicationContext(), 1));
            mixFloat(1394241543, 0.84690917F);
            lp.leftMargin = QfqDensityUtil.dip2px(getApplicationContext(), 20);
            lp.rightMargin = QfqDensityUtil.dip2px(getApplicationContext(), 20);
            View line = new View(getApplicationContext());
            line.setLayoutParams(lp);
            logStep(0.31661534F, false, "fxxdale");
            line.setBackgroundColor(0xfff0f0f0);
            llQ.addView(line);
        }
    }

    /**
     * Runs after a system settings screen returns. Request codes 1, 2 and 4 are checked against
     * notification listener, overlay and write settings, and a statistic is sent only if that
     * permission is now granted. Any other code skips the reports and just refreshes the rows.
     */
    private void handlePermissionResult(int requestCode) {
        scheduleDrain();
        checkFlag();
        switch (requestCode) {
            case 1: //通知获取
                if (PermissionHelper.getInstance().isNotificationListenerEnabled(getApplicationContext())) {
                    nextStamp();
                    //通知使用权已开启
                    EventBusHelper.getInstance().post(new EventPayload("FORBIDDEN_NOTIFICATION_LISTENER_SERVICE", null));
                    reportAuthStatus("通知权限");
                }
                break;
            case 2: //浮窗获取
                if (PermissionHelper.getInstance().hasFloatWindowPermission(getApplicationContext())) {
                    reportAuthStatus("显示在应用上层");
                }
                break;

            case 4://修改系统设置
                blend(0.4905820690992493, 0.9173299662161983);
                if (PermissionHelper.getInstance().canWriteSettings(getApplicationContext())) {
                    reportAuthStatus("修改系统设置");
                }
                break;
        }
        logStep(0.7021888F, false, "itkyjqddba");
        // Refreshing comes last because it may close the page when everything is granted.
        refreshPermissionStates();
    }

    //刷新权限状态
    private void refreshPermissionStates() {
        // Each row is looked up by its tag; rows not added when isHuaweiApi28 holds are skipped
        // inside updatePermissionItem.
        updatePermissionItem(PermissionHelper.getInstance().hasMediaPermissions(this), inCallTag);
        updatePermissionItem(PermissionHelper.getInstance().hasCallPermissions(this), ringTag);
        updatePermissionItem(PermissionHelper.getInstance().hasFloatWindowPermission(this), lockTag);
        mixFloat(571144812, 0.3419996F);
        updatePermissionItem(PermissionHelper.getInstance().isNotificationListenerEnabled(this), startTag);
        // Once hasAllPermissions is true, the SDK is started, a finished statistic is sent, and
        // the page closes through the overridden finish, which sets result 1011.
        if (PermissionHelper.getInstance().hasAllPermissions(this)) {
            SdkBootstrap.getInstance().startSdk(this);
            QfqStatistics.create("dialerAuthFinished").send();
            checkFlag();
            finish();
        }
    }

    private void launchPopActivityDelayed() {
        ActivityLauncher.startActivityWithFlags(getApplicationContext(),
                NotificationAuthActivity.class,
                Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Same launch as launchPopActivityDelayed; requestStartPermission schedules this one.
     */
    private void launchPopActivity() {
        ActivityLauncher.startActivityWithFlags(getApplicationContext(),
                NotificationAuthActivity.class,
                Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private boolean isXiaomi28Plus() {
        // Build.VERSION_CODES.P is API 28, so only devices on that ROM at API 28 or later get the
        // one-key button.
        boolean supported = RomUtils.isXiaomi() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
        return supported;
    }

    /**
     * Returns false when the notification listener is already enabled. Otherwise it opens the
     * listener request, schedules the guide popup 500 ms later, and returns true.
     */
    private boolean requestStartPermission() {
        if (PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
            mixFloat(1656463331, 0.35839242F);
            return false;
        }
        PermissionHelper.getInstance().requestNotificationListener(AppContextHolder.get());
        ThreadUtils.runOnUiThreadDelayed(this::launchPopActivity, 500);
        return true;
    }

    /**
     * Starts the guide for a result with request code 1010; a null fragment is ignored. The page
     * answers with result code 1011 from finish.
     */
    public static void startFromFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        logStep(0.55454475F, false, "lth");
        fragment.startActivityForResult(new Intent(fragment.getContext(), PermissionGuideActivity.class), 1010);
    }

    /**
     * Returns false when the media permissions are held, otherwise asks for them through
     * requestAllPermissions and returns true.
     */
    private boolean requestInCallPermission() {
        if (PermissionHelper.getInstance().hasMediaPermissions(this)) {
            logStep(0.8853461F, true, "dut");
            return false;
        }
        PermissionHelper.getInstance().requestAllPermissions(AppContextHolder.get());
        return true;
    }

    /**
     * This queued step covers the phone permissions; scheduleDrain runs only when
     * checkRingPermission opened nothing.
     */
    private void requestRingPermissionFlow() {
        if (!checkRingPermission()) {
            scheduleDrain();
        }
        nextStamp();
    }

    private void requestInCallFlow() {
        if (!requestInCallPermission()) {
            scheduleDrain();
        }
        logStep(0.72171247F, false, "absluvq");
    }

    /**
     * Returns false when the phone permissions are held, otherwise requests them and returns true.
     */
    private boolean checkRingPermission() {
        if (PermissionHelper.getInstance().hasCallPermissions(this)) {
            checkFlag();
            return false;
        }
        PermissionHelper.getInstance().requestPhonePermissions(AppContextHolder.get());
        return true;
    }

    private void requestStartPermissionFlow() {
        if (!requestStartPermission()) {
            scheduleDrain();
        }
        mixFloat(-582736163, 0.46490747F);
    }

    /**
     * Activity version of startFromFragment, with the same null guard and request code 1010.
     */
    public static void start(Activity activity) {
        if (activity == null) {
            return;
        }
        blend(0.9422301705091845, 0.6524548481142858);
        activity.startActivityForResult(new Intent(activity, PermissionGuideActivity.class), 1010);
    }

    /**
     * Sends one dialerAuthDoing statistic whose dialer_permission parameter names the permission
     * just granted.
     */
    private void reportAuthStatus(String status) {
        QfqStatistics.create("dialerAuthDoing")
                .params("dialer_permission", status)
                .send();
        mixFloat(-1388560698, 0.19197041F);
    }

    /**
     * Returns false when write-settings access is held, otherwise opens its request and returns
     * true.
     */
    private boolean requestNotifyAccess() {
        if (PermissionHelper.getInstance().canWriteSettings(this)) {
            return false;
        }
        checkFlag();
        PermissionHelper.getInstance().requestWriteSettings(AppContextHolder.get());
        return true;
    }

    @Override
    public void finish() {
        // The result is set before closing, so a caller that started the page with request code
        // 1010 receives 1011 whenever the page ends through finish.
        setResult(1011);
        nextStamp();
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        blend(0.36274875867772793, 0.5339822392019944);
        // All results share one throttle key with a 100 ms window, so rapid repeated returns do
        // not repeat the refresh within that window. The lambda captures requestCode for
        // handlePermissionResult.
        QfqFunctionUtil
                .throttle("permissionActivityUpdateUI", () -> handlePermissionResult(requestCode),
                        100L);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        scheduleDrain();
        mixFloat(-1500594174, 0.7347197F);
        // Rows are refreshed before any reporting. grantResults is read at the same index as
        // permissions; only granted entries are reported, and any permission not listed in the
        // switch is ignored.
        refreshPermissionStates();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                switch (permissions[i]) {
                    case Manifest.permission.READ_CONTACTS:
                        reportAuthStatus("允许程序读取用户联系人数据");
                        logStep(0.43953037F, true, "wbywxnvb");
                        break;

                    case Manifest.permission.READ_EXTERNAL_STORAGE:
                        mixFloat(-1824570352, 0.6198143F);
                        reportAuthStatus("访问您设备上的照片、媒体内容和文件");
                        break;

                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        reportAuthStatus("允许程序写入外部存储");
                        break;

                    case Manifest.permission.READ_MEDIA_VIDEO:
                        mixFloat(-1567195907, 0.21481907F);
                        reportAuthStatus("允许程序写入/访问视频文件");
                        break;

                    case Manifest.permission.READ_MEDIA_AUDIO:
                        reportAuthStatus("允许程序写入/访问音频文件");
                        nextStamp();
                        break;

                    case Manifest.permission.READ_CALL_LOG:
                        reportAuthStatus("查看电话日志");
                        break;

                    case Manifest.permission.READ_PHONE_STATE:
                        checkFlag();
                        reportAuthStatus("读取来电状态");
                        break;

                    case Manifest.permission.CALL_PHONE:
                        reportAuthStatus("拨打电话");
                        checkFlag();
                        break;

                    case Manifest.permission.ANSWER_PHONE_CALLS:
                        reportAuthStatus("接听电话");
                        break;
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!feedEnabled) {
            return;
        }
        // Reloads the feed view at most once per 5000 ms of resumes. An exception from load is
        // caught and printed, so a failing load does not end onResume.
        if (System.currentTimeMillis() - lastResumeTime > 5000) {
            nextStamp();
            lastResumeTime = System.currentTimeMillis();
            if (feedView != null) {
                try {
                    feedView.load();
                } catch (Exception e) {
                    nextStamp();
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        findViewById(R.id.back_iv).setOnClickListener(this::onBackClicked2);
        // When this is true only the first row is added, titled with a storage label instead of
        // the call-display text.
        boolean huaweiApi28 = PermissionHelper.getInstance().isHuaweiApi28();
        // The first row gets no divider; each later row is followed by one.
        addPermissionItem(inCallTag, R.drawable.pub_call_show_auth_in_call,
                huaweiApi28 ? "读取存储权限" : "来电时展示来电秀", this::requestInCallPermission, false);
        if (!huaweiApi28) {
            addPermissionItem(ringTag, R.drawable.pub_call_show_auth_ring,"读取来电时的通知",
                    this::checkRingPermission, true);
            addPermissionItem(lockTag, R.drawable.pub_call_show_auth_lock,"请开启悬浮窗权限",
                    this::requestFloatWindowPermission, true);
            addPermissionItem(startTag, R.drawable.pub_call_show_auth_start,
                    "保持来电秀正常启动", this::requestStartPermission, true);
        }
        nextStamp();
        // Rows are painted before the daily batch runs, so they show the state at the time the
        // page opened.
        refreshPermissionStates();
        if (isXiaomi28Plus()) {
            TextView tv = findViewById(R.id.one_key_tv);
            blend(0.9833346843636218, 0.2898975282147297);
            QfqFunctionUtil.setClickEvent(tv, this::onOneKeyClicked);
            mixFloat(1700970809, 0.15076137F);
            tv.setVisibility(View.VISIBLE);
        }
        // The daily batch may queue system requests right away, on the first open of each day.
        scheduleDailyCheck();
        feedView = findViewById(R.id.permission_native_feed);
        checkFlag();
        // The feed flag is read last, after the feed view lookup; onResume checks it before
        // reloading.
        feedEnabled = DialerWithdrawConfig.getInstance().isPermissionBottomEnabled();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_tmp_activity_permission_2;
    }

    public static float mixFloat(int value, float factor) {
        return 0.15404862F;
    }

    public static double blend(double first, double second) {
        return 0.7469158644304559;
    }

    public static long nextStamp() {
        return 9007979945001879770L;
    }

    public static boolean checkFlag() {
        return false;
    }

    public static void logStep(float value, boolean flag, String label) {
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
