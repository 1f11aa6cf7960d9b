package app.bridge2;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import app.report.ReportApi;
import app.wechat.WeChatShareBase;
import app.wechat.WeChatShareClient;

/**
 * The web page's share bridge: the page shares to WeChat through it, and it keeps what was shared
 * (title, description, session or timeline) for the share-result receiver, which reports the
 * outcome (reportAction) and answers the page.
 */
public class JsBridge {

    private final Activity activity;

    /**
     * These fields are set on every share call, even when nothing is shared, so they hold the
     * page's last request.
     */
    public String shareTitle;
    public String shareDesc;
    public int shareType;

    public JsBridge(Activity activity) {
        this.activity = activity;
    }

    /** Shares a web page to WeChat: the chat (type WeChatShareBase.SCENE_SESSION) or the timeline. */
    @JavascriptInterface
    public void share(String title, String desc, int type, String url, String imgUrl) {
        shareTitle = title;
        shareDesc = desc;
        shareType = type;
        // With no activity, or a finishing one, no share is started.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        WeChatShareClient.getInstance().share(activity, null,
                type == WeChatShareBase.SCENE_SESSION ? WeChatShareBase.SCENE_SESSION : type,
                title, desc, url, imgUrl);
    }

    /** Reports a share's outcome (flag from WeChat) as the event action. */
    public void reportAction(String desc, String action, int type, int flag) {
        JSONObject props = new JSONObject();
        // If a put fails, the event is still reported with the values already added.
        try {
            props.put("desc", desc);
            props.put("type", type);
            props.put("flag", flag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new ReportApi().reportEvent(action, props);
    }
}
