/*
 * Declares the operations of an analytics component: event upload, batch and single-event posting
 * with an AuthResultCallback, sampling, retry and debug settings, state queries, status-callback
 * registration, and an Activity-based authorization that reports back through the nested listener.
 */
package ads;

import android.app.Activity;

import ad.reward.model.AppConfig;

import org.json.JSONObject;

import app.device.AuthResultCallback;
import statusbar.StatusCallback;

public interface AnalyticsBridge {
    void uploadData(String eventName, String sceneId, JSONObject dataList, AuthResultCallback authResultCallback);

    void setDebugMode(boolean debugMode);

    boolean isDebug();

    void setEnabled(boolean enabled);

    void setRetryCount(int retry);

    void setSampleRate(double rate);

    double getSampleRate();

    void sendBatch(String eventName, String sceneId, JSONObject events, AuthResultCallback authResultCallback);

    AppConfig getConfig();

    boolean isInitialized();

    boolean isRunning();
    void registerCallback(StatusCallback callback);

    void postEvent(String eventName, String sceneId, JSONObject eventParams, AuthResultCallback authResultCallback);

    void authorize(Activity activity, String token, AuthListener listener);
    /**
     * Receives the authorize outcome: onSuccess carries two strings, cert then configId, and
     * onError carries a message.
     */
    interface AuthListener {
        void onSuccess(String cert, String configId);

        void onError(String error);
    }
}
