/*
 * Starts the ad SDK with mediation at most once per instance and reports the outcome to an
 * InitCallback and, when enabled, to an analytics event. init rejects repeat calls and an empty
 * app id. It then calls saveAppId, which loads the adsEnabled flag and may track it. Next,
 * buildConfig assembles the SDK config from shared AdSdkManager and AdLauncher state, and
 * TTAdSdk.start answers through reportResult. isTrackEnabled gates both analytics events, and
 * adsEnabled is shared between them, so saveAppId has to run before start.
 */
package app.ads3;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import ad.reward.model.AppConfig;
import ad.reward.model.AdConfigResponse;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util3.DeviceHelper;

import app.stringlookup.StringDecoder;

import ads.AdLauncher;

import ads.SensorsDataHelper;

public class AdSdkInitializer {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final Context context;
    /**
     * Set at the top of init, before the app id is checked, so after an empty-id failure every
     * later call returns without reaching the callback.
     */
    private boolean initialized;
    /**
     * Loaded from MMKV in saveAppId, defaulting to true when nothing is stored, and sent with both
     * analytics events.
     */
    private boolean adsEnabled;

    public AdSdkInitializer(Context context) {
        this.context = context;
    }

    /**
     * Returns "[]" when there is no ad config or the rit value is zero or negative. Otherwise it
     * returns one object holding a fixed pair plus the rit value as a string, so a rit of 1234
     * becomes "1234". Put failures are swallowed, so the object may be partial.
     */
    private String buildRitJson() {
        JSONArray json = new JSONArray();
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null) {
            return json.toString();
        }
        int ritValue = config.getRitValue();
        if (ritValue <= 0) {
            return json.toString();
        }
        JSONObject item = new JSONObject();
        try {
            item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(ritValue));
        } catch (Throwable ignored) {
        }
        json.put(item);
        return json.toString();
    }

    /**
     * callback may be null. On both success and failure, reportResult gets the milliseconds since
     * t1, and t1 is taken before saveAppId and config building, so that work counts in the cost.
     */
    public void init(String appName, String appId, boolean debugMode, InitCallback callback) {
        if (initialized) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        initialized = true;
        if (TextUtils.isEmpty(appId)) {
            Log.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onFailed(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + appId;
        long t1 = System.currentTimeMillis();
        // Must precede start so adsEnabled is loaded before reportInit reads it in a callback.
        saveAppId(appId);
        TTAdSdk.init(context, buildConfig(appName, appId, debugMode));
        // start reports through exactly one of the two callbacks below, each computing elapsed
        // time at the moment it is called.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Elapsed is measured at callback time, so t1 = 1000 with success at 1350 reports
                // 350.
                reportResult(AdSdkInitializer.this, true, System.currentTimeMillis() - t1);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void fail(int code, String msg) {
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + " " + msg);
                reportResult(AdSdkInitializer.this, false, System.currentTimeMillis() - t1);
                if (callback != null) {
                    // code and msg come straight from the SDK here, unlike the -1 used for an
                    // empty app id.
                    callback.onFailed(code, msg);
                }
            }
        });
    }

    /**
     * Static bridge that the anonymous callback uses to reach the private reportInit; i is the
     * success flag.
     */
    public static void reportResult(AdSdkInitializer adSdkInitializer, boolean i, long elapsed) {
        adSdkInitializer.reportInit(i, elapsed);
    }

    /**
     * Reads the stored flag into adsEnabled, tracks it together with appId only when tracking is
     * on, and then always writes false to storage, whether or not tracking ran.
     */
    private void saveAppId(String appId) {
        adsEnabled = MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (isTrackEnabled()) {
            JSONObject params = new JSONObject();
            try {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adsEnabled);
            } catch (Throwable ignored) {
            }
            SensorsDataHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        }

        MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * The local extra map carries two AdLauncher values and two validity checks from AdSdkManager.
     * Mediation is always on, and the publisher device id comes from DeviceHelper.
     */
    private TTAdConfig buildConfig(String appName, String appId, boolean debugMode) {
        HashMap<String, Object> mediationConfig = new HashMap<>();

        mediationConfig.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdLauncher.getAdTurnOrDefault());
        mediationConfig.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdLauncher.getAdTurn2());
        mediationConfig.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().isFtValid());
        mediationConfig.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().isAftValid());

        return new TTAdConfig.Builder()
                .appName(appName)
                .appId(appId)
                .data(buildRitJson())
                .debug(debugMode)
                .useMediation(true)
                .setMediationConfig(new MediationConfig.Builder()
                        .setMediationConfigUserInfoForSegment(buildUserSegment())
                        .setPublisherDid(DeviceHelper.getAndroidId(context))
                        .setLocalExtra(mediationConfig)
                        .build())
                .customController(createController())
                .build();
    }

    /**
     * Denies location, phone state, Wi-Fi state, Android id and audio recording. The OAID is taken
     * from AdSdkManager when non-empty, otherwise from the default implementation.
     */
    private TTCustomController createController() {
        return new TTCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }

            @Override
            public String getDevOaid() {
                String oaidFromHelper = AdSdkManager.getInstance().getOaidFromHelper();
                if (!DeviceHelper.isNullOrEmpty(oaidFromHelper)) {
                    return oaidFromHelper;
                }
                return super.getDevOaid();
            }
        };
    }

    /**
     * Uses the OAID as user id plus the channel. Dimension entries with an empty key or value are
     * dropped, so {a:"1", b:""} yields {a:"1"}. Custom infos are set only when at least one entry
     * survives.
     */
    private MediationConfigUserInfoForSegment buildUserSegment() {
        MediationConfigUserInfoForSegment userInfo = new MediationConfigUserInfoForSegment();
        userInfo.setUserId(AdSdkManager.getInstance().getOaid());
        userInfo.setChannel(AdSdkManager.getInstance().getChannel());
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            Map<String, String> dimension = config.getDimension();
            if (dimension != null) {
                Map<String, String> customInfos = new HashMap<>();
                for (Map.Entry<String, String> entry : dimension.entrySet()) {
                    String name = entry.getKey();
                    String value = entry.getValue();
                    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(value)) {
                        continue;
                    }
                    customInfos.put(name, value);
                }
                if (!customInfos.isEmpty()) {
                    userInfo.setCustomInfos(customInfos);
                }
            }
        }
        return userInfo;
    }

    private boolean isTrackEnabled() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            AppConfig tpl = config.getTemplate();
            if (tpl != null) {
                // TextUtils.equals also treats two nulls as equal.
                return TextUtils.equals(tpl.getTrackMInit(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // No config or no template means no tracking at all.
        return false;
    }

    /**
     * Sends the result event with cost, adsEnabled and success only when tracking is on. Put
     * failures are swallowed, so the event may carry fewer fields.
     */
    private void reportInit(boolean success, long costTimeMillis) {
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + costTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{});

        if (!isTrackEnabled()) {
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), costTimeMillis);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adsEnabled);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);

        } catch (Throwable ignored) {
        }
        SensorsDataHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    /**
     * 初始化结果回调
     */
    public interface InitCallback {
        void onSuccess();

        /**
         * code is -1 when the app id was empty, otherwise the SDK's failure code.
         */
        void onFailed(int code, String msg);
    }
}
