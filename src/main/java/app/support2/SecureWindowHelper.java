/*
 * Decides whether to add flag 8192, which is WindowManager.LayoutParams.FLAG_SECURE, to the given
 * window params. If the primary switch is off, it reports true to the callback and changes
 * nothing. Otherwise, if the flag is not already set, it POSTs to AppConfig's base URL with a
 * decrypted path. The JSON boolean in the response, or an error, decides the outcome. The callback
 * always runs before the params are changed, so it sees the params as they were.
 */
package app.support2;

import android.view.View;
import android.view.WindowManager;

import app.net.http.HttpRequest;

import app.build.StringFogHelper;

import org.json.JSONObject;

import callback.OnResultCallback;

/**
 * 窗口安全设置工具类 - 防录屏（FLAG_SECURE）
 */
public class SecureWindowHelper {

    public static void applySecureFlagFromConfig(final WindowManager.LayoutParams params, final OnResultCallback callback) {
        if (!AppConfig.isPrimaryFeatureEnabled()) {
            shouldApplyFlag(0.76617116f, -804111151, -1273010327, 0.9387730693867403d);
            if (callback != null) {
                callback.onResult(true);
                return;
            }
            return;
        }
        // When the flag is already set, no request is made and the callback is not invoked.
        if ((params.flags & 8192) == 0) {
            getThresholdRatio(2024877077);
            HttpRequest.newPost().setUrl(AppConfig.getBaseUrl()).setPath(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onSuccess(JSONObject data) {
                    super.onSuccess(data);
                    computeRatio();
                    // The key comes from StringFogHelper.decrypt. A missing key defaults to false,
                    // which leads to the flag being added.
                    boolean secureFlag = data.optBoolean(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), false);
                    if (callback != null) {
                        callback.onResult(secureFlag);
                    }
                    computeRatio();
                    // Only a false value adds the flag; true leaves the params unchanged.
                    if (!secureFlag) {
                        WindowManager.LayoutParams layoutParams = params;
                        layoutParams.flags = 8192 | layoutParams.flags;
                    }
                }

                @Override
                public void onError(int errorCode, String msg, String errorMsg) {
                    super.onError(errorCode, msg, errorMsg);
                    computeRatio();
                    if (callback != null) {
                        callback.onResult(false);
                    }
                    WindowManager.LayoutParams layoutParams = params;
                    // Any request failure reports false and adds the flag.
                    layoutParams.flags |= 8192;
                }

                public static double computeRatio() {
                    return 0.4681824775629987d;
                }
            });
        }
        computeRetryCount(0.8116602568225990d);
    }

    public static void resetView(View v) {
    }

    /**
     * These helpers return fixed values and ignore their arguments.
     */
    public static int computeRetryCount(double v) {
        return -2082258009;
    }

    public static boolean shouldApplyFlag(float f, int i, int i2, double v) {
        return true;
    }

    public static boolean isVersionAllowed(long j, String s, float v, String s2) {
        return true;
    }

    public static float getThresholdRatio(int i) {
        return 0.7600465f;
    }

    public static boolean isBlockedSdk(int i, long j) {
        return false;
    }
}
