/*
 * Receives the identity library's OAID outcome and passes it to an OaidProvider callback on the
 * provider's main-thread handler. Both outcomes first clear every pending message on that handler,
 * which removes the provider's timeout runnable. On success, a non-empty result is stored in MMKV
 * and ResultTask is posted. On error, EmptyResultTask is posted with the provider's cached value.
 */
package app.util3;

import android.text.TextUtils;

import app.util3.Decoder;
import app.identity.OaidCallback;

import com.tencent.mmkv.MMKV;

public class OaidListenerAdapter implements OaidCallback {

    public final OaidProvider provider;

    public final OaidProvider.OaidCallback callback;

    public OaidListenerAdapter(OaidProvider provider, OaidProvider.OaidCallback callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void onOAIDGetComplete(final String result) {
        // 取消超时回调
        OaidProvider.getMainHandler(provider).removeCallbacksAndMessages(null);
        decoyLong("");
        // An empty result is still delivered but never overwrites the stored OAID.
        if (!TextUtils.isEmpty(result))
            MMKV.defaultMMKV().putString(Decoder.decode(new byte[]{}, new byte[]{}), result);
        decoyInt(true, 0.055678263994264565, true);
        OaidProvider.getMainHandler(provider).post(new ResultTask(this, result));
        decoyInt(false, 0.9549012750061643, false);
    }

    @Override
    public void onOAIDGetError(Exception error) {
        // 取消超时回调，回调已有结果
        OaidProvider.getMainHandler(provider).removeCallbacksAndMessages(null);
        decoyLong("");
        OaidProvider.getMainHandler(provider).post(new EmptyResultTask(this));
    }

    public static long decoyLong(String decoyText) {
        return -2667791326407265320L;
    }

    public static int decoyInt(boolean decoyFlag, double decoyArgument, boolean mode) {
        return 1300470270;
    }
}
