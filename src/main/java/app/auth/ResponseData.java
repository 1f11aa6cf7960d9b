package app.auth;

import java.util.HashMap;
import java.util.Map;

/**
 * The data of one security report: its kind and protocol version, the OS, and its two maps of
 * values (about the report and about the device).
 */
public class ResponseData {
    public String bizType;
    public String rpcVersion;
    public String os;
    /**
     * Both maps start empty. The converter copies them and turns a null map into an empty one.
     */
    public Map<String, String> bizData = new HashMap<>();
    public Map<String, String> deviceData = new HashMap<>();
}
