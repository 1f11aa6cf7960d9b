/*
 * Single-method callback taking a string-keyed map; the bridge passes replies and results through
 * it.
 */
package app.jsbridge;

import java.util.Map;

public interface Callback2 {
    void call(Map<String, Object> output);
}
