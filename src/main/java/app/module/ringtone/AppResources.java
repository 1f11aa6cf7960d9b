/*
 * Gives this package's code short constants for its view ids, layouts and mipmaps. Each constant
 * reads the R field with the same name, so a resource that is renamed or removed makes this class
 * fail to compile before any use of it can.
 */
package app.module.ringtone;

/**
 * The app's resources under the names that this package's code uses: each one resolves to the
 * app's R.
 */
public final class AppResources {

    private AppResources() {
    }

    /**
     * Eight view ids; the names setRotateIv and setRotate2Iv are kept in R's own spelling.
     */
    public static final class id {

        private id() {
        }

        public static final int btn01 = com.finedrama.viewsprite.R.id.btn01;
        public static final int feed_view = com.finedrama.viewsprite.R.id.feed_view;
        public static final int rl_content = com.finedrama.viewsprite.R.id.rl_content;
        public static final int setRotate2Iv = com.finedrama.viewsprite.R.id.setRotate2Iv;
        public static final int setRotateIv = com.finedrama.viewsprite.R.id.setRotateIv;
        public static final int tv01 = com.finedrama.viewsprite.R.id.tv01;
        public static final int tv_error = com.finedrama.viewsprite.R.id.tv_error;
        public static final int tv_skip = com.finedrama.viewsprite.R.id.tv_skip;
    }

    /**
     * Layouts for a download pop-up, a set-result pop-up and a list guide view.
     */
    public static final class layout {

        private layout() {
        }

        public static final int pub_ringtone_4_pop_download_ring = com.finedrama.viewsprite.R.layout.pub_ringtone_4_pop_download_ring;
        public static final int pub_ringtone_4_pop_set_ring_result = com.finedrama.viewsprite.R.layout.pub_ringtone_4_pop_set_ring_result;
        public static final int pub_ringtone_4_view_ringtone_list_guide = com.finedrama.viewsprite.R.layout.pub_ringtone_4_view_ringtone_list_guide;
    }

    /**
     * The success and failure images of the ringtone set result, a pair whose names differ only in
     * their last word.
     */
    public static final class mipmap {

        private mipmap() {
        }

        public static final int pub_ringtone_4_pop_set_ringtone_result_failure = com.finedrama.viewsprite.R.mipmap.pub_ringtone_4_pop_set_ringtone_result_failure;
        public static final int pub_ringtone_4_pop_set_ringtone_result_success = com.finedrama.viewsprite.R.mipmap.pub_ringtone_4_pop_set_ringtone_result_success;
    }
}
