package adapp.sdk.core;

/**
 * The app's resources under the names that this package's code uses: each one resolves to the
 * app's R.
 */
public final class AppRes {

    private AppRes() {
    }

    public static final class id {

        private id() {
        }

        /**
         * Taken from the app's R, so a missing root id fails the build.
         */
        public static final int root = com.finedrama.viewsprite.R.id.root;
    }
}
