// Part of the stand-in for the app's own server (see AppServer): membership and payment
// (ellatia/recharge-index, ellatia/member-info, pay/...). An order made by pay/pay-record stays
// unpaid: the pay callback answers it unpaid, and only a test's own AppServer.markPaid call pays
// it. The membership is computed from the paid orders.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class MemberRoutes {

    /** The products on sale (the client's VipProduct): type is the membership level. */
    private static final String PRODUCTS = "["
            + "{\"type\":1,\"amount\":9.9},"
            + "{\"type\":2,\"amount\":29.9},"
            + "{\"type\":2,\"amount\":19.9,\"subscribe\":{\"period\":1,\"periodtype\":\"MONTH\","
            + "\"option\":{\"type\":2,\"amount\":19.9,\"count\":1},\"subscribeInterval\":30}},"
            + "{\"type\":4,\"amount\":198},"
            + "{\"type\":5,\"vipTypeInterval\":1,\"amount\":1,\"optionType\":1}]";

    /** Days of the membership levels 0 (trial) to 4 (year); level 5 counts vipTypeInterval days. */
    private static final int[] LEVEL_DAYS = {1, 7, 30, 90, 365};
    private static final String[] LEVEL_NAMES = {"体验会员", "周卡会员", "月卡会员", "季卡会员", "年卡会员"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int RECORDS_PAGE = 10;

    static final class Order {
        final long id;
        final JsonObject product;
        final String channel;
        final LocalDateTime created = LocalDateTime.now();
        LocalDateTime paid;

        Order(long id, JsonObject product, String channel) {
            this.id = id;
            this.product = product;
            this.channel = channel;
        }
    }

    static final class Orders {
        final List<Order> list = new ArrayList<>();
    }

    private MemberRoutes() {
    }

    static void register(AppServer server) {
        server.route("ellatia/recharge-index", MemberRoutes::products);
        server.route("pay/pay-record", MemberRoutes::order);
        server.route("pay/pay-callback", MemberRoutes::payCallback);
        server.route("pay/pay-records", MemberRoutes::records);
        server.route("ellatia/member-info", (s, r) -> memberInfo(s));
    }

    private static Orders orders(AppServer server) {
        return (Orders) server.state.computeIfAbsent("orders", key -> new Orders());
    }

    /** For tests only: the order of this id is paid now. False when there is no such order. */
    static boolean markPaid(AppServer server, String orderId) {
        Orders orders = orders(server);
        synchronized (orders) {
            Order order = find(orders, orderId);
            if (order == null) {
                return false;
            }
            if (order.paid == null) {
                order.paid = LocalDateTime.now();
            }
            return true;
        }
    }

    /** recharge-index: the products of the requested optionType (0 when none is named). */
    private static JsonElement products(AppServer server, JsonObject request) {
        int optionType = Params.number(request, "optionType", 0);
        JsonArray options = new JsonArray();
        for (JsonElement product : JsonParser.parseString(PRODUCTS).getAsJsonArray()) {
            if (Params.number(product.getAsJsonObject(), "optionType", 0) == optionType) {
                options.add(product);
            }
        }
        JsonObject model = new JsonObject();
        model.add("options", options);
        return model;
    }

    /** pay-record: a new unpaid order for the product of that amount (a subscription for app-subscribe). */
    private static JsonElement order(AppServer server, JsonObject request) throws AppServer.RouteException {
        double amount = Params.decimal(request, "amount");
        boolean subscribe = "app-subscribe".equals(Params.text(request, "paysource"));
        JsonObject product = null;
        for (JsonElement e : JsonParser.parseString(PRODUCTS).getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("amount").getAsDouble() == amount && p.has("subscribe") == subscribe) {
                product = p;
            }
        }
        if (product == null) {
            throw new AppServer.RouteException(404, "商品不存在");
        }
        Orders orders = orders(server);
        Order order;
        synchronized (orders) {
            order = new Order(orders.list.size() + 1, product, Params.text(request, "channel"));
            orders.list.add(order);
        }
        JsonObject data = new JsonObject();
        data.addProperty("orderId", String.valueOf(order.id));
        data.addProperty("amount", amount);
        data.addProperty("channel", order.channel);
        JsonObject result = new JsonObject();
        result.add("data", data);
        JsonObject model = new JsonObject();
        model.addProperty("id", String.valueOf(order.id));
        model.add("addPayRecordResult", result);
        return model;
    }

    /** pay-callback: whether the order in_trade_no is paid. */
    private static JsonElement payCallback(AppServer server, JsonObject request) throws AppServer.RouteException {
        Orders orders = orders(server);
        synchronized (orders) {
            Order order = find(orders, Params.text(request, "in_trade_no"));
            if (order == null) {
                throw new AppServer.RouteException(404, "订单不存在");
            }
            JsonObject model = new JsonObject();
            model.addProperty("id", String.valueOf(order.id));
            model.addProperty("paid", order.paid != null);
            return model;
        }
    }

    /** pay-records: the user's orders, newest first, RECORDS_PAGE a page (pn from 1). */
    private static JsonElement records(AppServer server, JsonObject request) {
        Orders orders = orders(server);
        synchronized (orders) {
            List<Order> all = new ArrayList<>(orders.list);
            Collections.reverse(all);
            int from = (Math.max(1, Params.number(request, "pn", 1)) - 1) * RECORDS_PAGE;
            JsonArray records = new JsonArray();
            for (int i = from; i < Math.min(all.size(), from + RECORDS_PAGE); i++) {
                Order order = all.get(i);
                JsonObject record = new JsonObject();
                record.addProperty("id", order.id);
                record.addProperty("goodsName", name(order.product));
                record.addProperty("amount", order.product.get("amount").getAsDouble());
                record.addProperty("payTime", TIME.format(order.paid != null ? order.paid : order.created));
                record.addProperty("statusText", order.paid != null ? "已支付" : "未支付");
                records.add(record);
            }
            JsonObject model = new JsonObject();
            model.add("records", records);
            model.addProperty("isLast", from + RECORDS_PAGE >= all.size());
            return model;
        }
    }

    /** member-info: each paid order adds its days from the later of its payment and the current end. */
    private static JsonElement memberInfo(AppServer server) {
        Orders orders = orders(server);
        synchronized (orders) {
            LocalDateTime end = null;
            Order last = null;
            for (Order order : orders.list) {
                if (order.paid == null) {
                    continue;
                }
                LocalDateTime from = end != null && end.isAfter(order.paid) ? end : order.paid;
                end = from.plusDays(days(order.product));
                last = order;
            }
            LocalDateTime now = LocalDateTime.now();
            boolean vip = end != null && end.isAfter(now);
            JsonObject model = new JsonObject();
            model.addProperty("isvip", vip);
            model.addProperty("surplus", vip ? (int) java.time.Duration.between(now, end).getSeconds() : 0);
            if (vip) {
                model.addProperty("viptime", TIME.format(end));
                model.addProperty("viptype", String.valueOf(last.product.get("type").getAsInt()));
                if (last.product.has("subscribe")) {
                    model.add("profile", last.product.get("subscribe"));
                }
            }
            return model;
        }
    }

    private static Order find(Orders orders, String id) {
        for (Order order : orders.list) {
            if (String.valueOf(order.id).equals(id)) {
                return order;
            }
        }
        return null;
    }

    private static int days(JsonObject product) {
        int type = product.get("type").getAsInt();
        return type < LEVEL_DAYS.length ? LEVEL_DAYS[type] : Params.number(product, "vipTypeInterval", 1);
    }

    private static String name(JsonObject product) {
        int type = product.get("type").getAsInt();
        return type < LEVEL_NAMES.length ? LEVEL_NAMES[type] : days(product) + "天会员";
    }
}
