/*
 * Shows short toasts with the application context from AccountManager. A call off the main thread
 * is posted to the main looper; an empty message or a missing application shows nothing.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;

import api.AccountManager;

/**
 * 短提示，可在任意线程调用
 */
public class ToastHelper {

    /**
     * A single handler bound to the main looper, created when the class loads.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(String message) {
        Context context = AccountManager.getInstance().getApplication();
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * 提示文本以 Base64 给出
     */
    public static void showDecodedToast(String base64Message) {
        if (TextUtils.isEmpty(base64Message)) {
            return;
        }
        // Decodes with DEFAULT flags and reads the bytes as UTF-8; input that is not valid Base64
        // makes Base64.decode throw IllegalArgumentException.
        showToast(new String(Base64.decode(base64Message, Base64.DEFAULT), StandardCharsets.UTF_8));
    }
}
