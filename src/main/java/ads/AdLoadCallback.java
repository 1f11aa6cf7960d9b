package ads;

import ads.feed.BaseVideoListener;

import app.dialer.callshow.view.SettingShowPopup;

/**
 * Hands the video ad's result back to the popup that asked for it.
 */
public class AdLoadCallback implements BaseVideoListener {

    private final SettingShowPopup popup;

    public AdLoadCallback(SettingShowPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        // popup must be non-null. The constructor does not check it, and this call would throw.
        popup.setDismissState(success, msg);
    }
}
