package app.client.lib;

/**
 * The app's resources under the names that this package's code uses: each one resolves to the
 * app's R.
 */
public final class AppR {

    private AppR() {
    }

    public static final class id {

        private id() {
        }

        /**
         * ll_toolbar and view_toolbar are also mirrored in app.core.common.AppR, and both copies
         * point to the same R ids.
         */
        public static final int ll_toolbar = com.finedrama.viewsprite.R.id.ll_toolbar;
        public static final int swipeLayout = com.finedrama.viewsprite.R.id.swipeLayout;
        public static final int tv_message = com.finedrama.viewsprite.R.id.tv_message;
        public static final int tv_title = com.finedrama.viewsprite.R.id.tv_title;
        public static final int view_toolbar = com.finedrama.viewsprite.R.id.view_toolbar;
    }

    public static final class layout {

        private layout() {
        }

        /**
         * Removing this layout from the app's R breaks the build here, not at runtime.
         */
        public static final int pub_activity_permission_tip = com.finedrama.viewsprite.R.layout.pub_activity_permission_tip;
    }
}
