// Part of the stand-in for the app's own server (see AppServer): the signed-in user's account, its
// coins (10000 coins make one yuan) and yuanbao, which the reward and member routes change, and the
// wallet that every answer carries under "ext" (the client's UserWallet).
package server;

import com.google.gson.JsonObject;

final class UserRoutes {

    /** The state of the one user this server serves. */
    static final class User {
        final String uid = "1";
        int coin;
        int yuanbao;
    }

    private UserRoutes() {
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
