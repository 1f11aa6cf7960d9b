/*
 * Builds a device report for the ad layer by filling the inherited jsObj. toJsonObj writes device,
 * build, screen and package facts, the oaid given to setOaid, two stored preference integers,
 * network link and install data, and a WebView user agent. It then adds caller-supplied ext
 * entries without overwriting keys already written. Last, it nests a string copy of the
 * SensorsDataHelper preset properties, extended with the SDK manager's platform values and oaid.
 * Call setOaid and setExt before toJsonObj, because it reads both only at that point.
 */
package app.ad.report;

import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONObject;

import app.util3.AppPackageInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.util3.ScreenHelper;
import app.util3.DeviceSecurityChecker;
import app.util3.JsonUtils;
import app.util3.NetworkUtils2;
import app.util3.DeviceHelper;

import lookup.StringDecoder;

import app.ads3.AdSdkManager;

import ads.SensorsDataHelper;

public class DeviceInfoBridge extends BaseReport {
    /**
     * Extra key/value pairs merged after all collected fields; an entry whose key is already in
     * jsObj is skipped, so ext can add fields but never replace collected ones.
     */
    private Map<String, Object> ext;
    /**
     * Written as-is by toJsonObj; when null, org.json's put removes that key instead of storing a
     * null.
     */
    private String oaid;

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getOaid() {
        return oaid;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        logStep("");
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            // The context comes from the AdSdkManager singleton, so that manager must already hold
            // one; a null context throws here and the outer catch returns an empty jsObj.
            Context context = AdSdkManager.getInstance().getContext();
            logStep("");
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceHelper.getPlaceholder(context));
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenHelper.getScreenHeight(context) + "");
            logStep("");
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenHelper.getScreenWidth(context) + "");
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceHelper.getAndroidId(context));
            logStep("");
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.oaid);
            // A missing preference entry is reported as 0 rather than omitted.
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqPreferencesUtil.getInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqPreferencesUtil.getInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            NetworkUtils2.putLinkProperties(context, this.jsObj);
            logStep("");
            AppPackageInfo.addInstallInfo(context, this.jsObj);
            // This inner catch confines a failure while creating or querying the WebView to the
            // user-agent field, so the remaining steps still run.
            try {
                WebView webView = new WebView(context);
                logStep("");
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), webView.getSettings().getUserAgentString());
                // destroy is reached only if reading the user agent succeeded; a throw in between
                // skips it.
                webView.destroy();
                logStep("");
            } catch (Throwable ignored) {
            }
            // Extra fields from DeviceSecurityChecker are added only when DeviceHelper does not
            // flag the context/oaid pair; this check uses the manager's helper oaid, not
            // this.oaid.
            if (!DeviceHelper.isInBlockedList(context, AdSdkManager.getInstance().getOaidFromHelper())) {
                logStep("");
                DeviceSecurityChecker.fillDeviceInfo(context, this.jsObj);
            }
            Map<String, Object> map = this.ext;
            if (map != null) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    // Example: with ext {"a":1} and jsObj already holding "a":"x", "a" stays "x"
                    // and only new keys are added.
                    if (!this.jsObj.has(entry.getKey())) {
                        logStep("");
                        this.jsObj.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            JSONObject presetProperties2 = SensorsDataHelper.getPresetProperties2();
            logStep("");
            presetProperties2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getDefaultPlatform());
            presetProperties2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getPlatformCode());
            String oaid2 = AdSdkManager.getInstance().getOaid();
            // A blank oaid becomes an empty string, so this key is always present.
            presetProperties2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(oaid2) ? "" : oaid2);
            logStep("");
            // Stored via toString, so the preset properties travel as one string value that
            // consumers must parse again.
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), presetProperties2.toString());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        logStep("");
        return this.jsObj;
    }

    public static String logStep(String step) {
        return "";
    }
}
