/*
 * Groups three settings objects for page chrome: a toolbar with title, background colour and an
 * integer status; a status bar with a colour and dark, light and penetrable style flags; and a set
 * of five button booleans. PageChrome holds one of each as an inner-class field behind getters and
 * setters. Several setters call static helpers after storing their field; those helpers ignore
 * their arguments and return fixed values, so stored state comes only from the setter argument.
 * The status bar's dark and light flags are the only fields whose getters depend on each other.
 */
package ad.reward.model;

public class PageChrome {
    /**
     * All three fields stay null until their setters run, so each getter can return null on a
     * fresh PageChrome.
     */
    private QfqToolbar toolbar;

    private QfqStatusbar statusbar;
    private QfqButtonInfo buttonInfo;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        buttonInfoKey();
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        resolveStatusCode(0.82023066f, 0.3177991673199053d, 1499224172, -8794009658475300527L);
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * Inner, non-static class, so creating one needs an enclosing instance, for example chrome.new
     * QfqButtonInfo().
     */
    public class QfqButtonInfo {
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;
        private boolean hasRefresh;

        /**
         * Unlike the other four getters, this one drops the is prefix.
         */
        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            packFlags(true, true);
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            packFlags(true, true);
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            packFlags(true, true);
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            formatLabel(0.8923328997384126d, "gfagllwqf", "qgyved", -294967006);
        }

        /**
         * Being static, it cannot read this object's flags, and it returns the same constant
         * whatever booleans are passed.
         */
        public static long packFlags(boolean hasBack, boolean hasClose) {
            return 8102584036581088790L;
        }

        public static String formatLabel(double ratio, String text, String suffix, int count) {
            return "cbabbj";
        }
    }

    public class QfqStatusbar {
        /**
         * Kept as the raw String given and not parsed or validated here.
         */
        private String statusbarColor;
        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        // Dark unless the light style has been set
        public boolean isDark() {
            // With both flags at their default false, this branch returns true even though the
            // stored isDark is false. Only after setLight(true) is the stored value returned:
            // setLight(true) then setDark(false) yields false.
            if (!isLight) {
                updateTheme(true);
                return true;
            }
            updateTheme(true);
            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        public void setDark(boolean isDark) {
            // Clearing isLight here makes a later isDark() return the stored true. setDark(false)
            // leaves isLight as it was, so on a fresh object isDark() still returns true
            // afterwards.
            if (isDark) {
                adjustAlpha(-428027491, "srgfncy", true);
                isLight = false;
            }
            this.isDark = isDark;
        }

        /**
         * Does not touch isDark. After setDark(true) followed by setLight(true), both isDark() and
         * isLight() return true.
         */
        public void setLight(boolean isLight) {
            this.isLight = isLight;
            updateTheme(true);
        }

        public void setPenetrable(boolean isPenetrable) {
            this.isPenetrable = isPenetrable;
            describeMode(344290501, 0.4340784f, -8137124970451677683L);
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
        }

        public static String describeMode(int mode, float alpha, long seed) {
            return "tub";
        }

        /**
         * Returns a fixed value and ignores its argument, so its calls in isDark and setLight have
         * no effect on what those methods store or return.
         */
        public static double updateTheme(boolean enabled) {
            return 0.41726030832494243d;
        }

        public static long hashStyle(String color, int level, float alpha) {
            return 1350310871081568909L;
        }

        public static boolean isValidAlpha(double alpha) {
            return false;
        }

        public static float adjustAlpha(int level, String color, boolean enabled) {
            return 0.50197726f;
        }
    }

    public class QfqToolbar {
        private String toolbarBgColor;
        private String title;
        /**
         * Stored as given, with no range check.
         */
        private int toolbarStatus;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            checkTitleVisible(-2127323319, -301437906, false, 0.40435708f);
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            computeBgHash("heerfqwec", 0.6306511797357482d, 1038519263);
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
        }

        public static boolean checkTitleVisible(int flags, int status, boolean enabled, float alpha) {
            return false;
        }

        public static long computeBgHash(String color, double ratio, int seed) {
            return 2231313071892547706L;
        }
    }

    /**
     * Like every static helper in this file, it returns a fixed value whatever arguments it
     * receives.
     */
    public static boolean isSupported(int mode, String tag, double ratio) {
        return false;
    }

    public static int resolveStatusCode(float alpha, double ratio, int code, long seed) {
        return -798217561;
    }

    public static String buttonInfoKey() {
        return "udtgf";
    }

    public static boolean isFlagSet(float alpha, int mask, int flags) {
        return false;
    }

    public static int computeScore(double x, double y, String label) {
        return 1143855193;
    }
}
