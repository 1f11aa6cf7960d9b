package app.gate;

import org.json.JSONObject;

/**
 * Answer of a JSON load: the object, or null when there is none.
 */
public interface JsonCallback {

    /**
     * json may be null, so implementations must check before reading.
     */
    void onResponse(JSONObject json);
}
