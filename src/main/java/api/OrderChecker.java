package api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import java.util.Map;

import app.channel.AdLoader;

/**
 * Runs the channel payment of an order that the server made (PayManager, through
 * AccountManager.getOrderChecker): WeChat Pay with the order's WeChat pay parameters, Alipay with
 * the order's signed order string. The callback hears whether the payment went through, its code
 * (Alipay's result status) and message; an order without the channel's parameters fails.
 */
public class OrderChecker {

    public interface PayResultCallback {
        void onResult(boolean success, String code, String message);
    }

    private static final OrderChecker INSTANCE = new OrderChecker();

    /**
     * Every result is posted here, so the callback always runs on the main thread, even after the
     * Alipay worker thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static OrderChecker getInstance() {
        return INSTANCE;
    }

    public void checkOrder(Activity activity, String channel, JSONObject order, Map<String, String> extra,
                           PayResultCallback listener) {
        if (activity == null || order == null) {
            // No page or no order fails with a null code and an empty message.
            answer(listener, false, null, "");
            return;
        }
        // Any other channel, null included, takes the WeChat path.
        if (AdLoader.AdTarget.CHANNEL_SECOND.equals(channel)) {
            payWithAlipay(activity, order.optString("orderInfo"), listener);
        } else {
            payWithWeChat(activity, order, listener);
        }
    }

    private void payWithAlipay(Activity activity, String orderInfo, PayResultCallback listener) {
        if (TextUtils.isEmpty(orderInfo)) {
            answer(listener, false, null, "");
            return;
        }
        // payV2 blocks until the payment ends, so it runs off the main thread
        new Thread(() -> {
            // The second argument shows Alipay's loading view while it waits.
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            String status = result == null ? null : result.get("resultStatus");
            String memo = result == null ? "" : result.get("memo");
            // Only the status 9000 counts as paid. A null result fails with a null code and an
            // empty memo.
            answer(listener, "9000".equals(status), status, memo);
        }).start();
    }

    /**
     * Hands the pay request to WeChat; a request WeChat does not take fails at once.
     */
    private void payWithWeChat(Activity activity, JSONObject order, PayResultCallback listener) {
        PayReq request = new PayReq();
        request.appId = order.optString("appid");
        request.partnerId = order.optString("partnerid");
        request.prepayId = order.optString("prepayid");
        request.packageValue = order.optString("package");
        request.nonceStr = order.optString("noncestr");
        request.timeStamp = order.optString("timestamp");
        request.sign = order.optString("sign");
        IWXAPI api = WXAPIFactory.createWXAPI(activity, request.appId);
        // An order without a prepay id, with arguments WeChat rejects, or that WeChat does not
        // take fails here. Otherwise nothing is answered from this method.
        if (TextUtils.isEmpty(request.prepayId) || !request.checkArgs() || !api.sendReq(request)) {
            answer(listener, false, null, "");
        }
    }

    private void answer(PayResultCallback listener, boolean success, String code, String message) {
        if (listener != null) {
            mainHandler.post(() -> listener.onResult(success, code, message));
        }
    }
}
