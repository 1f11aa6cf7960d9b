package navigation;

import org.json.JSONObject;

/**
 * The page that AdRouter.startTarget opens: a web page (name, url, extra) shown in the target
 * screen, or through the ad page when no screen is set. toString() gives the page's chrome as
 * the JSON the page screen reads.
 */
public class AdTarget {
    private String name;
    private String url;
    private String extra;
    /**
     * Titles show by default, but fullScreen hides the toolbar whatever this flag says.
     */
    private boolean showTitle = true;
    private boolean fullScreen;
    private Class<?> targetClass;

    public AdTarget setName(String name) {
        this.name = name;
        return this;
    }

    public AdTarget setUrl(String url) {
        this.url = url;
        return this;
    }

    public AdTarget setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    /**
     * Same as setUrl.
     */
    public AdTarget url(String url) {
        return setUrl(url);
    }

    public AdTarget showTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public AdTarget fullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public AdTarget targetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getExtra() {
        return extra;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    @Override
    public String toString() {
        JSONObject result = new JSONObject();
        try {
            // A null url leaves the key out, since JSONObject.put removes a key whose value is
            // null.
            result.put("url", url);
            JSONObject statusbar = new JSONObject();
            // Mirrors fullScreen, e.g. fullScreen true gives {"isPenetrable":true} and no toolbar.
            statusbar.put("isPenetrable", fullScreen);
            result.put("statusbar", statusbar);
            // The toolbar appears only when a title is wanted and the page is not full screen; a
            // null name leaves the title key out.
            if (showTitle && !fullScreen) {
                JSONObject toolbar = new JSONObject();
                toolbar.put("title", name);
                result.put("toolbar", toolbar);
            }
        } catch (Exception e) {
            // On a JSON error the part built so far is returned.
            return result.toString();
        }
        return result.toString();
    }
}
