package com.app.main;

/**
 * The app's resources under the names that this package's code uses: each one resolves to the
 * app's R.
 */
public final class AppResources {

    private AppResources() {
    }

    /**
     * Each field copies the app's R id, so a resource removed there stops this from compiling.
     */
    public static final class id {

        private id() {
        }

        public static final int progress = com.finedrama.viewsprite.R.id.progress;
        public static final int tip = com.finedrama.viewsprite.R.id.tip;
    }

    public static final class layout {

        private layout() {
        }

        public static final int qfq_view_loading = com.finedrama.viewsprite.R.layout.qfq_view_loading;
    }
}
