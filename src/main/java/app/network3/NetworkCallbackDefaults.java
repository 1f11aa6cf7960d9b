/*
 * Gives empty default bodies for three IQfqNetworkCallback methods as static helpers that take the
 * callback as self, so calls routed here for error, finish or extended response do nothing.
 */
package app.network3;

import org.json.JSONObject;

import vch.qqf.common.service.IQfqNetworkService;

public final class NetworkCallbackDefaults {

    public static void $default$onError(IQfqNetworkService.IQfqNetworkCallback self, String s) {
    }

    public static void $default$onFinish(IQfqNetworkService.IQfqNetworkCallback self, boolean s) {
    }

    public static void $default$onExtResponse(IQfqNetworkService.IQfqNetworkCallback self, JSONObject o) {
    }
}
