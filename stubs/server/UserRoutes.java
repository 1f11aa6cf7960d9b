// Part of the stand-in for the app's own server (see AppServer): the signed-in user's account, its
// coins (10000 coins make one yuan) and yuanbao, which the reward and member routes change, and the
// wallet that every answer carries under "ext" (the client's UserWallet); and the Alipay account
// binding: the server's Alipay app id and the auth code bound to the user, and the WeChat account
// that the mini program's sign-in binds.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class UserRoutes {

    /** The state of the one user this server serves. */
    static final class User {
        final String uid = "1";
        int coin;
        int yuanbao;
        String alipayCode;
        /** Bound when the user signed in to the app's WeChat mini program (its server tells this one). */
        boolean wechat;
    }

    /** The app's id on the Alipay open platform, and its partner id, as the server holds them. */
    private static final String ALIPAY_APP_ID = "2021000000000001";
    private static final String ALIPAY_PID = "2088000000000001";

    private UserRoutes() {
    }

    static void register(AppServer server) {
        server.route("AlipayPrivateKeyGet", (s, r) -> alipayAppId());
        server.route("Share/BindAlipay", UserRoutes::bindAlipay);
    }

    private static JsonElement alipayAppId() {
        JsonObject model = new JsonObject();
        model.addProperty("aliPayId", ALIPAY_APP_ID);
        model.addProperty("pid", ALIPAY_PID);
        return model;
    }

    /** BindAlipay: the user's Alipay account is the one that granted this auth code. */
    private static JsonElement bindAlipay(AppServer server, JsonObject request) throws AppServer.RouteException {
        String code = Params.text(request, "code");
        if (code.isEmpty()) {
            throw new AppServer.RouteException(400, "auth code is empty");
        }
        User user = user(server);
        synchronized (user) {
            user.alipayCode = code;
        }
        return new JsonObject();
    }

    /** For tests only: the mini program's server tells this one that the user's WeChat is bound. */
    static void bindWeChat(AppServer server) {
        User user = user(server);
        synchronized (user) {
            user.wechat = true;
        }
    }

    /** The user's bound payout accounts, as the user's settings name them (1 when bound). */
    static void addBindings(AppServer server, JsonObject settings) {
        User user = user(server);
        synchronized (user) {
            settings.addProperty("wechat", user.wechat ? 1 : 0);
            settings.addProperty("alipay", user.alipayCode != null ? 1 : 0);
        }
    }

    static User user(AppServer server) {
        return (User) server.state.computeIfAbsent("user", key -> new User());
    }

    /** The envelope's ext: the user's wallet as it stands after the request. */
    static JsonObject wallet(AppServer server) {
        User user = user(server);
        JsonObject wallet = new JsonObject();
        synchronized (user) {
            wallet.addProperty("uid", user.uid);
            wallet.addProperty("coin", user.coin);
            wallet.addProperty("cash", user.coin / 10000.0);
        }
        wallet.addProperty("systime", String.valueOf(System.currentTimeMillis()));
        return wallet;
    }
}
