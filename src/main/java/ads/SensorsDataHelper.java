/*
 * Wraps the Sensors Analytics SDK. init configures and starts it on the main thread, then
 * identifies the user by a login id built from serverUrl and the device OAID. After a fresh
 * identify it registers super properties and enables fragment screen tracking. Other entry points
 * record a one-time device profile or an install event, or fall back to a locally built property
 * set when the SDK's preset properties are empty. Identify completion reaches the caller's
 * IdentifyListener on the main thread, and trackEvent2 routes events through AuthManager rather
 * than the SDK.
 */
package ads;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.ad.report.JsEventBridge;

import app.device.AuthManager;

import app.ads3.AdSdkManager;

import app.util3.DeviceHelper;
import app.util3.JsonUtils;
import app.util3.LocalizedText;
import app.util3.PageRouter;
import app.util3.ScreenHelper;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataHelper {
    /**
     * Bound to the main looper, so runnables posted from any thread run on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface IdentifyListener {
        void identify();
    }

    /**
     * Precondition: AdSdkManager must already hold a non-empty OAID, or the lambda throws
     * IllegalArgumentException on the main thread. When init is called off the main thread, that
     * exception is raised inside the posted runnable, not in the caller. listener may be null.
     */
    public static void init(Application application, boolean isDebug, String serverUrl, IdentifyListener listener) {
        // Runs inline when init is called on the main thread, otherwise after being posted, so
        // init can return before the SDK has started.
        runOnMainThread(() -> {
            // The SDK endpoint is a localized label, then a decoded segment, then one of two
            // decoded suffixes chosen by isDebug; serverUrl plays no part in it.
            String url = LocalizedText.getLocalizedLabel1()
                    + StringLookup.StringDecoder.decode(new byte[]{},
                    new byte[]{}) + (isDebug ? StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}) : StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}));

            // OR-ing the four flags into one mask enables automatic tracking of app start, app
            // end, screen views and clicks together.
            SAConfigOptions options = new SAConfigOptions(url)
            .setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_START |
                    SensorsAnalyticsAutoTrackEventType.APP_END |
                    SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN |
                    SensorsAnalyticsAutoTrackEventType.APP_CLICK)
            .enableLog(isDebug);
            options.enableJavaScriptBridge(true);
            options.enableTrackAppCrash();
            options.enableLog(true);
            // The SDK is started with these options before sharedInstance is fetched below for
            // identify.
            SensorsDataAPI.startWithConfigOptions(application, options);

            SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance();

            String oaId = AdSdkManager.getInstance().getOaid();
            // A null or empty OAID aborts init before any listener is added or identify is called,
            // so the IdentifyListener is not invoked in that case.
            if (TextUtils.isEmpty(oaId)) {
                throw new IllegalArgumentException(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Joins serverUrl, a decoded middle string and the OAID in that order; for example,
            // serverUrl "a" and OAID "x" give "a", then the decoded string, then "x".
            String loginId = serverUrl + StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{})+ oaId;

            // When the SDK's distinct id already equals this login id, the listener is notified
            // directly, and identify, super properties and fragment tracking are skipped in this
            // call.
            if (TextUtils.equals(loginId, sensorsDataAPI.getDistinctId())) {
                runIdentifyCallback(listener);
                return;
            }

            // Added before identify is called below, so an identify notification raised by that
            // call can reach the caller; the other hooks do nothing.
            sensorsDataAPI.addEventListener(new SAEventListener() {
                @Override
                public void trackEvent(JSONObject eventJson) {

                }

                @Override
                public void login() {

                }

                @Override
                public void identify() {
                    notifyIdentified(listener);
                }

                @Override
                public void logout() {

                }

                @Override
                public void resetAnonymousId() {

                }
            });
            // Super properties are registered after the distinct id switches, so they apply to
            // events tracked from here on.
            sensorsDataAPI.identify(loginId);
            registerSuperProperties();
            trackFragmentScreen();
        });
        
    }

    /**
     * Returns DeviceHelper's carrier name, or an empty string when that lookup throws, so device
     * profiling continues past the failure.
     */
    private static String getSimInfo(Context context) {
        String operator = "";
        try {

            operator = DeviceHelper.getCarrierName(context);
            
        } catch (Exception e) {

        }
        return operator;
    }

    /**
     * Writes the profile with profileSetOnce, which keeps values already stored rather than
     * overwriting them. Only JSONException is caught, so a runtime exception from the device
     * helpers reaches the caller.
     */
    public static void reportDeviceProfile(boolean isDebug) {
        try {
            String networkType = DeviceHelper.getNetworkType(AdSdkManager.getInstance().getContext());

            
            // isWifi is true only when networkType passes the isNullOrEmpty check and equals a
            // decoded constant; the && short-circuit skips equals otherwise.
            boolean isWifi = !DeviceHelper.isNullOrEmpty(networkType) && networkType.equals(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}));

            
            JSONObject deviceProperties = new JSONObject();
            deviceProperties.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            deviceProperties.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            deviceProperties.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}));
            
            // Concatenation turns the int into decimal text, so SDK 30 is stored as "30", while
            // isWifi and isDebug below stay booleans.
            deviceProperties.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            
            deviceProperties.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenHelper.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            deviceProperties.put(StringLookup.StringDecoder.decode(new byte[]{},
                    new byte[]{}), ScreenHelper.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            deviceProperties.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), isWifi);
            
            deviceProperties.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), getSimInfo(AdSdkManager.getInstance().getContext()));
            deviceProperties.put(StringLookup.StringDecoder.decode(new byte[]{},
                    new byte[]{}), networkType);
            deviceProperties.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), isDebug);
            
            SensorsDataAPI.sharedInstance().profileSetOnce(deviceProperties);
        } catch (JSONException e) {
            
            e.printStackTrace();
        }
    }

    /**
     * Called only after a fresh identify in init; a blank OAID per JsonUtils.isBlank is stored as
     * an empty string, and a JSONException leaves nothing registered.
     */
    private static void registerSuperProperties() {
        try {
            
            JSONObject superProperties = new JSONObject();
            
            superProperties.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), AdLauncher.getUserId());
            
            String oaid = AdSdkManager.getInstance().getOaidFromHelper();
            superProperties.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(oaid) ? "" : oaid);
            
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
    }

    public static JSONObject getPresetProperties2() {
        // Calls length on the returned object directly, so this relies on getPresetProperties not
        // returning null.
        JSONObject presetProperties = SensorsDataAPI.sharedInstance().getPresetProperties();
        
        if (presetProperties.length() == 0) {
            presetProperties = buildDeviceInfo();
        }
        return presetProperties;
    }

    /**
     * Any exception stops filling and returns the fields added so far, so the result can be
     * partial but is never null.
     */
    private static JSONObject buildDeviceInfo() {
        JSONObject properties = new JSONObject();
        try {
            
            Context context = AdSdkManager.getInstance().getContext();
            
            // A non-empty HarmonyOS version stores one decoded OS value plus that version;
            // otherwise another decoded value is paired with DeviceUtils.getOS().
            String osVersion = DeviceUtils.getHarmonyOSVersion();
            if (!TextUtils.isEmpty(osVersion)) {
                properties.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}));
                
                properties.put(StringLookup.StringDecoder.decode(new byte[]{},
                        new byte[]{}), osVersion);
            } else {
                properties.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}));
                properties.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getOS());
            }
            
            properties.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}));
            properties.put(StringLookup.StringDecoder.decode(new byte[]{},
                    new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());
            properties.put(StringLookup.StringDecoder.decode(new byte[]{},
                    new byte[]{}), DeviceUtils.getManufacturer());
            properties.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getModel());
            properties.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());
            
            properties.put(StringLookup.StringDecoder.decode(new byte[]{},
                    new byte[]{}), AppInfoUtils.getAppVersionName(context));
            // Index 1 goes under the first key and index 0 under the second; swapping these puts
            // would swap the reported dimensions.
            int[] deviceSize = DeviceUtils.getDeviceSize(context);
            properties.put(StringLookup.StringDecoder.decode(new byte[]{},
                    new byte[]{}), deviceSize[1]);
            properties.put(StringLookup.StringDecoder.decode(new byte[]{},
                    new byte[]{}), deviceSize[0]);
            String networkType = NetworkUtils.networkType(context);
            
            // equals is called on the decoded constant, so a null networkType yields false instead
            // of throwing.
            properties.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkType));
            properties.put(StringLookup.StringDecoder.decode(new byte[]{},
                    new byte[]{}), networkType);

            // Operator, zone offset and Android id are each added only when present, so absent
            // values leave their keys out.
            String op = SensorsDataUtils.getOperator(context);
            if (!TextUtils.isEmpty(op)) {
                properties.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), op);
            }

            
            properties.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getProcessName(context));
            
            Integer offset = TimeUtils.getZoneOffset();
            if (offset != null) {
                properties.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), offset);
            }
            
            String aid = DeviceHelper.getAndroidId(context);
            if(!TextUtils.isEmpty(aid)) {
                properties.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), aid);
            }
            properties.put(StringLookup.StringDecoder.decode(new byte[]{},
                    new byte[]{}), AppInfoUtils.getAppName(context));
        } catch (Exception e) {
            
            SALog.printStackTrace(e);
        }
        
        return properties;
    }

    /**
     * A null runnable is ignored. Inline execution on the main looper means main-thread callers
     * see the work finished before this returns.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            
            mainHandler.post(runnable);
        }
    }

    /**
     * Tracks the install unless all three conditions hold: the manufacturer matches a decoded name
     * ignoring case, the SDK level is 25 or lower, and isAdPopConfirmed() is true. For example,
     * SDK 26 always tracks, while a matching SDK 25 device tracks only while isAdPopConfirmed
     * returns false. Exceptions are printed and swallowed.
     */
    public static void trackInstall() {
        if (!StringLookup.StringDecoder.decode(new byte[]{},
            new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) || Build.VERSION.SDK_INT > 25 || !PageRouter.isAdPopConfirmed()) {
            try {
                JSONObject properties = new JSONObject();

                properties.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), AdLauncher.getSessionId());

                SensorsDataAPI.sharedInstance().trackAppInstall(properties);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * The entry point used by the SDK listener in init; the callback runs on the main thread and a
     * null listener is skipped.
     */
    public static void notifyIdentified(IdentifyListener listener) {
        runIdentifyCallback(listener);
    }

    private static void runIdentifyCallback(IdentifyListener listener) {
        runOnMainThread(() -> {
            if (listener != null) {
                listener.identify();
            }
        });
    }

    public static void trackFragmentScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    /**
     * Events sent here go to AuthManager wrapped in a JsEventBridge, not to the SDK directly.
     */
    public static void trackEvent2(String event, JSONObject properties) {
        sendEvent(event, properties);
    }

    /**
     * Neither the name nor the properties are validated before being handed to AuthManager's
     * singleton.
     */
    private static void sendEvent(String event, JSONObject properties) {
        JsEventBridge sensorEvent = new JsEventBridge();
        
        sensorEvent.setEventName(event);
        sensorEvent.setSensorData(properties);

        AuthManager.getInstance().reportEvent(sensorEvent);
    }
}
