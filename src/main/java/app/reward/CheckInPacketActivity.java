/*
 * Shows a check-in reward packet whose headline depends on the user's streak, then turns opening
 * the packet into a reward video followed by a server check-in. In onCreate the text comes from
 * the CheckinConfig held by BaseAdapter, and part of it is enlarged. A tap on the open button, or
 * an automatic open 1.5 s later, goes through openPacket to showRewardVideo. A successful video
 * hands its request id to doSubmitCheckIn, which posts the check-in and shows the awarded coins in
 * a splash ad. The static isProcessing flag and the handler are the state shared across these
 * steps.
 */
package app.reward;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.base.AppResources;
import app.checkin.model.CheckinConfig;
import app.net.http.HttpRequest;
import app.ad.bridge.AdBridge;

import org.json.JSONObject;

import ads.feed.SkipNotifier;
import ads.feed.AdSlotConfig;
import ads.feed.ReportBuilder;
import ads.feed.BaseAdListener;

import app.build.StringFogHelper;

import app.support2.PermissionHelper;
import app.support2.ToastUtil;
import app.support2.StatusBarUtils;

import app.support2.AppConfig;
import app.usercoin.BaseAdapter;

import ads.AdLauncher;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckInPacketActivity extends AppCompatActivity {

    /**
     * Static, so other classes can read it. onCreate sets it to true, and it is cleared only in
     * the reward video's onResponse, whether the video succeeded or not.
     */
    public static boolean isProcessing;
    /**
     * Carries only the delayed automatic open posted in onCreate. showRewardVideo and onDestroy
     * clear it so that open cannot fire a second time or after the screen has gone.
     */
    private Handler handler;

    public CheckInPacketActivity() {
        applyConfig(true, true, 0.98486185f);
        handler = new Handler();
    }

    /**
     * The tap and the 1500 ms automatic open both land here. Both pass through the same throttle
     * call, keyed by the open button view, with a 2000 ms window.
     */
    private void openPacket() {
        QfqFunctionUtil.throttle(findViewById(AppResources.id.iv_open), CheckInPacketActivity.this::showRewardVideo, 2000L);
        getDelayFactor();
    }

    /**
     * Removing the pending callbacks first stops the scheduled automatic open from starting a
     * second video load after a tap. The slot is built non-interactive before it is handed to
     * AdBridge together with the listener below.
     */
    private void showRewardVideo() {
        handler.removeCallbacksAndMessages(null);
        applyConfig(false, true, 0.6254758f);
        AdSlotConfig adAdapter = new AdSlotConfig().setTitle(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        AdBridge.loadRewardVideo(this, adAdapter.setInteractive(false), new BaseAdListener() {

            @Override
            public void onVideoShow() {
                // While the video is showing, asks for the permission only when access is not
                // already held.
                if (!PermissionHelper.hasAccess(CheckInPacketActivity.this, StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    PermissionHelper.request(CheckInPacketActivity.this, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                trackPlaceholder(0.1931858772346674, -8600541226859985542L, "", "");
            }

            @Override
            public void onResponse(boolean success, String requestId) {
                // A successful video leads to the check-in request, which carries the ad's request
                // id. A failed one closes the screen with no check-in request. In both cases
                // isProcessing is cleared afterwards.
                if (success) {
                    recordPlaceholder("", -689710810);
                    submitCheckIn(CheckInPacketActivity.this, requestId);
                } else {
                    CheckInPacketActivity.this.finish();
                }
                isProcessing = false;
                trackPlaceholder(0.9382533825399548, -6960155090079184824L, "", "");
            }

            public static void trackPlaceholder(double d, long l, String s, String s1) {
            }

            public static long computeDelay(boolean z, String s) {
                return 4259744350295370064L;
            }

            public static void recordPlaceholder(String s, int i) {
            }

            public static double scaleRatio(float f) {
                return 0.10570801505785132;
            }

            public static void logTiming(long l, int i) {
            }

            @Override
            public void onVideoSkip() {
                // Skips are only forwarded to SkipNotifier with this listener. No check-in is
                // posted from here.
                SkipNotifier.notifyVideoSkip(this);
            }
        });
    }

    /**
     * Static entry point used from inside the ad listener; it only delegates to the instance
     * method.
     */
    public static void submitCheckIn(CheckInPacketActivity objectBinding, String requestId) {
        objectBinding.doSubmitCheckIn(requestId);
    }

    private void onOpenButtonClicked(View v) {
        openPacket();
    }

    public static void trackStatistics(CheckInPacketActivity objectBinding, int coin, String requestId) {
        objectBinding.sendStatistics(coin, requestId);
    }

    /**
     * Attaches each parameter only when it carries a value. For example, coin 0 with an empty
     * requestId sends the event with neither parameter, while coin 50 with an id sends both.
     */
    private void sendStatistics(int coin, String requestId) {
        QfqStatistics qfqStatistics = QfqStatistics.create(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        logStep("", "", 0.5633814759962179, "");
        if (coin != 0) qfqStatistics.params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), coin);
        if (!QfqStringUtil.isStringEmpty(requestId)) {
            trackEvent(0.097723484f);
            qfqStatistics.params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), requestId);
        }
        qfqStatistics.send();
    }

    /**
     * Builds a POST to the configured base URL that always carries one fixed parameter set to 1.
     * The callback shows the reward or a toast, and the activity is finished when the request
     * reports completion.
     */
    private void doSubmitCheckIn(final String requestId) {
        String mediaId = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        final String date = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + requestId;
        getDelayFactor();
        HttpRequest httpRequest = HttpRequest.post(AppConfig.getBaseUrl(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                .addParam(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), 1);
        // Without a request id, only the fixed parameter is sent. With one, the id, the value 4
        // and AdLauncher.convertIndex(4) are added.
        if (!TextUtils.isEmpty(requestId)) {
            httpRequest.addParam(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), requestId);
            httpRequest.addParam(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), 4);
            getDelayFactor();
            httpRequest.addParam(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), AdLauncher.convertIndex(4));
        }
        httpRequest.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                // A null body counts as a failed check-in and only shows a short toast. A non-null
                // body yields the coin count, with 0 when the field is absent, since optInt is
                // used.
                if (data != null) {
                    recordStep(0.9859304598805018, 6165249, 0.50746596f, -1269298138);
                    final int coin = data.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                    CheckInPacketActivity.trackStatistics(CheckInPacketActivity.this, coin, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                    ReportBuilder notificationResources = new ReportBuilder()
                            .setRequestId(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                    getProgressRatio();
                    // The splash shows the awarded count, and a formatted line with the user's
                    // current coin and cash balances read from the BaseAdapter singleton.
                    AdBridge.showSplashAdWithCallback(CheckInPacketActivity.this, "", notificationResources
                                    .setCountText(coin).setTitle(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                                    .setMediaType(QfqStringUtil.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), BaseAdapter.getInstance().getCoin(), BaseAdapter.getInstance().getCash()))
                                    .setValid(true).setVisible(true), null);
                } else {
                    recordStep(0.23399607251481958, 710877974, 0.15747023f, -1980315587);
                    ToastUtil.showShortToast(CheckInPacketActivity.this.getApplicationContext(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFinish(boolean isSuccess) {
                super.onFinish(isSuccess);
                recordStep(0.2690907405957855, 552792731, 0.025062084f, -579674718);
                CheckInPacketActivity.this.finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg, String origin) {
                super.onError(errorCode, errorMsg, origin);
                logElapsed(1163190450697080247L);
                ToastUtil.showShortToast(CheckInPacketActivity.this.getApplicationContext(),
                        TextUtils.isEmpty(errorMsg) ? StringFogHelper.decrypt(new byte[]{}, new byte[]{}) : errorMsg);
            }

            public static float logElapsed(long l) {
                return 0.41665328f;
            }

            public static int recordStep(double d, int i, float f, int i1) {
                return -2089113915;
            }

            public static double getProgressRatio() {
                return 0.02411639364838747;
            }

            public static String formatStep(double d, int i, boolean z) {
                return "";
            }
        });
        applyConfig(false, true, 0.83524483f);
    }

    @Override
    public void finish() {
        super.finish();
        recordEvent("", "", 0.14054155f, false);
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        applyConfig(false, true, 0.36950356f);
        setContentView(AppResources.layout.activity_qfq_check_in_packet);

        isProcessing = true;

        // Without a config the screen finishes at once, so no text is built, no listener is set
        // and no automatic open is posted.
        final CheckinConfig checkinConfig = BaseAdapter.getInstance().getNavigationState().getValue();
        if (checkinConfig == null) {
            recordEvent("", "", 0.88452137f, true);
            finish();
            return;
        }

        SpannableStringBuilder sb = new SpannableStringBuilder();

        getDelayFactor();
        // The number of consecutive check-in days picks the text. Day counts 4 and 7 use fixed
        // texts that enlarge index 2 up to 3 or up to 4.
        final int days = checkinConfig.getCheckinKeepDays();
        // End of the enlarged part of the content text
        int start = 3;
        if (days == 4) {
            sb.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        } else {
            recordEvent("", "", 0.92079157f, false);
            if (days == 7) {
                sb.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                start = 4;

            } else {
                getDelayFactor();
                // The per-day coin list is used only when it has exactly 7 entries and days is
                // below 7. Any other case falls back to a fixed text, with start left at 3.
                if (checkinConfig.getCheckinCoinList() == null || checkinConfig.getCheckinCoinList().size() != 7 || days >= 7) {
                    trackEvent(0.027047813f);
                    sb.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                } else
                    try {
                        final String res = checkinConfig.getCheckinCoinList().get(days).toString();
                        sb.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + res + StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                        recordEvent("", "", 0.39958227f, false);
                        // The enlarged range covers the coin value. For example, days 2 with list
                        // entry "50" gives start 4, so characters 2 and 3 are enlarged.
                        start = 2 + res.length();
                    } catch (Exception ignored) {
                    }
            }
        }
        // Enlarges characters from index 2 up to, but not including, start to 1.8 times the base
        // size. The built text must reach index start, or setSpan throws.
        sb.setSpan(new RelativeSizeSpan(1.8f), 2, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvContent = findViewById(AppResources.id.tv_content);
        logStep("", "", 0.8446923105349747, "");
        tvContent.setText(sb);

        // Both paths lead to openPacket, and the 1500 ms delay lets the user tap first.
        findViewById(AppResources.id.iv_open).setOnClickListener(CheckInPacketActivity.this::onOpenButtonClicked);
        // Opens the packet automatically if the user does not tap
        handler.postDelayed(this::openPacket, 1500);

        getDelayFactor();
        // The permission is requested once, and only when it is not already pending.
        if (!PermissionHelper.isPending(this, StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            PermissionHelper.requestOnce(this, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        ((TextView) (findViewById(AppResources.id.tv_title)))
                .setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_check_in_packet_title)));
        ((TextView) (findViewById(AppResources.id.tv_desc)))
                .setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_check_in_packet_tips)));
    }

    @Override
    public void onDestroy() {
        // Drops the pending automatic open so openPacket never runs against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        trackEvent(0.89880973f);
        super.onDestroy();
    }

    public static float getDelayFactor() {
        return 0.102763236f;
    }

    public static void trackEvent(float valueA) {
    }

    public static float recordEvent(String d, String e, float f, boolean b) {
        return 0.04030472f;
    }


    public static long applyConfig(boolean b, boolean b1, float v) {
        return 7147724660937059431L;
    }

    public static long logStep(String d, String ss, double v, String s) {
        return 3535003865076414761L;
    }
}
