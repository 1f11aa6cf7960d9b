package com.vendor.app;

/**
 * The app's resources under the names that this package's code uses: each one resolves to the
 * app's R.
 */
public final class AppResources {

    private AppResources() {
    }

    /**
     * Each field copies the app's R anim id, so an animation removed there stops this from
     * compiling.
     */
    public static final class anim {

        private anim() {
        }

        public static final int qfq_alpha_in = com.finedrama.viewsprite.R.anim.qfq_alpha_in;
        public static final int qfq_alpha_out = com.finedrama.viewsprite.R.anim.qfq_alpha_out;
        public static final int qfq_bottom_anim_exit = com.finedrama.viewsprite.R.anim.qfq_bottom_anim_exit;
    }
}
