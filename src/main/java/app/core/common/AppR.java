/*
 * Holds the theme colour, toolbar view ids and layout, back-button images and round-view styleable
 * entries under R's own class and field names. Each constant equals the R entry it copies.
 */
package app.core.common;

/**
 * The app's resources under the names that this package's code uses: each one resolves to the
 * app's R.
 */
public final class AppR {

    /**
     * No instances; the class only groups constants.
     */
    private AppR() {
    }

    public static final class color {

        private color() {
        }

        /**
         * A colour resource id, not a colour value; it must be resolved, for instance through
         * ContextCompat.getColor, before it is drawn.
         */
        public static final int main_theme_color = com.finedrama.viewsprite.R.color.main_theme_color;
    }

    public static final class id {

        private id() {
        }

        public static final int iv_page_back = com.finedrama.viewsprite.R.id.iv_page_back;
        public static final int ll_toolbar = com.finedrama.viewsprite.R.id.ll_toolbar;
        public static final int toolbar = com.finedrama.viewsprite.R.id.toolbar;
        public static final int toolbar_title = com.finedrama.viewsprite.R.id.toolbar_title;
        public static final int view_toolbar = com.finedrama.viewsprite.R.id.view_toolbar;
    }

    public static final class layout {

        private layout() {
        }

        public static final int pub_toolbar_view = com.finedrama.viewsprite.R.layout.pub_toolbar_view;
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static final int default_btn_back_dark = com.finedrama.viewsprite.R.mipmap.default_btn_back_dark;
        public static final int default_btn_back_white = com.finedrama.viewsprite.R.mipmap.default_btn_back_white;
    }

    public static final class styleable {

        private styleable() {
        }

        /**
         * The same array object as R's, since only the reference is copied; it is the attribute
         * list passed to obtainStyledAttributes.
         */
        public static final int[] pub_round_view = com.finedrama.viewsprite.R.styleable.pub_round_view;
        /**
         * An index into the TypedArray obtained with pub_round_view, not a resource id.
         */
        public static final int pub_round_view_android_textSize = com.finedrama.viewsprite.R.styleable.pub_round_view_android_textSize;
    }
}
