package ad.popup;

import AdTypes.AdError2;

/**
 * What the app hears of its popup (floating icon) ad: ready to show, failed, shown, clicked and
 * closed.
 */
public interface AdEventListener {

    void onAdReady();

    void onAdFailed(AdError2 error);

    void onAdShow();

    void onAdClick();

    void onAdClose();
}
