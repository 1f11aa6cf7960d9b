package statusbar;

import model.ad.AdInfo;

/**
 * The web page behind AdJsBridge: runs the bridge's script callbacks (onError), shows or closes
 * the ad the page places (onOpenAd), and takes over its back key once the page registers for it.
 */
public interface StatusBarHelper {

    /**
     * This receives the script text of a bridge callback, to be run in the page.
     */
    void onError(String script);

    void onOpenAd(AdInfo adInfo);

    void onRegisterBack();

    void onBackPressed();
}
