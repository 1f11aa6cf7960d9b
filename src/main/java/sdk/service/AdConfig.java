package sdk.service;

import org.json.JSONObject;

/**
 * The ad config the registry keeps (AccountManager.setAdConfig): its extra JSON carries switches
 * such as ignoreAdOnDebug.
 */
public class AdConfig {

    private final JSONObject extraJson;

    /**
     * The JSON is kept as given; a null one is stored and later returned as null.
     */
    public AdConfig(JSONObject extraJson) {
        this.extraJson = extraJson;
    }

    public JSONObject getExtraJson() {
        return extraJson;
    }
}
