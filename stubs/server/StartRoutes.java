// Part of the stand-in for the app's own server (see AppServer): the routes that the program's
// start calls.
package server;

import com.google.gson.JsonObject;

final class StartRoutes {

    static void register(AppServer server) {
        // The start's configuration request: its path is hidden in the app, so it arrives with the
        // empty path; the keys it reads are hidden too, so the configuration is an empty object.
        server.route("", (s, request) -> new JsonObject());
    }
}
