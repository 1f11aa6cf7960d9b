/*
 * Subclass that sends shares through WeChatShareBase, replacing the caller's app id so that the
 * appId argument of share is ignored. getInstance creates one instance lazily under a class lock.
 */
package app.wechat;

import android.content.Context;

import app.modules.ModuleManager;

/**
 * 微信分享单例，始终使用配置中的微信AppID
 */
public class WeChatShareClient extends WeChatShareBase {

    private static WeChatShareClient instance;

    private WeChatShareClient() {
    }

    public static WeChatShareClient getInstance() {
        if (instance == null) {
            synchronized (WeChatShareClient.class) {
                if (instance == null) {
                    instance = new WeChatShareClient();
                }
            }
        }
        return instance;
    }

    /**
     * type is the scene value: 100 shares to a chat and others go to the timeline. With no URL or
     * image, plain text with the default thumbnail is sent on the calling thread.
     */
    public void shareText(Context context, int type, String text) {
        super.share(context, ModuleManager.getInstance().getNavigationConfig().getWeChatAppID(), type, null, text, null, null);
    }

    @Override
    public void share(Context context, String appId, int scene, String title, String text, String weburl, String imgUrl) {
        super.share(context, ModuleManager.getInstance().getNavigationConfig().getWeChatAppID(), scene, title, text, weburl, imgUrl);
    }
}
