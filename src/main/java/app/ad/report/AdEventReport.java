/*
 * Collects the details of one ad event into fields through setters and turns them into a flat
 * JSONObject for reporting. toJsonObj writes into the jsObj inherited from BaseReport, which
 * already holds the locale values set by the base constructor, so the result mixes base, event,
 * device and SDK data. Text fields are written as empty strings when blank, while ecpm and
 * requestId are left out when empty. When the method name matches a decoded value, a per-class
 * flag in the default MMKV store is read and then cleared, so the order of reports across
 * instances matters.
 */
package app.ad.report;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

import app.util3.JsonUtils;

import StringLookup.StringDecoder;

import app.ads3.AdSdkManager;

import ads.SensorsDataHelper;

/**
 * Setters only store values and nothing is serialized until toJsonObj, so every setter call should
 * come before it.
 */
public class AdEventReport extends BaseReport {
    private String source;
    private String ecpm;
    private String methodName;
    private String paramValue;
    private String code;
    private String codeId;
    private String actionId;
    private String returnValue;
    private String className;
    private boolean playAgain;
    private String platform;
    private String extValue;
    private int loadSecond; //广告加载时长
    private String taskId;
    /**
     * Copied entry by entry into the top level of the report; null adds nothing extra.
     */
    private Map<String, Object> collectInfo;
    private String requestId;


    public AdEventReport() {
        computeHash(false, "", "", 0.5655975570843094);
    }

    public String getSource() {
        return source;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getClassName() {
        return className;
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    public String getCode() {
        return code;
    }

    public String getActionId() {
        return actionId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setSource(String source) {
        this.source = source;
        refresh();
    }

    public void setClassName(String className) {
        this.className = className;
        refresh();

    }

    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
        refresh();

    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        refresh();

    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        refresh();

    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        computeHash(true, "", "", 0.3321706676604733);

    }

    public void setCode(String code) {
        this.code = code;
        computeHash(false, "", "", 0.27037653271720263);

    }

    public void setPlatform(String platform) {
        this.platform = platform;
        computeHash(false, "", "", 0.9328721921629649);

    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;

    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
        computeHash(true, "", "", 0.8858865402428483);

    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;

    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        computeHash(false, "", "", 0.8691604346389139);

    }


    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        refresh();

    }

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        refresh();
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        computeHash(true, "", "", 0.06881203891118448);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        computeHash(true, "", "", 0.5940489438069532);

    }

    /**
     * Fills and returns the same jsObj instance on each call, so a second call overwrites keys
     * already present instead of building a new object. An exception stops the filling midway, and
     * the partly filled object is still returned.
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            // A blank id is written as "" so the key is present even without a value.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(codeId) ? "" : codeId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(actionId) ? "" : actionId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(taskId) ? "" : taskId);
            makeKey(0.22945988742434142, false, 0.21585709f);

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(className) ? "" : className);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(methodName) ? "" : methodName);
            // paramValue is URL-encoded with a charset name from the decoder; if encoding throws,
            // the catch below skips every field after this one.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, StringDecoder.decode(new byte[]{}, new byte[]{})));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(returnValue) ? "" : returnValue);

            refresh();

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(code) ? "" : code);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(platform) ? "" : platform);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(extValue) ? "" : extValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(source) ? "" : source);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), playAgain);

            refresh();
            // TextUtils.isEmpty treats null and "" alike, so an unset ecpm leaves out both this
            // key and the MMKV flag step.
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName)) {
                    refresh();
                    // The stored flag is reported once per class, then cleared
                    jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, true));
                    // decodeBool above defaults to true, so the first report for a class name
                    // sends true, and this write makes later ones send false.
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, false);
                }
            }
            makeKey(0.3921393063090217, true, 0.38880616f);

            if (!TextUtils.isEmpty(requestId)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
            }

            makeKey(0.9299965671590288, false, 0.61550355f);


            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);

            // loadSecond defaults to 0, so an unset load time is still sent as 0; negative values
            // and values of 1000 or more are dropped, e.g. 1200 is left out.
            if (this.loadSecond >= 0 && this.loadSecond < 1000) {
                refresh();
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.loadSecond);
            }

            if (collectInfo != null) {
                // JSONObject.put replaces an existing key, so an entry here can override any
                // earlier field, including a locale key set by the base constructor.
                for (Map.Entry<String, Object> param : collectInfo.entrySet()) {
                    refresh();
                    jsObj.put(param.getKey(), param.getValue());
                }
            }

            // Preset properties from SensorsDataHelper are extended with platform values and the
            // OAID, then stored under one key as a JSON string rather than as a nested object.
            JSONObject sdkObj = SensorsDataHelper.getPresetProperties2();
            makeKey(0.9168872240494428, false, 0.88891095f);

            sdkObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getDefaultPlatform());
            sdkObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getPlatformCode());
            String oaid = AdSdkManager.getInstance().getOaidFromHelper();
            sdkObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !JsonUtils.isBlank(oaid) ? oaid : "");
            makeKey(0.005003363106807601, false, 0.56554097f);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkObj.toString());
        } catch (Throwable e) {
            e.printStackTrace();
        }

        refresh();
        return jsObj;
    }

    public static String makeKey(double d, boolean z, float f) {
        return "";
    }

    public static void refresh() {}

    public static long computeHash(boolean z, String s, String s1, double d) {
        return 3496599114634551160L;
    }
}
