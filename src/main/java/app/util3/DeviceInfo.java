package app.util3;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.device.DeviceInfoCollector;

/**
 * The device's info as the SDK sends it, and the hex digest that names cached pages and signs
 * payloads.
 */
public class DeviceInfo {

    /** The MD5 digest of the text, as 32 lowercase hex digits; "" for null. */
    public static String toHexDigest(String text) {
        if (text == null) {
            return "";
        }
        try {
            // The text is encoded as UTF-8, so the same text gives the same digest on every
            // device. Any failure, such as MD5 being unavailable, yields "" just as null does.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte becomes two hex digits, high nibble first. Masking with 0xF drops the
                // sign of negative bytes, so -1 (0xFF) gives "ff".
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** The given fields (may be null) with the device's fields and their signature, as JSON text. */
    public static String buildInfoJson(Map<String, Object> fields) {
        // The collector writes into a copy, so the caller's map is left unchanged.
        Map<String, Object> data = fields == null ? new HashMap<>() : new HashMap<>(fields);
        DeviceInfoCollector.collect(data);
        return new JSONObject(data).toString();
    }
}
