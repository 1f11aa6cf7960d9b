/*
 * Builds a crash report of type DART for the given aids, sends it through CrashSender, and reports
 * the boolean outcome to an optional callback. Both upload and uploadBasic lead into
 * uploadWithFilters, which hands the work to GradientHelper as a Runnable. Inside it, CrashBody
 * makes a header from the call time and context, and Base64Codec assembles the report. Any caller
 * maps are then merged into the custom, custom_long and filters JSON objects before sending.
 * Errors are swallowed at each stage, so a failed build or send reaches the callback as false.
 */
package app.crash.upload;

import android.content.Context;

import androidx.annotation.Nullable;

import com.apm.insight.CrashType;
import com.apm.insight.IUploadCallback;

import java.util.Map;

import org.json.JSONObject;

import worker.GradientHelper;

import assembly.Base64Codec;

import global.LocalStore;

import sender.CrashSender;

import crashdata.CrashBody;

public class CrashUploader {
    /**
     * Same as uploadWithFilters, with no filters map.
     */
    public static void upload(String aids, @Nullable Map<? extends String, ? extends String> custom,  @Nullable Map<String, String> customLong,
                              @Nullable IUploadCallback callback) {
        uploadWithFilters(aids, custom, customLong, null, callback);
    }

    public static void uploadWithFilters(String aids, @Nullable Map<? extends String, ? extends String> custom,  @Nullable Map<String, String> customLong,
                                         @Nullable Map<String, String> filters,
                                         @Nullable IUploadCallback callback) {
        // Taken before the hand-off, so the header and the send both carry the moment of the call
        // rather than the moment the Runnable runs.
        final long startTime = System.currentTimeMillis();
        try {
            GradientHelper.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // Stays false if anything below throws, so the callback still gets a definite
                    // answer.
                    boolean result = false;
                    try {
                        Context ctx = LocalStore.getContext();
                        CrashBody header = CrashBody.create(startTime, ctx, aids);
                        CrashBody data = Base64Codec.getInstance().assemble(CrashType.DART, header);

                        // Entries already in the assembled report's custom object are kept and the
                        // caller's map is merged into them; a null map leaves the key untouched.
                        if (custom != null) {
                            JSONObject customObj = data.getJson().optJSONObject("custom");
                            if (null == customObj) {
                                customObj = new JSONObject();
                            }
                            CrashBody.merge(customObj, custom);
                            data.put("custom", customObj);
                        }

                        if (customLong != null) {
                            JSONObject customLongObj = data.getJson().optJSONObject("custom_long");
                            if (null == customLongObj) {
                                customLongObj = new JSONObject();
                            }
                            CrashBody.merge(customLongObj, customLong);
                            data.put("custom_long", customLongObj);
                        }

                        // Unlike custom and custom_long, an existing filters object is merged
                        // where it is and not put back; only a newly made one is stored.
                        if (filters != null) {
                            JSONObject filtersObj = data.getJson().optJSONObject("filters");
                            if (null == filtersObj) {
                                filtersObj = new JSONObject();
                                data.put("filters", filtersObj);
                            }
                            CrashBody.merge(filtersObj, filters);
                        }
                        result = CrashSender.getInstance().send(startTime, data.getJson());
                    } catch (Throwable t1) {

                    }
                    // In its own try, so a failed send still reaches the callback, and an
                    // exception thrown by the callback is swallowed without affecting the result.
                    try {
                        if (callback != null) {
                            callback.afterUpload(result);
                        }
                    } catch (Throwable t2) {

                    }
                }
            });
        } catch (Throwable t) {

        }
    }

    /**
     * Sends a report with no custom data and no callback, so the outcome is not observed.
     */
    public static void uploadBasic(String aids) {
        upload(aids, null, null, null);
    }
}
