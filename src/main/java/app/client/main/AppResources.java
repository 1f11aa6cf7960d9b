/*
 * Gathers the app's mipmap image ids and round-layout styleable entries in nested classes named
 * like R's own. Each constant equals the R entry of the same name, so code can read
 * AppResources.mipmap.x where it would otherwise read R.mipmap.x.
 */
package app.client.main;

/**
 * The app's resources under the names that this package's code uses: each one resolves to the
 * app's R.
 */
public final class AppResources {

    /**
     * No instance can be made; the class only groups its nested constant classes.
     */
    private AppResources() {
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static final int ic_prohibit = com.finedrama.viewsprite.R.mipmap.ic_prohibit;
        /**
         * The inject_view entries 0 to 9 are separate fields, not an array, so code that picks one
         * by a number needs its own mapping from the number to a field.
         */
        public static final int inject_view_0 = com.finedrama.viewsprite.R.mipmap.inject_view_0;
        public static final int inject_view_1 = com.finedrama.viewsprite.R.mipmap.inject_view_1;
        public static final int inject_view_2 = com.finedrama.viewsprite.R.mipmap.inject_view_2;
        public static final int inject_view_3 = com.finedrama.viewsprite.R.mipmap.inject_view_3;
        public static final int inject_view_4 = com.finedrama.viewsprite.R.mipmap.inject_view_4;
        public static final int inject_view_5 = com.finedrama.viewsprite.R.mipmap.inject_view_5;
        public static final int inject_view_6 = com.finedrama.viewsprite.R.mipmap.inject_view_6;
        public static final int inject_view_7 = com.finedrama.viewsprite.R.mipmap.inject_view_7;
        public static final int inject_view_8 = com.finedrama.viewsprite.R.mipmap.inject_view_8;
        public static final int inject_view_9 = com.finedrama.viewsprite.R.mipmap.inject_view_9;
    }

    public static final class styleable {

        private styleable() {
        }

        /**
         * An int styleable entry is an index into a TypedArray of attributes, not a resource id;
         * by R's naming this one belongs to the GeneralRoundFrameLayout styleable.
         */
        public static final int GeneralRoundFrameLayout_corner_radius = com.finedrama.viewsprite.R.styleable.GeneralRoundFrameLayout_corner_radius;
        public static final int GeneralRoundLinearLayout_corner_radius = com.finedrama.viewsprite.R.styleable.GeneralRoundLinearLayout_corner_radius;
        public static final int GeneralRoundRelativeLayout_corner_radius = com.finedrama.viewsprite.R.styleable.GeneralRoundRelativeLayout_corner_radius;
        /**
         * The array entries copy R's references, not their contents, so each one points at the
         * same array object that R holds.
         */
        public static final int[] RoundFrameLayout = com.finedrama.viewsprite.R.styleable.RoundFrameLayout;
        public static final int[] RoundLinearLayout = com.finedrama.viewsprite.R.styleable.RoundLinearLayout;
        public static final int[] RoundRelativeLayout = com.finedrama.viewsprite.R.styleable.RoundRelativeLayout;
    }
}
