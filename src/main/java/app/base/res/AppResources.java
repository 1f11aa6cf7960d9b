package app.base.res;

/**
 * The app's resources under the names that this package's code uses: each one resolves to the
 * app's R.
 */
public final class AppResources {

    private AppResources() {
    }

    /**
     * Both ids must exist in the app's R, or this class does not compile.
     */
    public static final class id {

        private id() {
        }

        public static final int qfq_statusbarutil_fake_status_bar_view = com.finedrama.viewsprite.R.id.qfq_statusbarutil_fake_status_bar_view;
        public static final int qfq_statusbarutil_translucent_view = com.finedrama.viewsprite.R.id.qfq_statusbarutil_translucent_view;
    }
}
