package bootstrap;

import android.text.TextUtils;

import org.json.JSONObject;

import app.device.AuthResultCallback;
import app.report.OkHttpNetworkClient;

/**
 * 应用服务端请求入口：GET 把参数拼到地址上，POST 以 JSON 提交参数
 */
public class ApplicationBootstrap {

    private static volatile ApplicationBootstrap instance;

    private OkHttpNetworkClient client;

    /** The signed-in user's coins and withdrawable cash, as the user coin manager last read them. */
    private volatile int coin;
    private volatile double cash;

    public static ApplicationBootstrap getInstance() {
        if (instance == null) {
            synchronized (ApplicationBootstrap.class) {
                if (instance == null) {
                    instance = new ApplicationBootstrap();
                }
            }
        }
        return instance;
    }

    private synchronized OkHttpNetworkClient getClient() {
        if (client == null) {
            client = new OkHttpNetworkClient();
        }
        return client;
    }

    private static String join(String url, String path) {
        return (url == null ? "" : url) + (TextUtils.isEmpty(path) ? "" : path);
    }

    public void requestGet(String url, String path, JSONObject params, AuthResultCallback callback) {
        // OkHttpNetworkClient.postJson sends a GET with the params as query
        getClient().postJson(join(url, path), params, callback);
    }

    public void requestPost(String url, String path, JSONObject params, AuthResultCallback callback) {
        // OkHttpNetworkClient.get2 posts the params as a JSON body
        getClient().get2(join(url, path), params == null ? null : params.toString(), callback);
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }
}
