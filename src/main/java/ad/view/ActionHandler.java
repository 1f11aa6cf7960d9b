package ad.view;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;

/**
 * One way to carry out an ad's click (open the app, the landing page, ...). A handler that cannot
 * act falls back to the next handler of its chain, if any; the action taken is kept as the click
 * type.
 */
public abstract class ActionHandler {

    protected Context context;

    protected AdContentData contentData;

    private ActionHandler next;

    private String clickType;

    private boolean handled;

    public ActionHandler(Context context, AdContentData contentData) {
        this.context = context;
        this.contentData = contentData;
    }

    /**
     * Carries out the action; true when it was carried out.
     */
    public abstract boolean handle();

    /**
     * The handler to fall back to.
     */
    public void setNext(ActionHandler next) {
        // Keep the chain free of cycles: fallback follows next with no check, so a loop would
        // recurse without end.
        this.next = next;
    }

    /**
     * Hands the click to the next handler; false when there is none. The next handler's action
     * becomes this handler's click type.
     */
    protected boolean fallback() {
        // End of the chain: no handler is left, so the click stays unhandled.
        if (next == null) {
            return false;
        }
        boolean result = next.handle();
        if (result) {
            // The click type is taken only on success; a failed fallback keeps the old type,
            // possibly null.
            clickType = next.getClickType();
        }
        return result;
    }

    /**
     * Keeps the action taken ("app", "web", ...) as the click type.
     */
    protected void reportAction(String action) {
        this.clickType = action;
    }

    /**
     * Null until an action is reported or a fallback succeeds.
     */
    public String getClickType() {
        return clickType;
    }

    /**
     * Runs the handler and keeps whether it handled the click.
     */
    public ActionHandler run() {
        // handle may call fallback, so this is true when any handler down the chain acted.
        handled = handle();
        return this;
    }

    /**
     * Whether the last run handled the click.
     */
    public boolean isHandled() {
        return handled;
    }
}
