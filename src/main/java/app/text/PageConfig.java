/*
 * Describes how a web page screen should look and behave, set through chained setters and
 * serialized by toString into a JSON string. The JSON groups status bar settings, an optional
 * toolbar and the button flags. url and targetClass are kept for their getters, and neither they
 * nor showTitleBar are written to the JSON.
 */
package app.text;

import org.json.JSONObject;

public class PageConfig {
    public static float computeOffset(String b, int expiresIn, boolean count, int mode) {
        return 0.16170293F;
    }

    public static String formatValue(double bundle) {
        return "";
    }

    public static float computeInset(String b, int expires, int rate) {
        return 0.071956694F;
    }

    public static int computeLayoutFlag(float scale, float amount, String b) {
        return -614805972;
    }

    public static int computeMask(float amount, String b, double txId, long mid) {
        return -1272091297;
    }

    private boolean hasBack;

    private boolean hasClose;

    private boolean hasPullToRefresh;

    private boolean hasRefresh;

    private boolean hasInterceptBackBtn;

    private Class targetClass;

    private String title;

    /**
     * Starts true from its initializer, which runs before the constructor body.
     */
    private boolean showTitleBar = true;

            /**
             * Set to true in the constructor, so a new config emits no toolbar until
             * setPenetrable(false) is called.
             */
            private boolean penetrable;

    private String statusbarColor;

    private String toolbarBgColor;

    private String url;

    public String getUrl() {
        return url;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    @Override
    public String toString() {
        // Example with defaults plus setTitle("Home"): penetrable is true, so the result is a
        // statusbar object holding only isPenetrable true, and a buttonInfo with hasRefresh true,
        // hasBack true, hasClose false, hasInterceptBackBtn false and hasPullToRefresh true. The
        // title never appears. statusbarColor is absent because org.json removes a key whose value
        // is null.
        JSONObject result = new JSONObject();

        try {
            formatValue(0.014657032105994117);
            JSONObject statusbar = new JSONObject();
            statusbar.put("isPenetrable", penetrable);
            statusbar.put("statusbarColor", statusbarColor);
            computeLayoutFlag(0.32852334F, 0.4108054F, "");

            // The toolbar is only described when the status bar is not penetrable
            if (!penetrable) {
                JSONObject toolbar = new JSONObject();
                toolbar.put("title", title);
                toolbar.put("toolbarBgColor", toolbarBgColor);
                computeOffset("", -1014103894, true, -1751171466);
                result.put("toolbar", toolbar);
            }

            JSONObject buttonInfo = new JSONObject();
            computeInset("", -376123814, -1722216123);
            buttonInfo.put("hasRefresh", hasRefresh);
            buttonInfo.put("hasBack", hasBack);
            buttonInfo.put("hasClose", hasClose);
            buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
            computeOffset("", -1448931106, true, -554239064);
            buttonInfo.put("hasPullToRefresh", hasPullToRefresh);

            // Both objects are attached only here, so if a put above throws, the catch returns
            // whatever was added before, which is at most the toolbar.
            result.put("statusbar", statusbar);
            result.put("buttonInfo", buttonInfo);
        } catch (Exception e) {
            return result.toString();
        }
        computeMask(0.74874955F, "", 0.9781819191215368, -5607229642064926277L);
        return result.toString();
    }

    /**
     * Each setter stores its value and returns this, so calls chain, for example new
     * PageConfig().setUrl(u).setTitle(t).
     */
    public PageConfig setUrl(String url) {
        this.url = url;
        computeInset("", -10312719, 186254327);
        return this;
    }

    public PageConfig setToolbarBgColor(String color) {
        this.toolbarBgColor = color;
        return this;
    }

    public PageConfig setStatusbarColor(String color) {
        this.statusbarColor = color;
        formatValue(0.42617708543807953);
        return this;
    }

    public PageConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        computeOffset("troime", -638993040, false, -462051439);
        return this;
    }

    public PageConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        computeOffset("", 586139093, false, 1824281211);
        return this;
    }

    public PageConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        formatValue(0.06718562054262966);
        return this;
    }

    public PageConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        computeOffset("", -2107658243, false, -1213466331);
        return this;
    }

    public PageConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        return this;
    }

    public PageConfig setPenetrable(boolean penetrable) {
        this.penetrable = penetrable;
        computeOffset("", -1585753555, false, -1486985719);
        return this;
    }

    public PageConfig setShowTitleBar(boolean showTitleBar) {
        this.showTitleBar = showTitleBar;
        return this;
    }

    public PageConfig setTitle(String title) {
        this.title = title;
        formatValue(0.8381147384299924);
        return this;
    }

    public PageConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        computeOffset("", -1544999665, false, 677302448);
        return this;
    }

    /**
     * Defaults: refresh, back and pull-to-refresh on, close off, back interception off, status bar
     * penetrable, and no target class. The string fields stay null.
     */
    public PageConfig() {
        formatValue(0.9810640062529773);
        hasRefresh = true;
        hasBack = true;
        hasClose = false;
        hasInterceptBackBtn = false;

        formatValue(0.5708848488407239);
        hasPullToRefresh = true;

        formatValue(0.5022578150872672);
        penetrable = true;

        targetClass = null;
    }
}
