package bridge;

import androidx.fragment.app.Fragment;

import app.bridge2.JsBridge;

/**
 * The share bridge of the web page fragment: the web page's share bridge (app.bridge2.JsBridge)
 * on the fragment's activity.
 */
public class ShareJsBridge extends JsBridge {

    /**
     * Reads the activity once, at construction, so the fragment should be attached; a detached
     * fragment hands on null.
     */
    public ShareJsBridge(Fragment fragment) {
        super(fragment.getActivity());
    }
}
