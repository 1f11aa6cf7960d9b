package ad.view;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;

/**
 * One way to carry out an ad's click (open the app, the landing page, ...). A handler that cannot
 * act falls back; the action it took is kept as the click type.
 */
public abstract class ActionHandler {

    protected Context context;

    protected AdContentData contentData;

    private String clickType;

    public ActionHandler(Context context, AdContentData contentData) {
        this.context = context;
        this.contentData = contentData;
    }

    /**
     * Carries out the action; true when it was carried out.
     */
    public abstract boolean handle();

    /**
     * There is no other way to carry out the click, so it is not handled.
     */
    protected boolean fallback() {
        return false;
    }

    /**
     * Keeps the action taken ("app", "web", ...) as the click type.
     */
    protected void reportAction(String action) {
        this.clickType = action;
    }

    public String getClickType() {
        return clickType;
    }
}
