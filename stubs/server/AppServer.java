// Stand-in for the app's own server, whose address is hidden: a small HTTP server on this machine
// (127.0.0.1, a free port). It routes by the request's path, keeps its state while it runs and
// answers in the envelope that the app's client parses (status, msg, model, ext, and under the empty
// key that the app's hidden key names come to in this build, a refusal's status or the model with the
// wallet's fields). The app finds it through the setting app.server.url, which start() sets.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AppServer {

    /** The setting that points the app's server address at this server. */
    public static final String URL_SETTING = "app.server.url";

    /** One route: computes the envelope's model from the request and the server's state. */
    public interface Route {
        JsonElement answer(AppServer server, JsonObject request) throws RouteException;
    }

    /** A refused request: its status and message go into the envelope. */
    public static final class RouteException extends Exception {
        final int status;

        public RouteException(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final List<String> paths = Collections.synchronizedList(new ArrayList<>());
    private final Gson gson = new Gson();

    /** The media files that the server hands out as they are (a show's video, show/<id>.mp4), by path. */
    public final java.nio.file.Path media = java.nio.file.Files.createTempDirectory("server-media");

    /** The signed-in user's state; each part's routes read and change it. */
    public final Map<String, Object> state = new ConcurrentHashMap<>();

    private AppServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        StartRoutes.register(this);
        DramaRoutes.register(this);
        MemberRoutes.register(this);
        RewardRoutes.register(this);
        WithdrawRoutes.register(this);
        UserRoutes.register(this);
        ShowRoutes.register(this);
        ConfigRoutes.register(this);
        AdRoutes.register(this);
        CatalogRoutes.register(this);
        RingRoutes.register(this);
    }

    /** Starts a server on a free port of 127.0.0.1 and points the setting at it. */
    public static AppServer start() throws IOException {
        AppServer server = new AppServer();
        server.http.start();
        System.setProperty(URL_SETTING, server.url());
        System.setProperty(AdRoutes.URL_SETTING, server.url() + AdRoutes.PREFIX);
        System.setProperty(AdRoutes.LOG_URL_SETTING, server.url() + AdRoutes.LOG_PREFIX);
        System.setProperty(CatalogRoutes.URL_SETTING, server.url() + CatalogRoutes.PREFIX);
        return server;
    }

    public void stop() {
        http.stop(0);
        System.clearProperty(URL_SETTING);
        System.clearProperty(AdRoutes.URL_SETTING);
        System.clearProperty(AdRoutes.LOG_URL_SETTING);
        System.clearProperty(CatalogRoutes.URL_SETTING);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Another server's routes under the prefix, each answering its own whole body from the request. */
    void context(String prefix, java.util.function.BiFunction<String, JsonObject, JsonObject> answer) {
        http.createContext("/" + prefix, exchange -> {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            JsonObject request = readRequest(exchange);
            paths.add(path);
            byte[] body = gson.toJson(answer.apply(path.substring(prefix.length()), request)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    /** For tests only: pays the order of this id (pay/pay-record's id); false when there is none. */
    public boolean markPaid(String orderId) {
        return MemberRoutes.markPaid(this, orderId);
    }

    /** For tests only: the user signs in to the app's WeChat mini program, whose server binds the user's WeChat here. */
    public void bindWeChat() {
        UserRoutes.bindWeChat(this);
    }

    /** The paths of the requests answered so far, oldest first. */
    public List<String> requests() {
        synchronized (paths) {
            return new ArrayList<>(paths);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        JsonObject request = readRequest(exchange);
        JsonObject envelope = new JsonObject();
        int httpStatus = 200;
        Route route = routes.get(path);
        java.nio.file.Path file = path.isEmpty() ? null : media.resolve(path).normalize();
        if (route == null && file != null && file.startsWith(media) && java.nio.file.Files.isRegularFile(file)) {
            paths.add(path);
            exchange.sendResponseHeaders(200, java.nio.file.Files.size(file));
            try (OutputStream out = exchange.getResponseBody()) {
                java.nio.file.Files.copy(file, out);
            }
            return;
        }
        if (route == null) {
            httpStatus = 404;
            envelope.addProperty("status", 404);
            envelope.addProperty("msg", "no route for '" + path + "'");
        } else {
            try {
                JsonElement model = route.answer(this, request);
                envelope.addProperty("status", 0);
                envelope.addProperty("msg", "ok");
                envelope.add("model", model);
                JsonObject wallet = UserRoutes.wallet(this);
                envelope.add("ext", wallet);
                // The app's own client reads the envelope under its hidden key names, which are
                // empty in this build: it finds an object or list model under the empty key, and
                // reads the wallet (ext) there too, so an object model carries the wallet's fields
                // beside its own where their names don't clash (the model keeps its own).
                if (model != null && model.isJsonObject()) {
                    JsonObject carried = model.getAsJsonObject().deepCopy();
                    for (Map.Entry<String, JsonElement> field : wallet.entrySet()) {
                        if (!carried.has(field.getKey())) {
                            carried.add(field.getKey(), field.getValue());
                        }
                    }
                    envelope.add("", carried);
                } else if (model != null && model.isJsonArray()) {
                    envelope.add("", model);
                }
            } catch (RouteException e) {
                envelope.addProperty("status", e.status);
                envelope.addProperty("msg", e.getMessage());
                // The client reads a refusal's status, and its message, under the empty key.
                envelope.addProperty("", e.status);
            }
        }
        // Counted once answered, so that a test that sees the request also sees what it changed.
        paths.add(path);
        byte[] body = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(httpStatus, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The request's JSON body, or its query and form fields as a JSON object. */
    private static JsonObject readRequest(HttpExchange exchange) throws IOException {
        JsonObject request = new JsonObject();
        addFields(request, exchange.getRequestURI().getRawQuery());
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            in.transferTo(buffer);
            body = buffer.toString(StandardCharsets.UTF_8).trim();
        }
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                request.add(e.getKey(), e.getValue());
            }
        } else {
            addFields(request, body);
        }
        return request;
    }

    private static void addFields(JsonObject request, String fields) {
        if (fields == null || fields.isEmpty()) {
            return;
        }
        for (String pair : fields.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            request.addProperty(key, value);
        }
    }
}
