package app.modules.ringtone;

/**
 * The app's resources under the names that this package's code uses: each one resolves to the
 * app's R.
 */
public final class AppResources {

    private AppResources() {
    }

    public static final class id {

        private id() {
        }

        /**
         * Ids in the ringtone list fragment: an anchor view and the web view.
         */
        public static final int v_anchor = com.finedrama.viewsprite.R.id.v_anchor;
        public static final int webview = com.finedrama.viewsprite.R.id.webview;
    }

    public static final class layout {

        private layout() {
        }

        /**
         * Layout of that fragment.
         */
        public static final int pub_ringtone_4_fragment_ringtone_list = com.finedrama.viewsprite.R.layout.pub_ringtone_4_fragment_ringtone_list;
    }
}
