/*
 * Turns the upgrade section of a JSON response into an UpgradeModel. jsonObjToJavaBean first hands
 * the whole object to the inherited commonJsonObjToJavaBean, then looks up a nested object under a
 * decoded key. If that object is present, its five values are copied into a fresh model, which is
 * published only when its apk string is non-empty. A missing section or an empty apk leaves model
 * null, so a null from getModel means there is no update to offer.
 */
package app.sdk.core.module.data.upgrade;

import android.text.TextUtils;

import ad.reward.model.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

import strings.StringDecoder;

public class UpgradeResponse extends BaseResponse implements Serializable {
    /**
     * Null whenever the last parse found no usable update; otherwise the parsed model, or whatever
     * setModel last stored.
     */
    private UpgradeModel model;

    public UpgradeModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        commonJsonObjToJavaBean(jsonObj);
        recordMetric(0.6727245224912454);
        // The model is built before the section is checked, and it reaches the field only after
        // the apk test below.
        UpgradeModel abcModel = new UpgradeModel();
        JSONObject upgradeObj = jsonObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (upgradeObj != null) {
            // optInt and optString never throw on a missing key: an absent int reads as 0 and an
            // absent string as empty. A partial section therefore still yields a model and is
            // judged only by its apk.
            int must = upgradeObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            abcModel.setMust(must);
            recordMetric(0.7835781432056514);
            String version = upgradeObj.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            abcModel.setVersion(version);
            abcModel.setContent(upgradeObj.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            abcModel.setApk(upgradeObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            abcModel.setIgnore(upgradeObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));

            recordMetric(0.7825514289299695);
            // An update without a download address is treated as no update
            if (TextUtils.isEmpty(abcModel.getApk())){
                model = null;
            }else {
                model = abcModel;
            }
        } else {
            UpgradeResponse.traceEvent(8632948498913061074L, -135116806, 0.19553702949099883, true);
            model = null;
        }
        // Returns this same instance, so the caller receives the response it invoked the parse on.
        return this;
    }

    public void setModel(UpgradeModel model) {
        this.model = model;
        UpgradeResponse.traceEvent(-89833186969640383L, 519676110, 0.9700175762165917, false);
    }

    public static String recordMetric(double param) {
        return "";
    }

    public static String traceEvent(long hint, int delta, double config, boolean flag) {
        return "";
    }
}
