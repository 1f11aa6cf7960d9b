/*
 * Declares one call that sends a named tracking event with JSON parameters.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * 埋点发送：由应用提供实现
 */
public interface QfqStatisticsLoader {

    void send(String eventName, JSONObject params);
}
