/*
 * Holds two background controllers bound to the same view, a primary and a fallback, and chooses
 * between them from XML attributes. initAttributes tries the primary first; if it refuses the
 * value, the primary is dropped and the fallback is applied instead. applyConfig then forwards a
 * JSON config to each controller still held.
 */
package ad.view;

import android.util.AttributeSet;
import android.view.View;

import org.json.JSONObject;

public class BackgroundViewHolder extends BaseViewHolder3<View> {
    private BackgroundController background;
    private BackgroundController defaultBackground;

    public BackgroundViewHolder(View normalView) {
        super(normalView);
        this.background = new BackgroundController(normalView);
        this.defaultBackground = new BackgroundController(normalView);
    }

    @Override
    public void initAttributes(AttributeSet attrs) {
        String background = attrs.getAttributeValue(null, "background");
        String defaultBackground = attrs.getAttributeValue(null, "defaultBackground");
        // Fall back to the default background when the primary one cannot be applied
        if (!this.background.setBackground(background)) {
            // Nulling the primary keeps applyConfig from configuring a controller that holds no
            // background; the fallback is never nulled here, so it gets the config either way.
            this.background = null;
            this.defaultBackground.setBackground(defaultBackground);
        }
    }

    @Override
    public void applyConfig(JSONObject config) {
        BackgroundController backgroundController = this.background;
        if (backgroundController != null) {
            backgroundController.setConfig(config);
        }
        BackgroundController backgroundController2 = this.defaultBackground;
        if (backgroundController2 != null) {
            backgroundController2.setConfig(config);
        }
    }
}
