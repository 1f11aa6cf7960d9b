/*
 * Handler registered by name with JsBridge. It receives the decoded payload map and a reply
 * callback, and it may throw.
 */
package app.jsbridge;

import java.util.Map;

public interface MessageHandler {
    void handle(Map<String, Object> paramsMap, Callback2 callback) throws Throwable;
}
