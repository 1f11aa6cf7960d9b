/*
 * Pairs a View with its PrivacyController and tears the view down when asked.
 */
package sdk.config;

import android.view.View;

import app.adsdk.util.AdLogger;
import app.virtualview.VirtualViewHolder;
import core.PrivacyController;

public class ViewHolder {

    private PrivacyController controller;
    private View view;

    public ViewHolder(PrivacyController controller, View refreshView) {
        this.controller = controller;
        this.view = refreshView;
    }

    public View getView() {
        return view;
    }

    public PrivacyController getController() {
        return controller;
    }

    /**
     * Only a VirtualViewHolder gets destroy(); any other view is left as it is. An exception from
     * destroy is logged with its message and swallowed, so callers never see it.
     */
    public void destroyView() {
        if (view instanceof VirtualViewHolder) {
            VirtualViewHolder info = ((VirtualViewHolder) view);
            try {
                info.destroy();
            } catch (Exception e) {
                AdLogger.info("DynamicInfo", "destroy->" + e.getMessage());
            }
        }
    }

}
