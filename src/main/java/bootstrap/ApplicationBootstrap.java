package bootstrap;

import android.text.TextUtils;

import org.json.JSONObject;

import app.ads3.AdSdkManager;
import app.device.AuthManager;
import app.device.AuthResultCallback;
import app.report.OkHttpNetworkClient;

import ixlalix.ylbx9.yqperyktxa8.mrbitdax0.risk.RiskWarningActivity;

/**
 * 应用服务端请求入口：GET 把参数拼到地址上，POST 以 JSON 提交参数
 */
public class ApplicationBootstrap {

    /**
     * Volatile, so the double-checked lock below never hands out a half-built instance.
     */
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

    /**
     * Synchronized, so concurrent first requests still create only one client.
     */
    private synchronized OkHttpNetworkClient getClient() {
        if (client == null) {
            client = new OkHttpNetworkClient();
        }
        return client;
    }

    /**
     * A null url and an empty path both count as nothing; join(null, "/a") gives "/a".
     */
    private static String join(String url, String path) {
        return (url == null ? "" : url) + (TextUtils.isEmpty(path) ? "" : path);
    }

    public void requestGet(String url, String path, JSONObject params, AuthResultCallback callback) {
        // OkHttpNetworkClient.postJson sends a GET with the params as query
        getClient().postJson(join(url, path), params, callback);
    }

    /**
     * Null params send a null body.
     */
    public void requestPost(String url, String path, JSONObject params, AuthResultCallback callback) {
        // OkHttpNetworkClient.get2 posts the params as a JSON body
        getClient().get2(join(url, path), params == null ? null : params.toString(), callback);
    }

    /**
     * Only setCoin marks the wallet as read. A cash value set before it is kept, but getUserInfo
     * stays null until a coin arrives.
     */
    public void setCoin(int coin) {
        this.coin = coin;
        walletRead = true;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    private volatile boolean walletRead;

    /**
     * The signed-in user as the reward pop-up shows it (its wallet), or null before the user coin
     * manager has read it.
     */
    public static UserInfo getUserInfo() {
        ApplicationBootstrap app = getInstance();
        // Coin and cash are read one at a time, so a wallet may pair a new coin with the previous
        // cash.
        return app.walletRead ? new UserInfo(new Wallet(app.coin, app.cash)) : null;
    }

    /**
     * A risk check's result (ad.risk.AdRiskRecorder): it is reported, the ads stop and the risk page
     * shows; exitNow shows the page that leaves the app when closed.
     */
    public void handleResult(boolean exitNow, String message, String detail) {
        // A field that fails to go in is skipped; the report, the ad stop and the page still
        // follow.
        JSONObject props = new JSONObject();
        try {
            props.put("message", message);
            props.put("detail", detail);
            props.put("exit", exitNow);
        } catch (Exception ignored) {
        }
        AuthManager.getInstance().reportEvent("risk", props);
        // The ads stop before the risk page opens, and exitNow is passed on to the stop as well.
        adcore.ApplicationBootstrap.getInstance().stopAds(exitNow);
        if (exitNow) {
            RiskWarningActivity.startReason7(AdSdkManager.getInstance().getContext());
        } else {
            RiskWarningActivity.startReason10(AdSdkManager.getInstance().getContext());
        }
    }

    public static class UserInfo {
        private final Wallet wallet;

        UserInfo(Wallet wallet) {
            this.wallet = wallet;
        }

        public Wallet getWallet() {
            return wallet;
        }
    }

    public static class Wallet {
        private final int coin;
        private final double cash;

        Wallet(int coin, double cash) {
            this.coin = coin;
            this.cash = cash;
        }

        public int getCoin() {
            return coin;
        }

        public double getCash() {
            return cash;
        }
    }
}
