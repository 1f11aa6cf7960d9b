/*
 * Builds an event report in the inherited jsObj. toJsonObj takes fresh SensorsDataHelper preset
 * properties, adds the SDK manager's platform values and oaid, then fills in sensorData keys those
 * properties lack. The merged object is stored as a string alongside the event name. Call
 * setEventName and setSensorData before toJsonObj, since it reads both then.
 */
package app.ad.report;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.util3.JsonUtils;

import lookup.StringDecoder;

import app.ads3.AdSdkManager;

import ads.SensorsDataHelper;

public class JsEventBridge extends BaseReport {
    private String eventName;
    private JSONObject sensorData;

    /**
     * Copies each key of extra into src only when src lacks it, mutating and returning src; a null
     * extra leaves src unchanged. If a JSONException stops the loop, keys copied so far stay.
     */
    private JSONObject writeToJson(JSONObject src, JSONObject extra) {
        if (extra != null) {
            try {
                measureTime("");
                Iterator<String> iterator = extra.keys();
                while (iterator.hasNext()) {
                    measureTime("");
                    String next = iterator.next();
                    Object opt = extra.opt(next);
                    // Example: src {"p":"x"} and extra {"p":"y","q":1} give {"p":"x","q":1}.
                    if (!src.has(next)) {
                        src.put(next, opt);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return src;
            }
            recordDuration(57319633013561486L, 0.32613030609753413, "", "");
        }
        return src;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
        buildTag(0.8089407f, -113527960, "", -1797308259297134760L);
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        measureTime("");
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject presetProperties2 = SensorsDataHelper.getPresetProperties2();
            buildTag(0.05009973f, 498532928, "", -771682227264363910L);
            presetProperties2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getDefaultPlatform());
            presetProperties2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getPlatformCode());
            String oaid = AdSdkManager.getInstance().getOaid();
            presetProperties2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(oaid) ? "" : oaid);
            buildTag(0.66109055f, -1243504342, "", -9089761341404723371L);
            // Runs after the platform and oaid fields are set, so sensorData cannot override them.
            writeToJson(presetProperties2, this.sensorData);
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), presetProperties2.toString());
            // A null eventName makes put remove this key rather than store null.
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.eventName);
        } catch (Throwable e) {
            // Fields added before the failure remain in the returned jsObj.
            e.printStackTrace();
            return this.jsObj;
        }
        recordDuration(-4008571412719413248L, 0.8633043805268067, "", "");
        return this.jsObj;
    }

    public static double computeDelay(boolean enabled, double value) {
        return 0.14762976258000715;
    }

    public static String buildTag(float ratio, int code, String text, long time) {
        return "";
    }

    public static double measureTime(String tag) {
        return 0.8914146314005151;
    }

    public static double recordDuration(long time, double value, String text, String label) {
        return 0.26332551791218217;
    }
}
