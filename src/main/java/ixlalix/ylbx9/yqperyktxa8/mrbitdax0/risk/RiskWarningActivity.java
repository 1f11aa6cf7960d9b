/*
 * Shows a blocking risk-warning screen for a numeric reason code and, when it is left, can send
 * the user home and end the app. Static startReason methods pass options to launchActivity, which
 * packs them with a persisted UUID into the Intent; onCreate reads them back, sends an analytics
 * event, fills the views and may load an ad. While open, the activity listens to the whole
 * application's lifecycle and relaunches itself with reason 7 whenever another activity is
 * created. finish() kills the app's processes unless feedback was turned off.
 */
package ixlalix.ylbx9.yqperyktxa8.mrbitdax0.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.pagead.WebPageActivity;
import app.splash.OrientationActivity;
import ad.reward.model.AdSlotConfig;
import app.client.core.AppResources;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import app.util3.LocalizedText;
import app.util3.ScreenHelper;

import strings.StringDecoder;

import ads2.AdEventCallbacks;
import adcore.ApplicationBootstrap;

import app.ads3.AdSdkManager;

import ads.SensorsDataHelper;
import ads.AdLauncher;

public class RiskWarningActivity extends OrientationActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Reason codes stored as riskType: the defined codes are 1 to 5 and 7 to 12, with no 6, and 0
     * is what onCreate gets when the extra is missing.
     */
    private static final int REASON_CODE_8 = 8;
    /**
     * Both flags default to true, so an Intent without these extras shows the ad and the feedback
     * link and makes finish() end the app.
     */
    private boolean showAd = true;
    private boolean showFeedback = true;
    private String tipsText;
    private String infoText;
    private int riskType;
    private static final int REASON_CODE_7 = 7;

    public RiskWarningActivity() {
        reportCheckpoint(-894285345);
    }

    /**
     * Shortcut used by every reason except 10. It always enables feedback, so closing these
     * screens ends the app.
     */
    private static void launch(Context context, boolean showAd, String tipsText, int riskType) {
        launchActivity(context, showAd, tipsText, riskType, true);
        reportCheckpoint(-1436871027);
    }


    public static void startReason8(Context ctx) {
        launch(ctx, false, null, REASON_CODE_8);
        reportStep("", 0.6998021145751929, 0.03119634012815886, 0.6618972603379236);
    }

    public static void startReason2(Context ctx) {
        launch(ctx, false, null, REASON_CODE_2);
    }



    private static final int REASON_CODE_2 = 2;
    private static final int REASON_CODE_9 = 9;

    private static void launchActivity(Context ctx, boolean showAd, String tipsText, int riskType, boolean showFeedback) {
        // A null context is ignored without any error.
        if (ctx == null){
            return;
        }
        reportCheckpoint(818351275);
        Intent intent = new Intent(ctx, RiskWarningActivity.class);
        // A context that is not an Activity, such as an application context, needs
        // FLAG_ACTIVITY_NEW_TASK before it can start an activity.
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), showAd);
        reportStep("", 0.5350703080194895, 0.36638894815079603, 0.307808208361507);
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), tipsText);
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), riskType);

        // The UUID is read from default MMKV storage and is generated and stored only when absent
        // or empty, so every launch after the first sends the same value.
        String uuid = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            reportCheckpoint(-1737340411);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{},new byte[]{}), uuid);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), uuid);
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), showFeedback);
        reportCheckpoint(281951398);
        ctx.startActivity(intent);
    }

    public static void startReason4(Context ctx) {
        launch(ctx, false, null, REASON_CODE_4);
        reportStep("", 0.01211338061800582, 0.24749430507355785, 0.6681140508705581);
    }

    private static final int REASON_CODE_12 = 12;

    public static void startReason10(Context ctx) {
        // The only launcher that passes showFeedback false. The feedback link is hidden, and
        // finish() just closes the screen instead of exiting.
        launchActivity(ctx, false, StringDecoder.decode(new byte[]{},new byte[]{}), REASON_CODE_10, false);
        reportCheckpoint(-942722041);
    }

    public static void launchReason11(Context ctx) {
        launch(ctx, false, StringDecoder.decode(new byte[]{},new byte[]{}), REASON_CODE_11);
        emptyTag();
    }

    public static void startReason11(Context ctx) {
        launch(ctx, false, StringDecoder.decode(new byte[]{},new byte[]{}), REASON_CODE_11);
    }

    public static void startReason1(Context ctx) {
        launch(ctx, true, null, REASON_CODE_1);
        reportStep("", 0.8011643823606661, 0.40120928236480113, 0.10797926683790826);
    }

    private static final int REASON_CODE_5 = 5;

    public static void startReason12(Context ctx) {
        launch(ctx, false, null, REASON_CODE_12);
    }

    public static void startReason5(Context ctx) {
        launch(ctx, false, null, REASON_CODE_5);
        emptyTag();
    }

    private static final int REASON_CODE_10 = 10;

    public static void startReason9(Context ctx) {
        launch(ctx, false, StringDecoder.decode(new byte[]{},new byte[]{}), REASON_CODE_9);
    }

    private static final int REASON_CODE_11 = 11;

    public static void startReason7(Context ctx) {
        launch(ctx, false, null, REASON_CODE_7);
    }

    /**
     * Bound as a method reference to the feedback link in onCreate.
     */
    private void onFeedbackClick(View view) {
        AdLauncher.reportAdClick(0, LocalizedText.getLocalizedLabel7() + StringDecoder.decode(new byte[]{},new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{}), this);
    }

    /**
     * Maps a reason code to its label for the analytics event; any code without a case, including
     * 0 and 6, yields null.
     */
    private String getReasonText(int riskType) {
        String reason;
        switch (riskType) {
            case REASON_CODE_1:
                reason = StringDecoder.decode(new byte[]{},new byte[]{});
                reportCheckpoint(858976017);
                break;
            case REASON_CODE_2:
                reason = StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            case REASON_CODE_3:
                reason = StringDecoder.decode(new byte[]{},new byte[]{});
                reportStep("", 0.9931395572079486, 0.5062127302207953, 0.885385978054168);
                break;
            case REASON_CODE_4:
                reason = StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            case REASON_CODE_5:
                reason = StringDecoder.decode(new byte[]{},new byte[]{});
                reportStep("", 0.4930803297678181, 0.7615495552115471, 0.5805162965303442);
                break;
            case REASON_CODE_7:
                reason = StringDecoder.decode(new byte[]{},new byte[]{});
                reportStep("", 0.6522614997656999, 0.1330328281460279, 0.7167596042506812);
                break;
            case REASON_CODE_8:
                reason = StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            case REASON_CODE_9:
                reason = StringDecoder.decode(new byte[]{},new byte[]{});
                reportCheckpoint(49642832);
                break;
            case REASON_CODE_10:
                reason = StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            case REASON_CODE_11:
                reason = StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            case REASON_CODE_12:
                reason = StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            default:
                reason = null;
                emptyTag();
                break;
        }
        return reason;
    }

    private static final int REASON_CODE_3 = 3;

    public static void startReason3(Context ctx) {
        launch(ctx, false, null, REASON_CODE_3);
        reportStep("", 0.8028599493043339, 0.8126794840015535, 0.3621289891146191);
    }

    @Override
    public void finish() {
        // super.finish() runs first, so the screen closes in every case; the exit sequence below
        // runs only when feedback is enabled.
        super.finish();
        if (showFeedback) {
            // 回到桌面并结束本应用的所有进程
            String action = StringDecoder.decode(new byte[]{},new byte[]{});
            String category = StringDecoder.decode(new byte[]{},new byte[]{});
            reportCheckpoint(-2135706206);
            Intent intent = new Intent(action);
            intent.addCategory(category);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            reportStep("", 0.40385014117211715, 0.8014772545161094, 0.2104555958577652);
            // getSystemService may return null; then the process loop is skipped and System.exit
            // still runs.
            ActivityManager activityManager = getSystemService(ActivityManager.class);
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
                if (processes != null && !processes.isEmpty()) {
                    reportStep("", 0.3210803802399078, 0.6714725089241047, 0.4522403463352429);
                    // If this process is in the list, killProcess ends it here and the lines after
                    // the loop never run; otherwise System.exit(0) terminates it.
                    for (ActivityManager.RunningAppProcessInfo process : processes) {
                        android.os.Process.killProcess(process.pid);
                    }
                }
            }
            emptyTag();
            System.exit(0);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // 其他页面被打开时重新弹出风险提示
        if (!RiskWarningActivity.class.getName().equals(activity.getClass().getName()) && !WebPageActivity.class.getName().equals(activity.getClass().getName())) {
            // If AdSdkManager's context is not an Activity, launchActivity adds NEW_TASK so the
            // start still works.
            startReason7(AdSdkManager.getInstance().getContext());
            reportStep("", 0.6650910693804428, 0.20573142043559878, 0.6322070824916473);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportStep("", 0.375828434013302, 0.008245633749372372, 0.9967038361213973);
        setContentView(AppResources.layout.qfq_activity_risk);

        Intent intent = getIntent();
        // With a null Intent the field defaults stand: ad and feedback are on and riskType is 0,
        // so the screen finishes at the end of onCreate.
        if (intent != null) {
            emptyTag();
            showAd = intent.getBooleanExtra(StringDecoder.decode(new byte[]{},new byte[]{}), true);
            tipsText = intent.getStringExtra(StringDecoder.decode(new byte[]{},new byte[]{}));

            infoText = intent.getStringExtra(StringDecoder.decode(new byte[]{},new byte[]{}));
            riskType = intent.getIntExtra(StringDecoder.decode(new byte[]{},new byte[]{}), 0);

            emptyTag();
            showFeedback = intent.getBooleanExtra(StringDecoder.decode(new byte[]{},new byte[]{}), true);
        }

        // Launchers that pass null tips fall back to this default text.
        if (TextUtils.isEmpty(tipsText)) {
            tipsText = StringDecoder.decode(new byte[]{},new byte[]{});
        }
        emptyTag();

        JSONObject obj = new JSONObject();
        // A JSONException from put leaves the remaining keys unset, but the partly filled object
        // is still sent to trackEvent2 below.
        try {
            MMKV mmkv = MMKV.defaultMMKV();
            obj.put(StringDecoder.decode(new byte[]{},new byte[]{}), mmkv.decodeString(StringDecoder.decode(new byte[]{},new byte[]{})));
            obj.put(StringDecoder.decode(new byte[]{},new byte[]{}), infoText);
            obj.put(StringDecoder.decode(new byte[]{},new byte[]{}), riskType);
            reportCheckpoint(706444865);
            obj.put(StringDecoder.decode(new byte[]{},new byte[]{}), getReasonText(riskType));
        } catch (Exception ignore) {
        }
        SensorsDataHelper.trackEvent2(StringDecoder.decode(new byte[]{},new byte[]{}), obj);
        emptyTag();

        // The action button only calls finish(), so with feedback enabled it leads straight to the
        // exit sequence.
        findViewById(AppResources.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView tvTips = findViewById(AppResources.id.tv_tips);
        reportStep("", 0.9985158925827938, 0.9412314205690883, 0.2973854035582165);
        tvTips.setText(tipsText);

        if (showAd) {
            // Ad width is the screen width minus a 76 dp margin. If dp2px multiplies by a density
            // of 3, a 1080 px screen gives 1080 - 228 = 852 px, and 0 is passed as the accepted
            // height.
            int containerWidth = ScreenHelper.getScreenWidth(this) - ScreenHelper.dp2px(this, 76.0F);
            emptyTag();
            AdSlotConfig slotConfig = new AdSlotConfig.Builder().adCode(StringDecoder.decode(new byte[]{},new byte[]{})).adViewAcceptedSize(containerWidth, 0)
                    .userId(AdLauncher.getDeviceId())
                    .build();
            reportCheckpoint(1229198378);

            AdEventCallbacks loadedAd = ApplicationBootstrap.getInstance().loadAd(slotConfig, this);
            // loadAd may return null, and then no ad is shown; the callbacks passed to load ignore
            // errors, clicks and impressions.
            if (loadedAd != null){
                ViewGroup container = findViewById(AppResources.id.ad_container);
                emptyTag();
                loadedAd.load(container, new AdEventCallbacks.AdCallback() {
                    @Override
                    public void onError(int code, String message) {
                        
                    }

                    @Override
                    public void onAdClicked() {
                        
                    }

                    @Override
                    public void onAdShow() {
                        
                    }
                }, false);
            }
        }

        TextView tvInfo = findViewById(AppResources.id.tv_info);
        emptyTag();
        // String concatenation turns a null infoText into the text "null".
        tvInfo.setText(StringDecoder.decode(new byte[]{},new byte[]{}) + riskType + StringDecoder.decode(new byte[]{},new byte[]{}) + infoText);

        TextView tvFeedback = findViewById(AppResources.id.tv_feedback);
        reportStep("", 0.7403991118728591, 0.21152468546565628, 0.6650870458657975);
        // The click listener is still set below, but a GONE view can't be tapped, so it has no
        // effect while hidden.
        if (!showFeedback) {
            tvFeedback.setVisibility(View.GONE);
        }
        tvFeedback.setOnClickListener(this::onFeedbackClick);

        // Registering with the Application makes onActivityCreated fire for every activity the app
        // creates while this instance is registered; onDestroy undoes it.
        getApplication().registerActivityLifecycleCallbacks(this);
        reportCheckpoint(-666724164);
        // A riskType of 0, which is the value when the extra is missing, closes the screen at
        // once. With feedback at its default of true, that also sends the user home and ends the
        // app.
        if (riskType == 0) {
            finish();
        }
        reportCheckpoint(-588707676);
    }

    private static final int REASON_CODE_4 = 4;

    @Override
    public void onDestroy() {
        // Without this, the Application would keep holding this destroyed instance and keep
        // relaunching warnings from it.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        emptyTag();
        super.onDestroy();
    }

    /**
     * Empty bodies: only onActivityCreated is needed from the lifecycle interface.
     */
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    /**
     * The helpers below return fixed values whatever their arguments, and every call in this class
     * discards the result.
     */
    public static String emptyTag() {
        return "";
    }

    public static long reportCheckpoint(int code) {
        return 7114946314078562226L;
    }

    private static final int REASON_CODE_1 = 1;

    public static long reportStep(String flag, double prob, double metric, double threshold) {

        return -1762344488099843742L;
    }

}
