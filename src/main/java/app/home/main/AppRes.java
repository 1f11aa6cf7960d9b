package app.home.main;

/**
 * The app's resources under the names that this package's code uses: each one resolves to the
 * app's R.
 */
public final class AppRes {

    private AppRes() {
    }

    public static final class layout {

        private layout() {
        }

        /**
         * The value is the app's R id, so renaming the resource breaks this line.
         */
        public static final int pub_main_activity_main = com.finedrama.viewsprite.R.layout.pub_main_activity_main;
    }
}
