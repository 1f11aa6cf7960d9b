/*
 * Holds a typed view for binding; parseJson is an empty hook subclasses may override.
 */
package ad.view;

import android.view.View;

import org.json.JSONObject;

public abstract class BaseViewHolder2<V extends View> implements ViewBinder {
    public V view;

    public BaseViewHolder2(V view) {
        this.view = view;
    }

    public void parseJson(JSONObject jsonObject) {
    }
}
