package ad.view;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import org.json.JSONObject;

/**
 * Sets a view's background from a colour value ("#RRGGBB", "#AARRGGBB" or a colour name).
 */
public class BackgroundController {
    private final View view;

    /**
     * With a null view, every call is a no-op that returns false.
     */
    public BackgroundController(View view) {
        this.view = view;
    }

    /**
     * Returns false, leaving the background as it was, when the value is empty or not a colour.
     */
    public boolean setBackground(String value) {
        if (view == null || TextUtils.isEmpty(value)) {
            return false;
        }
        int color;
        try {
            // Unknown names and wrong lengths throw IllegalArgumentException, which is turned into
            // false.
            color = Color.parseColor(value.trim());
        } catch (IllegalArgumentException e) {
            return false;
        }
        view.setBackgroundColor(color);
        return true;
    }

    /**
     * Applies the config's "background" value, if it has one.
     */
    public void setConfig(JSONObject config) {
        if (config == null) {
            return;
        }
        // A missing key gives null, which setBackground rejects without touching the view.
        setBackground(config.optString("background", null));
    }
}
