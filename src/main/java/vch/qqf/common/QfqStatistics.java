/*
 * Builds one analytics event: create names it, params adds key-value pairs into a JSONObject, and
 * send writes the name and the JSON to the Android info log. Nothing here uploads the event.
 */
package vch.qqf.common;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 埋点事件：create(事件名).params(键, 值)...send()
 */
public class QfqStatistics {

    private static final String TAG = "QfqStatistics";

    private final String eventName;
    private final JSONObject params = new JSONObject();

    private QfqStatistics(String eventName) {
        this.eventName = eventName;
    }

    public static QfqStatistics create(String eventName) {
        return new QfqStatistics(eventName);
    }

    public QfqStatistics params(String key, Object value) {
        // A null key is dropped silently; putting the same key twice keeps the later value.
        if (key != null) {
            try {
                params.put(key, value);
            } catch (JSONException e) {
                // 非法数值（NaN 等）不记录
            }
        }
        return this;
    }

    public void send() {
        Log.i(TAG, eventName + " " + params);
    }
}
