/*
 * Exposes the AdSdkManager singleton's current ad info and config through the AnalyticsBridge
 * interface and starts the reward popup flow. The ext getters and setters act only when both the
 * ad info and its ext are present; otherwise they do nothing or return 0. authorize parses JSON
 * into an AdConfig2, keeps its fromUrl and a hex digest of it in fields, registers a result
 * callback under that digest, then starts RewardPopupActivity. When a non-empty result arrives,
 * the callback passes it to the listener and clearState unregisters and resets both fields.
 * postEvent, sendBatch and uploadData forward to AuthManager under the key prefix + action.
 */
package ads;

import android.app.Activity;
import android.content.Intent;

import app.device.AuthManager;
import app.device.AuthResultCallback;
import app.ads2.AdCallbackManager;
import ad.reward.model.AppConfig;
import ads.reward.model.AdConfig2;
import app.ads.rewardpopup.RewardPopupActivity;
import app.ads3.AdSdkManager;
import statusbar.StatusCallback;
import text.StringDecoder;
import app.util3.DeviceHelper;
import app.util3.DeviceInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AdBridge implements AnalyticsBridge {



    /**
     * fromUrl of the pending authorize request; it is handed to listener.onSuccess together with
     * the result and is null once clearState has run.
     */
    private String url;
    /**
     * Hex digest of url, used as the registration key in AdCallbackManager; null while no
     * authorize request is pending.
     */
    private String cachedPath;

    /**
     * Stores the value as the coin amount on the current ad info's ext; the call is silently
     * ignored when no ad info or ext is loaded.
     */
    @Override
    public void setRetryCount(int sampleRate) {

        if (AdSdkManager.getInstance().getAdInfo() != null && AdSdkManager.getInstance().getAdInfo().getExt() != null) {

            defaultWeight();

            AdSdkManager.getInstance().getAdInfo().getExt().setCoin(sampleRate);
        }

    }

    /**
     * Returns the ext's bonus cash, or 0 when ad info or ext is absent, so callers cannot tell a
     * missing value from a zero one.
     */
    @Override
    public double getSampleRate() {

        if (AdSdkManager.getInstance().getAdInfo() != null && AdSdkManager.getInstance().getAdInfo().getExt() != null) {

            logValue(0.7356522F, -6998865805867836268L);

            return AdSdkManager.getInstance().getAdInfo().getExt().getBonusCash();
        }

        return 0D;
    }

    /**
     * Writes the bonus cash on the ext; this is a no-op when ad info or ext is absent.
     */
    @Override
    public void setSampleRate(double sampleRate) {
        if (AdSdkManager.getInstance().getAdInfo() != null && AdSdkManager.getInstance().getAdInfo().getExt() != null) {

            resolveKey(0.43711025F);

            AdSdkManager.getInstance().getAdInfo().getExt().setBonusCash(sampleRate);
        }

    }

    @Override
    public boolean isDebug() {
        return AdSdkManager.getInstance().isFtValid();
    }

    @Override
    public void setDebugMode(boolean enabled) {


    }

    /**
     * True as soon as any ad config object is held, whatever its contents.
     */
    @Override
    public boolean isInitialized() {
        return AdSdkManager.getInstance().getAdConfig() != null;
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void authorize(Activity activity, String data, AuthListener listener) {
        try {
            JSONObject jsonObject = new JSONObject(data);

            computeValue("", 655628765, -391634814296569174L, true);


            AdConfig2 config2 = new AdConfig2();
            config2.jsonToObject(jsonObject);

            logValue(0.87913483F, -3426117398617208237L);

            // A null or empty fromUrl reports an error and returns before any field changes or the
            // activity starts.
            if (DeviceHelper.isNullOrEmpty(config2.fromUrl)) {
                listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            defaultWeight();

            // cachedPath must be set before fetchPage, which reads it as the registration key and
            // returns without registering if it is empty.
            url = config2.fromUrl;
            cachedPath = DeviceInfo.toHexDigest(url);

            resolveKey(0.9450699F);

            // 缓存某个值以便跳转之后回调
            fetchPage(listener);

            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config2);
            intent.setClass(activity, RewardPopupActivity.class);

            logValue(0.4141608F, -3394380676479280150L);

            activity.startActivity(intent);

        } catch (JSONException e) {
            // Malformed JSON gives the listener no callback; clearState still drops the fields
            // left by an earlier call.
            e.printStackTrace();
            clearState();
            return;
        }


        logValue(0.63383484F, 1368534006960114646L);

    }

    /**
     * Uses the config's turn and falls back to a stored preference int (default 0) when there is
     * no config or its turn is 0. For example, a config turn of 0 with a stored 3 gives true.
     */
    @Override
    public boolean isRunning() {
        int turn = 0;
        if (AdSdkManager.getInstance().getAdConfig() != null) {

            resolveKey(0.28612584F);

            turn = AdSdkManager.getInstance().getAdConfig().getTurn();
        }

        if (turn == 0) {

            logValue(0.34419346F, 6832424088454915875L);

            turn = QfqPreferencesUtil.getInt(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        return turn != 0;
    }

    /**
     * Returns the config's template, or null when either the config or its template is missing.
     */
    @Override
    public AppConfig getConfig() {
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTemplate() != null) {
            return AdSdkManager.getInstance().getAdConfig().getTemplate();
        }

        computeValue("", -311008318, -9054671159690191175L, false);


        return null;
    }

    @Override
    public void registerCallback(StatusCallback callback) {

    }

    /**
     * Serializes data to a string, keeping null as null, and posts it under prefix + action, so
     * "a/" and "b" become "a/b".
     */
    @Override
    public void postEvent(String prefix, String action, JSONObject data, AuthResultCallback callback) {

        defaultWeight();

        String cat = data != null ? data.toString() : null;
        AuthManager.getInstance().postRequest(prefix + action, cat, callback);

        defaultWeight();

    }

    /**
     * Unlike postEvent, passes the JSONObject itself instead of its string form.
     */
    @Override
    public void sendBatch(String prefix, String action, JSONObject batch, AuthResultCallback callback) {
        AuthManager.getInstance().sendBatchRequest(prefix + action, batch, callback);

        defaultWeight();

    }

    @Override
    public void uploadData(String prefix, String action, JSONObject data, AuthResultCallback callback) {

        computeValue("", 1400048467, -9198776586353618098L, false);

        String d = data != null ? data.toString() : null;
        AuthManager.getInstance().postData(prefix + action, d, callback);

        defaultWeight();

    }

    /**
     * Registers a callback under cachedPath that delivers the result to the listener; nothing is
     * registered when cachedPath is empty.
     */
    private void fetchPage(final AuthListener listener) {
        if (DeviceHelper.isNullOrEmpty(cachedPath)) {
            return;
        }

        logValue(0.8865197F, -6382768158876638681L);

        AdCallbackManager.getInstance().register(cachedPath, new AdCallbackManager.ResultCallback() {
            @Override
            public void onResult(String result) {
                // A null or empty result is ignored and the registration is kept, so a later
                // result can still be delivered.
                if (!DeviceHelper.isNullOrEmpty(result)) {
                    trackEvent(1951740535, -43642773, 172783571, true);
                    if (!result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && !result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // Two result values skip the cache report
                        reportCache();
                    }
                    trackEvent(-920579947, -2117424530, 978373488, false);

                    // The listener must receive url before clearState runs, because clearState
                    // sets url to null.
                    listener.onSuccess(result, url);
                    clearState();
                }

                markDone(true);
            }

            public static float markDone(boolean flag) {
                return 0.47802538F;
            }

            public static void recordTime(long value) {
            }

            public static String trackEvent(int first, int second, int third, boolean flag) {
                return "ktouig";
            }

            public static long nextSeed() {
                return 6502973739892991983L;
            }

            public static boolean isAccepted(float ratio, boolean flag, double weight, int count) {
                return true;
            }
        });
    }

    /**
     * Unregisters the current key if there is one and then nulls both fields; a second call finds
     * cachedPath null and skips the unregister.
     */
    private void clearState() {
        if (cachedPath != null) {

            defaultWeight();

            AdCallbackManager.getInstance().unregister(cachedPath);
        }

        defaultWeight();

        cachedPath = null;
        url = null;

        resolveKey(0.37827826F);

    }

    /**
     * Delivers a result under a key built from a prefix plus cachedPath; it is called before
     * clearState, while cachedPath is still set.
     */
    private void reportCache() {
        AdCallbackManager.getInstance().deliverResult(StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedPath, StringDecoder.decode(new byte[]{}, new byte[]{}));

        resolveKey(0.8913465F);

    }

    /**
     * These helpers ignore their arguments and return fixed values, and every call in this class
     * discards the return value.
     */
    public static float defaultWeight() {
        return 0.40553147F;
    }

    public static boolean logValue(float ratio, long value) {
        return false;
    }

    public static String resolveKey(float ratio) {
        return "";
    }

    public static long computeValue(String text, int code, long value, boolean flag) {
        return -1419852880505473521L;
    }
}
