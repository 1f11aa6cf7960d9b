package ad.view;

import android.util.AttributeSet;
import android.view.View;

import org.json.JSONObject;

/**
 * Holds a template view that takes its attributes from XML and later a JSON config.
 */
public abstract class BaseViewHolder3<V extends View> {
    public V view;

    public BaseViewHolder3(V view) {
        this.view = view;
    }

    /**
     * Takes the XML attributes; applyConfig later sets the JSON config.
     */
    public abstract void initAttributes(AttributeSet attrs);

    public abstract void applyConfig(JSONObject config);
}
