/*
 * Holds int constants copied from the app's R id class under the same names. The check-in code can
 * write AppResources.id.x wherever it would write the app's R.id.x. It has no state or logic.
 */
package app.sdk.checkin;

/**
 * The app's resources under the names that this package's code uses: each one resolves to the
 * app's R.
 */
public final class AppResources {

    private AppResources() {
    }

    /**
     * Mirrors only the view ids this package refers to. A new id used here needs a matching field
     * in this class, under the same name as in the app's R.
     */
    public static final class id {

        private id() {
        }

        public static final int iv_close = com.finedrama.viewsprite.R.id.iv_close;
        public static final int ll_day1 = com.finedrama.viewsprite.R.id.ll_day1;
        public static final int ll_day2 = com.finedrama.viewsprite.R.id.ll_day2;
        public static final int ll_day3 = com.finedrama.viewsprite.R.id.ll_day3;
        public static final int ll_day4 = com.finedrama.viewsprite.R.id.ll_day4;
        public static final int ll_day5 = com.finedrama.viewsprite.R.id.ll_day5;
        public static final int ll_day6 = com.finedrama.viewsprite.R.id.ll_day6;
        public static final int ll_day7 = com.finedrama.viewsprite.R.id.ll_day7;
        public static final int qfq_feed = com.finedrama.viewsprite.R.id.qfq_feed;
        public static final int qfq_native_feed = com.finedrama.viewsprite.R.id.qfq_native_feed;
        public static final int tv_countdown = com.finedrama.viewsprite.R.id.tv_countdown;
        public static final int tv_money = com.finedrama.viewsprite.R.id.tv_money;
        public static final int tv_unit = com.finedrama.viewsprite.R.id.tv_unit;
    }
}
