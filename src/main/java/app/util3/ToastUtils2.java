package app.util3;

import android.content.Context;
import android.widget.Toast;

import app.support2.ToastUtil;

/**
 * Long toasts of the web pages, shown on the main thread by {@link ToastUtil}.
 */
public class ToastUtils2 {

    public static void showLongText(Context context, String text) {
        // Only the duration is fixed here; the threading is ToastUtil's.
        ToastUtil.showToast(context, text, Toast.LENGTH_LONG);
    }
}
