/*
 * Wraps the WeChat open SDK. createApi lazily builds one IWXAPI, registers the app id and caches
 * it in a static field; when WeChat is not installed it shows a toast and returns null instead.
 * sendAuthRequest sends a login authorization request through that cache, while launchMiniProgram
 * opens a release mini program through a fresh, uncached instance.
 */
package app.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.build.StringFogHelper;

import app.support2.ToastUtil;

public class WeChatApiHelper {

    private static IWXAPI api;

    /**
     * 发送微信授权请求
     */
    public static void sendAuthRequest(Context context, String appId) {
        IWXAPI iwxapi = createApi(context, appId);
        // createApi returns null only when WeChat is missing, and then no request is sent.
        if (iwxapi != null) {
            api.registerApp(appId);

            SendAuth.Req req = new SendAuth.Req();
            req.scope = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            req.state = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + context.getPackageName();
            api.sendReq(req);
        }
    }

    public static IWXAPI createApi(Context context, String appId) {
        // The first successful check fixes the cached instance and its app id, and later calls
        // with another app id reuse it. A failed check caches nothing, so the next call checks
        // again.
        if (api == null) {
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, appId, true);
            if (!iwxapi.isWXAppInstalled()) {
                ToastUtil.showShortToast(context, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                return null;
            } else {
                api = iwxapi;
                api.registerApp(appId);
            }
        }
        return api;
    }

    /**
     * 启动小程序
     *
     * @param oriId   小程序原始ID
     * @param path    拉起小程序页面的可带参路径,不填默认拉起小程序首页
     */
    public static void launchMiniProgram(Context context, String appId, String oriId, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = oriId; // 填小程序原始id
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }
}
