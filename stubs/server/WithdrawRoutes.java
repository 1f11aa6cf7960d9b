// Part of the stand-in for the app's own server (see AppServer): withdrawal of coins
// (Withdraw/WithdrawList2, Withdraw/Withdraw2). Each option may be taken a limited number of
// times; a withdrawal takes the coins off the user's account (UserRoutes) and is recorded.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class WithdrawRoutes {

    /** The options: coins (10000 make one yuan) and how many times each may be taken. */
    private static final int[][] OPTIONS = {{3000, 1}, {10000, 3}, {50000, 5}, {100000, 10}};

    static final class Withdrawals {
        final Map<Integer, Integer> taken = new HashMap<>();
        final List<JsonObject> records = new ArrayList<>();
    }

    private WithdrawRoutes() {
    }

    static void register(AppServer server) {
        server.route("Withdraw/WithdrawList2", (s, r) -> options(s));
        server.route("Withdraw/Withdraw2", WithdrawRoutes::withdraw);
    }

    private static Withdrawals withdrawals(AppServer server) {
        return (Withdrawals) server.state.computeIfAbsent("withdrawals", key -> new Withdrawals());
    }

    /** The options with the times each has left. */
    private static JsonElement options(AppServer server) {
        Withdrawals withdrawals = withdrawals(server);
        synchronized (withdrawals) {
            JsonArray targets = new JsonArray();
            for (int[] option : OPTIONS) {
                JsonObject target = new JsonObject();
                target.addProperty("coin", option[0]);
                target.addProperty("count", option[1] - withdrawals.taken.getOrDefault(option[0], 0));
                target.addProperty("wechat", true);
                target.addProperty("alipay", true);
                targets.add(target);
            }
            JsonObject model = new JsonObject();
            model.add("targets", targets);
            return model;
        }
    }

    /** Withdraw2: takes coin coins by drawtype when the option has times left and the user has the coins. */
    private static JsonElement withdraw(AppServer server, JsonObject request) throws AppServer.RouteException {
        int coin = Params.number(request, "coin", 0);
        int[] option = null;
        for (int[] o : OPTIONS) {
            if (o[0] == coin) {
                option = o;
            }
        }
        if (option == null) {
            throw new AppServer.RouteException(404, "提现档位不存在");
        }
        Withdrawals withdrawals = withdrawals(server);
        UserRoutes.User user = UserRoutes.user(server);
        synchronized (withdrawals) {
            if (withdrawals.taken.getOrDefault(coin, 0) >= option[1]) {
                throw new AppServer.RouteException(1, "该档位提现次数已用完");
            }
            synchronized (user) {
                if (user.coin < coin) {
                    throw new AppServer.RouteException(1, "金币余额不足");
                }
                user.coin -= coin;
            }
            withdrawals.taken.merge(coin, 1, Integer::sum);
            JsonObject record = new JsonObject();
            record.addProperty("coin", coin);
            record.addProperty("drawtype", Params.text(request, "drawtype"));
            record.addProperty("time", System.currentTimeMillis());
            withdrawals.records.add(record);
        }
        return new JsonPrimitive("提现申请已提交");
    }
}
