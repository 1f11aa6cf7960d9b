package app.drama.core;

/**
 * The app's resources under the names that this package's code uses: each one resolves to the
 * app's R.
 */
public final class ViewStyleables {

    private ViewStyleables() {
    }

    public static final class styleable {

        private styleable() {
        }

        /**
         * The same array as the app's R entry, so attribute indexes line up.
         */
        public static final int[] pub_round_view = com.finedrama.viewsprite.R.styleable.pub_round_view;
    }
}
