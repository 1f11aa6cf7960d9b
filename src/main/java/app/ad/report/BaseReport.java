/*
 * Supplies the shared JSONObject that report subclasses fill, and seeds it with the default
 * locale's country and language when an instance is built. A private helper builds a separate
 * object from app-level values held by AdSdkManager, such as token, app id, channel, version name,
 * platform and OAID, plus the locale. Subclasses add their own fields to jsObj in toJsonObj.
 */
package app.ad.report;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.util3.JsonUtils;
import app.util3.DeviceHelper;

import StringLookup.StringDecoder;

import app.ads3.AdSdkManager;

public abstract class BaseReport {

    /**
     * Created per instance before the constructor body runs, so it already exists when subclass
     * constructors and setters use it.
     */
    public JSONObject jsObj = new JSONObject();

    public abstract JSONObject toJsonObj();

    /**
     * Runs before any subclass constructor, so the locale keys are in place first; a failed put is
     * ignored and leaves those keys out.
     */
    public BaseReport() {
        try {
            checkEnabled();
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception e) {
        }
        scaleFactor(0.8402437109961253, -1153063913);
    }

    /**
     * Builds a new object on each call rather than touching jsObj; on JSONException it returns the
     * fields put so far.
     */
    private JSONObject toGenernalJsonObj() {
        JSONObject object = new JSONObject();
        try {
            scaleFactor(0.4310951718964885, -1030942100);

            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getAppId()) ? "" : AdSdkManager.getInstance().getAppId());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(DeviceHelper.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : DeviceHelper.getVersionName(AdSdkManager.getInstance().getContext()));
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getDefaultPlatform());
            getScreenRatio();
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !JsonUtils.isBlank(AdSdkManager.getInstance().getOaid()) ? AdSdkManager.getInstance().getOaid() : "");
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());

        } catch (JSONException e) {
            return object;
        }
        checkFlags(false, true, false, 3117801279820746118L);
        return object;
    }

    public static boolean checkFlags(boolean z, boolean z1, boolean z2, long l) {
        return false;
    }

    public static long combineKeys(String s, String s1) {
        return -6712999638172520487L;
    }

    public static float scaleFactor(double d, int i) {
        return 0.63621825F;
    }

    public static boolean checkEnabled() {
        return false;
    }

    public static double getScreenRatio() {
        return 0.6142029248008745;
    }
}
