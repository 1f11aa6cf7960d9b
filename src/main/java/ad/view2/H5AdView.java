/*
 * Adapts a controller of type f into a view node that the host can build from view data. The
 * constructor creates the controller from the host's context and installs it as the node's view.
 * Every other method forwards to the controller: loadAd passes the ad item, placement id, back URL
 * info and two ints, and show, hide, reload and destroyView call the controller's own methods. The
 * nested Factory builds instances for the host.
 */
package ad.view2;

import com.vivo.ad.model.b;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.view.a0.o.f;

import app.virtualview.ViewWrapper;
import virtualview.LocalStore;
import virtualview.ViewData;
import core.PrivacyController;
import web.WebCallback;

public class H5AdView extends LocalStore {
    private f controller;
    public H5AdView(PrivacyController host, ViewData data) {
        super(host, data);
        controller = new f(host.getContext());
        // Assigning to view makes the controller the view that the base class lays out and draws.
        view = controller;
    }

    public void setPreloadFlag(int flag) {
        controller.setPreloadFlag(flag);
    }

    public void setWebCallback(WebCallback webCallback) {
        controller.setWebCallback(webCallback);
    }

    public void setMute(boolean mute) {
        controller.setMute(mute);
    }

    public void reload() {
        controller.സ();
    }

    @Override
    public void destroyView() {
        // Only controller.destroy() is called here, and the controller field stays assigned
        // afterwards.
        controller.destroy();
    }

    public void setSmartMode(boolean smartMode) {
        controller.setSmartH5(smartMode);
    }

    public void show() {
        controller.Ҕ();
    }

    public void setInteractive(boolean interactive) {
        controller.setInteract(interactive);
    }

    public void hide() {
        controller.ἧ();
    }

    public void loadAd(b adItem, String placementId,
                       BackUrlInfo backUrlInfo,
                       int clickResult,
                       int autoStartTimeSec) {
        // The five arguments are passed unchanged and in the same order.
        controller.ᰙ(adItem,
                placementId,
                backUrlInfo,
                clickResult,
                autoStartTimeSec);
    }

    public static class Factory implements ViewWrapper.Builder {
        @Override
        public ViewWrapper create(PrivacyController host, ViewData data) {
            return new H5AdView(host, data);
        }
    }

    public void setFrom(int from) {
        if(controller!=null){
            controller.setFrom(from);
        }
    }
}
