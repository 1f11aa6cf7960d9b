package crashdata;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The JSON body of one crash report.
 */
public class CrashBody {

    private final JSONObject json;

    public CrashBody() {
        // The body starts as an empty object.
        this(new JSONObject());
    }

    public CrashBody(JSONObject json) {
        this.json = json;
    }

    /**
     * The report's header: the app ids it is for, when it began, and the app and device it comes
     * from.
     */
    public static CrashBody create(long startTime, Context context, String aids) {
        CrashBody body = new CrashBody();
        body.put("aid", aids);
        body.put("crash_time", startTime);
        body.put("os", "Android");
        body.put("os_version", Build.VERSION.RELEASE);
        body.put("device_model", Build.MODEL);
        // The package and version fields are added only when a context is given.
        if (context != null) {
            body.put("package", context.getPackageName());
            // If looking up the own package fails, the version fields are left out and the rest of
            // the header is kept.
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                body.put("version_name", info.versionName);
                body.put("version_code", info.versionCode);
            } catch (Exception ignored) {
            }
        }
        return body;
    }

    /** Copies every entry of the map into the object; null keys are skipped. */
    public static void merge(JSONObject target, Map<? extends String, ? extends String> map) {
        // A null target or a null map does nothing.
        if (target == null || map == null) {
            return;
        }
        for (Map.Entry<? extends String, ? extends String> entry : map.entrySet()) {
            if (entry.getKey() == null) {
                continue;
            }
            try {
                // With org.json, a null value removes the key instead of storing it.
                target.put(entry.getKey(), entry.getValue());
            } catch (JSONException ignored) {
            }
        }
    }

    public JSONObject getJson() {
        return json;
    }

    public void put(String key, Object value) {
        try {
            // A value org.json rejects, such as a non-finite double, is dropped silently and the
            // object keeps its other entries.
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
