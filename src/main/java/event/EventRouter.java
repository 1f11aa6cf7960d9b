/*
 * Handlers sit in a concurrent map keyed by the "type" string in the view base's JSON data.
 * Registering ignores empty types and null handlers, and registering a type again replaces its
 * handler.
 */
package event;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * 事件调度器：将 EventContext 按照 type 分发给对应的处理器，未注册的 type 交给兜底处理器。
 */
public class EventRouter {

    private static final String TAG = "CliProManager_TMTEST";
    private final ConcurrentHashMap<String, EventHandler> handlers = new ConcurrentHashMap<String, EventHandler>();
    private EventHandler fallbackHandler;

    public void registerHandler(String eventType, EventHandler handler) {
        if (TextUtils.isEmpty(eventType) || handler == null) {
            return;
        }
        handlers.put(eventType, handler);
    }

    public void unregisterHandler(String eventType) {
        handlers.remove(eventType);
    }

    /**
     * A null argument is ignored, so clearFallbackHandler is the only way to remove the fallback.
     */
    public void setFallbackHandler(EventHandler handler) {
        if (handler != null) {
            fallbackHandler = handler;
        }
    }

    public void clearFallbackHandler() {
        fallbackHandler = null;
    }

    public boolean dispatch(EventContext context) {
        if (context == null) {
            return false;
        }
        String type = null;
        // Assumes viewWrapper and its view base are non-null; non-JSON data or a missing type
        // (optString gives "") returns false without reaching the fallback.
        if (context.viewWrapper.getViewBase().getData() instanceof JSONObject) {
            type = ((JSONObject) context.viewWrapper.getViewBase().getData()).optString("type");
        }
        if (!TextUtils.isEmpty(type)) {
            EventHandler handler = handlers.get(type);
            if (handler != null) {
                return handler.handle(context);
            }
            // Read once into a local so a concurrent clearFallbackHandler cannot null it between
            // the check and the call.
            EventHandler fallback = fallbackHandler;
            if (fallback != null) {
                return fallback.handle(context);
            }
        }
        return false;
    }
}
