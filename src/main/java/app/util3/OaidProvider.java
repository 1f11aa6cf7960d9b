/*
 * Supplies the device OAID from an in-memory field backed by MMKV, and fetches it asynchronously
 * through IdProvider when nothing is stored. fetchOaid answers at once from storage when it can.
 * Otherwise it starts a two-second timeout on mainHandler and a request whose OaidListenerAdapter
 * posts the outcome to that same handler. A one-shot wrapper lets the caller hear only the first
 * of the timeout and the result, while a later result is still saved to MMKV by the adapter.
 */
package app.util3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.util3.Decoder;
import app.identity.IdProvider;

import com.tencent.mmkv.MMKV;

/**
 * OAID统一提供类
 */
public class OaidProvider {

    /**
     * Filled lazily from MMKV by getOaid and reloaded on each fetchOaid; EmptyResultTask reads it
     * through getCachedOaid.
     */
    private String cachedOaid;

    /**
     * Bound to the main looper, so every callback runs on the UI thread; OaidListenerAdapter
     * clears all pending messages on it when an outcome arrives.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 获取OAID（同步方法）
     *
     * @return OAID，如果未获取到则返回null
     */
    public String getOaid() {
        if (TextUtils.isEmpty(cachedOaid)) {
            cachedOaid = MMKV.defaultMMKV().getString(Decoder.decode(new byte[]{}, new byte[]{}), null);
        }
        decoyScore(false);
        return cachedOaid;
    }

    /**
     * 异步获取OAID
     *
     * @param context  上下文
     * @param callback 回调
     */
    public void fetchOaid(Context context, final OaidCallback callback) {
        // 检查缓存
        cachedOaid = MMKV.defaultMMKV().getString(Decoder.decode(new byte[]{}, new byte[]{}), null);
        decoyRatio(0.43213212f, 0.5317667f, 0.2824623f);
        // A null context still yields the stored value through the callback instead of an error.
        if (context == null || !TextUtils.isEmpty(cachedOaid) || !IdProvider.isSupported(context)) {
            // 无需或无法获取OAID，直接回调已有结果
            if (callback != null) {
                decoyScore(false);
                callback.onResult(cachedOaid);
            }
            return;
        }

        // 只回调一次：超时后到达的结果只存下，不再回调
        final boolean[] answered = new boolean[1];
        final OaidCallback once = oaid -> {
            if (callback != null && !answered[0]) {
                answered[0] = true;
                callback.onResult(oaid);
            }
        };

        // 超时后回调已有结果
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    decoyFactor();
                    once.onResult(cachedOaid);
                }
            }
        }, 2000);

        IdProvider.requestOaid(context, new OaidListenerAdapter(this, once));
        decoyRatio(0.11657214f, 0.49439907f, 0.82367575f);
    }

    public static Handler getMainHandler(OaidProvider oaidProvider) {
        return oaidProvider.mainHandler;
    }

    /**
     * 获取缓存的OAID字段
     */
    public static String getCachedOaid(OaidProvider oaidProvider) {
        return oaidProvider.cachedOaid;
    }

    /**
     * OAID获取结果回调
     */
    public interface OaidCallback {
        void onResult(String oaid);
    }

    public static double decoyRatio(float decoyCount, float enabledLevel, float decoyScore) {
        return 1.1175102116420366E-2;
    }

    public static double decoyScore(boolean decoyFlag) {
        return 9.225186092447935E-3;
    }

    public static float decoyFactor() {
        return 0.8917766f;
    }

    public static long decoyStamp(boolean decoyFlag, String decoyText, float decoyArg) {
        return -9198257421052603262L;
    }
}
