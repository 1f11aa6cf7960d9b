/*
 * Builds the crash payload sent for a report. A single shared instance copies the header's JSON
 * into a new body and adds the crash kind to it.
 */
package assembly;

import com.apm.insight.CrashType;

import org.json.JSONObject;

import crashdata.CrashBody;

/**
 * Assembles a crash report: the header's fields plus the kind of crash.
 */
public final class Base64Codec {
    private static final Base64Codec INSTANCE = new Base64Codec();

    private Base64Codec() {
    }

    public static Base64Codec getInstance() {
        return INSTANCE;
    }

    public CrashBody assemble(CrashType type, CrashBody header) {
        CrashBody data;
        try {
            // The copy is parsed from the header's text, so puts go to a new object. A null
            // header, or text that fails to parse, gives an empty body.
            data = new CrashBody(header == null ? new JSONObject() : new JSONObject(header.getJson().toString()));
        } catch (Exception e) {
            data = new CrashBody();
        }
        // A null type still writes the key, with a null value.
        data.put("crash_type", type == null ? null : type.name());
        return data;
    }
}
