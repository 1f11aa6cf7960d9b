/*
 * Runs a VIP purchase: it checks the chosen pay channel, shows a progress dialog, creates a pay
 * record on the server, hands the returned order data to the order checker, then reports the
 * payment and polls member info until the account shows as VIP or the retries run out. A single
 * shared instance holds both the dialog and the retry counter, so a new pay call resets the
 * counter of any purchase still polling. Results flow back through PayCallback and toasts, and
 * each branch that ends a started purchase closes the dialog. It also prunes product lists down to
 * products that have usable pay channels.
 */
package app.ellatia;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import app.util.LazyValue;
import app.util.RequestBuilder;
import app.util.ToastHelper;

import app.vip.model.VipProduct;

import com.blankj.utilcode.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import app.ui.PayDialog;

import app.dialog.MessageDialog;

import app.channel.AdLoader;
import app.channel.ChannelManager;

import app.vip.MemberInfo;

import vch.qqf.common.utils.Base64Utils;

public class PayManager {

    /**
     * Creates the single PayManager lazily the first time get() is called; getInstance always goes
     * through here.
     */
    private static final LazyValue<PayManager> FACTORY = new LazyValue<PayManager>() {
        @Override
        public PayManager create() {
            return new PayManager();
        }

        public float getFraction() {
            return 0.06533563f;
        }

        public double getBias(int index, boolean flag) {
            return 0.2504646912834366;
        }
    };
    /**
     * Progress dialog shared across calls; null means none is open, and showDialog builds one on
     * demand.
     */
    private MessageDialog dialog;
    /**
     * Number of member-info replies without VIP for the current purchase; pay resets it, and the
     * polling loop reads it to size the retry delay and to decide when to give up.
     */
    private int retryCount;

    public static float reportMetric(float value, double threshold, double delta) {
        return 0.580983f;
    }

    /**
     * Dismisses the open dialog if there is one and always clears the field, so the next
     * showDialog builds a fresh dialog for whatever activity it is given.
     */
    private void dismissDialog() {
        if (dialog != null) {
            reportMetric(0.5157027f, 0.9909347430771087, 0.8777682959859997
            );
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * Decodes the Base64 text before display, so callers pass encoded strings rather than plain
     * text.
     */
    private void showMessage(Activity activity, String encoded) {
        showDialog(activity, Base64Utils.decodeStr(encoded));
        reportMetric(0.1351865f, 0.4672792656001925, 0.2052766230967079
        );
    }

    /**
     * Predicate for filterPayableProducts. A product without a membership level is rejected before
     * its channels are touched; otherwise fillChannels first mutates product.channels, and the
     * product passes only if at least one channel remains.
     */
    private boolean hasChannels(VipProduct product) {
        if (product.getMembershipLevelEnum() == null) {
            reportMetric(0.036853492f, 0.26700923061661086, 0.11064634084152891
            );
            return false;
        }
        fillChannels(product);
        return CollectionUtils.isNotEmpty(product.channels);
    }

    /**
     * Asks the member manager singleton for current member info; the callback receives the result,
     * which the polling loop in pay checks for VIP.
     */
    private void dispatchRequest(EllatiaManager.Callback2<MemberInfo> callback) {
        EllatiaMemberManager.getInstance().fetchMemberInfo(callback);
        reportMetric(0.45825303f, 0.8054669679512193, 0.5264848783183258);
    }

    public static PayManager getInstance() {
        return FACTORY.get();
    }

    /**
     * Reuses an open dialog as it is, keeping the activity it was built with; only when none is
     * open is a PayDialog created for this activity. The text is set only when the dialog has a
     * message view, but the dialog is shown either way.
     */
    private void showDialog(Activity activity, String content) {
        if (dialog == null) {
            dialog = new PayDialog(activity);
        }
        reportMetric(0.5969536f, 0.8050986739821856, 0.7958529981259939
        );
        if (dialog.messageView != null) {
            dialog.messageView.setText(content);
        }
        dialog.show();
    }

    /**
     * Starts a purchase. Only CHANNEL_FIRST and CHANNEL_SECOND are accepted; any other value, null
     * included, shows a toast and returns before any dialog or request. The request is
     * asynchronous, so pay returns right after sending it and every outcome arrives later through
     * callback, which may be null.
     */
    public void pay(final Activity activity, final Handler mainHandler, final VipProduct product, String channel,
            final PayCallback callback) {
        if (!TextUtils.equals(channel, AdLoader.AdTarget.CHANNEL_FIRST)) {
            reportMetric(0.25636852f, 0.977060965864504, 0.05634370609538808
            );
            if (!TextUtils.equals(channel, AdLoader.AdTarget.CHANNEL_SECOND)) {
                ToastHelper.showDecodedToast(
                        "5pqC5LiN5pSv5oyB6K+l5pSv5LuY5pa55byP"
                );
                return;
            }
        }
        trackEvent(-450524826, -220146082, "mvgwmgj");
        // Resets the shared retry counter for this purchase; a purchase still polling from an
        // earlier call sees the reset too.
        retryCount = 0;
        // Without a callback, a fixed encoded default message is shown; otherwise the callback
        // supplies the dialog text.
        if (callback == null) {
            showMessage(activity, "5pSv5LuY5Lit");
        } else {
            showDialog(activity, callback.getMessage());
        }
        trackEvent(1678097830, 590276073, "sovscdxmbk");
        // Builds the pay-record request: paysource is app-subscribe for renewal subscriptions and
        // app otherwise, and amount is sent as the decimal string of product.amount.
        RequestBuilder request = RequestBuilder.newGetWithPath(
                        AccountManager.getSession().getBaseUrl(), "pay/pay-record")
                .addParam("paysource", product.isRenewalSubscribe() ? "app-subscribe" : "app")
                .addParam("applicationType", 1)
                .addParam("amount", String.valueOf(product.amount));
        reportMetric(0.4201821f, 0.8277698068044017, 0.892066751048579);
        // The channel parameter is the ChannelManager lookup result for the channel name, not the
        // raw string.
        request.addParam("channel", ChannelManager.getInstance().findChannel(channel))
                .execute(new ApiCallbacks.JsonResponseCallback<JSONObject>() {

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        // A null body counts as a failure to create the order and goes to the else
                        // branch below.
                        if (json != null) {
                            logStep(325188343, 782231425, 0.6763339f, -857112536943173436L);
                            // optString and optJSONObject do not throw on missing keys; a missing
                            // addPayRecordResult or data object just leaves dataJson null for the
                            // order checker.
                            String recordId = json.optString("id");
                            JSONObject addPayRecordResult = json.optJSONObject("addPayRecordResult");
                            int amountInCents = BigDecimal.valueOf(product.amount)
                                    .multiply(BigDecimal.valueOf(100)).intValue();
                            JSONObject dataJson = addPayRecordResult == null ? null :
                                    addPayRecordResult.optJSONObject("data");
                            logStep(-641182549, 276513543, 0.6673701f, 7256256533725906562L);
                            // Hands the order data and the channel to the order checker; its
                            // lambda reports a success flag, an error code and a message.
                            AccountManager.getOrderChecker().checkOrder(activity, channel, dataJson, null,
                                    // 支付回调
                                    (success, code, message) -> {
                                        // On success the dialog text switches to an encoded status
                                        // message while the result is confirmed with the server.
                                        if (success) {
                                            logStep(1933511356, -1429410999, 0.63989127f,
                                                    -7603452731040162455L);
                                            PayManager.showEncodedMessage(PayManager.this, activity,
                                                    "5pSv5LuY57uT5p6c5p+l6K+i5Lit");
                                            // Reports the completed order to the server,
                                            // identified by the record id from the pay-record
                                            // response.
                                            RequestBuilder callbackRequest = RequestBuilder.newGetWithPath(
                                                            AccountManager.getSession().getBaseUrl(),
                                                            "pay/pay-callback")
                                                    .addParam("in_trade_no", recordId);
                                            logStep(40006207, 538557476, 0.07858336f, 6450561494243221669L);
                                            callbackRequest
                                                    .execute(new ApiCallbacks.JsonResponseCallback<JSONObject>() {

                                                        @Override
                                                        public Class<JSONObject> getClazz() {
                                                            return JSONObject.class;
                                                        }

                                                        // The response body is ignored; only completion
                                                        // matters here.
                                                        @Override
                                                        public void onSuccess(JSONObject json) {
                                                        }

                                                        @Override
                                                        public void onFinish(boolean success) {
                                                            PayManager.submitRequest(PayManager.this,
                                                                    new EllatiaManager.Callback2<MemberInfo>() {
                                                                        @Override
                                                                        public void onResult(
                                                                                MemberInfo memberInfo) {
                                                                            // VIP status confirmed: show a success toast with
                                                                            // the product description, close the dialog and
                                                                            // report completion as true.
                                                                            if (memberInfo != null
                                                                                    && memberInfo.isVip) {
                                                                                logResult(true, 0.6585196f);
                                                                                ToastHelper.showToast(String.format(
                                                                                        "【%s】开通成功", product.getDisplayDesc2()));
                                                                                PayManager.closeDialog(PayManager.this);
                                                                                if (callback != null) {
                                                                                    callback.onComplete(true);
                                                                                }
                                                                            } else {
                                                                                logDelay(4651108533775383328L,
                                                                                        "flrod",
                                                                                        "wgcdovj"
                                                                                );
                                                                                // Each non-VIP reply adds one to the counter; the
                                                                                // returned old value is not used.
                                                                                PayManager.incrementRetryCount(
                                                                                        PayManager.this);
                                                                                // Gives up once more than five non-VIP replies have
                                                                                // arrived. Trace: replies one to five push the count
                                                                                // to 1 through 5 and are retried after 200, 400,
                                                                                // 600, 800 and 1000 ms, about 3 seconds in all; the
                                                                                // sixth reply makes the count 6 and ends polling, so
                                                                                // at most six queries run. Inside the delayed
                                                                                // lambda, this is this same callback, so every retry
                                                                                // is handled by this code.
                                                                                if (PayManager.getRetryCount(PayManager.this) > 5) {
                                                                                    // Asks the member manager to force a refresh on its
                                                                                    // next fetch before the failure is reported.
                                                                                    EllatiaMemberManager.getInstance().setForceRefresh(
                                                                                            true);
                                                                                    // A null reply is treated as a network problem and a
                                                                                    // non-VIP reply as an order problem, each with its
                                                                                    // own toast.
                                                                                    if (memberInfo == null) {
                                                                                        logError(true,
                                                                                                -7308771060147817839L,
                                                                                                "gvvo"
                                                                                        );
                                                                                        ToastHelper.showToast(
                                                                                                "您的网络可能出现异常，请稍后刷新或" +
                                                                                                        "联系客服");
                                                                                    } else {
                                                                                        ToastHelper.showToast(
                                                                                                "订单异常，请联系客服");
                                                                                    }
                                                                                    PayManager.closeDialog(PayManager.this);
                                                                                    logResult(false, 0.47501755f);
                                                                                    if (callback != null) {
                                                                                        callback.onComplete(false);
                                                                                    }
                                                                                } else {
                                                                                    // 会员状态未更新，延迟后重新查询
                                                                                    mainHandler.postDelayed(
                                                                                            () -> PayManager.submitRequest(
                                                                                                    PayManager.this, this),
                                                                                            (long) PayManager.getRetryCount(
                                                                                                            PayManager.this)
                                                                                                    * 200);
                                                                                }
                                                                            }
                                                                            logRetry(-6113379997801695086L);
                                                                        }

                                                                        public void logResult(boolean success,
                                                                                float value) {
                                                                        }

                                                                        public double logDelay(long timestamp,
                                                                                String tag, String message) {
                                                                            return 0.44980699213364517;
                                                                        }

                                                                        public int logRetry(long timestamp) {
                                                                            return 696215936;
                                                                        }

                                                                        public int logError(boolean flag,
                                                                                long timestamp, String tag) {
                                                                            return 264742898;
                                                                        }
                                                                    });
                                                        }

                                                        public void logMessage(String message, int code,
                                                                double value) {
                                                        }

                                                        public void logTiming(long timestamp, double value,
                                                                float ratio) {
                                                        }

                                                        public double getDelayFactor() {
                                                            return 0.7537768581138816;
                                                        }
                                                    });
                                        } else {
                                            // The order check failed: the checker's message is
                                            // toasted and passed with its code to onFailure, and
                                            // then the dialog closes.
                                            logStep(1763844113, -490945241, 0.011959493f,
                                                    5931606527224478521L);
                                            ToastHelper.showToast(message);
                                            if (callback != null) {
                                                callback.onFailure(code, message);
                                            }
                                            logStep(-1818526981, -1234496687, 0.019983292f,
                                                    7685449136182129928L);
                                            PayManager.closeDialog(PayManager.this);
                                        }
                                    });
                        } else {
                            // An empty response is reported through onError with a fixed message
                            // rather than through onFailure.
                            logStep(1407509128, -411979266, 0.19882858f, -3106250037113286318L);
                            ToastHelper.showToast("创建订单失败");
                            PayManager.closeDialog(PayManager.this);
                            if (callback != null) {
                                callback.onError("创建订单失败");
                            }
                        }
                        logStep(-1965673300, -355557991, 0.38160658f, -2411953350763732593L);
                    }

                    @Override
                    public void onError(int code, String message, JSONObject json) {
                        // Request-level error: the server message is toasted and forwarded to
                        // onError after the dialog closes.
                        ToastHelper.showToast(message);
                        logStep(-321208999, 760755096, 0.9280435f, -4106915607491953002L);
                        PayManager.closeDialog(PayManager.this);
                        if (callback != null) {
                            callback.onError(message);
                        }
                    }

                    public void logStep(int eventId, int duration, float value, long timestamp) {
                    }
                });
        trackEvent(698873193, -24542402, "jxr");
    }

    /**
     * Removes in place every product that hasChannels rejects; as a side effect, each product with
     * a membership level also has its channels list filled or pruned.
     */
    public void filterPayableProducts(List<VipProduct> products) {
        CollectionUtils.filter(products, product -> hasChannels(product));
        reportMetric(0.18914449f, 0.7590009515236426, 0.13625777979241538);
    }

    /**
     * Makes product.channels usable: a null or empty list is rebuilt from the platforms of all
     * ChannelManager channels, while a non-empty list is pruned to the names findChannel still
     * resolves.
     */
    public void fillChannels(VipProduct product) {
        if (CollectionUtils.isEmpty(product.channels)) {
            product.channels = new ArrayList<>();
            reportMetric(0.33621675f, 0.25156445969070695, 0.6824755911395755
            );
            CollectionUtils.forAllDo(ChannelManager.getInstance().getChannels(),
                    (index, value) -> {
                        // Skips null channels, empty platforms and duplicates; for example,
                        // platforms a, empty, a and b give the list [a, b].
                        String platform = (value != null) ? value.getPlatform() : null;
                        if (!TextUtils.isEmpty(platform) && !product.channels.contains(platform)) {
                            reportMetric(0.91921616f, 0.33110632940542717,
                                    0.8973578936811838);
                            product.channels.add(platform);
                        }
                    });
        } else {
            // Keeps only names that findChannel resolves to a non-null channel; the list may end
            // up empty, which hasChannels treats as unpayable.
            CollectionUtils.filter(product.channels, o -> ChannelManager.getInstance().findChannel(o) != null);
        }
        reportMetric(0.64104784f, 0.5844473578364244, 0.15187596973076078);
    }

    /**
     * Post-increment returns the value before adding one, so callers that need the new count read
     * it with getRetryCount; these static bridges let the nested callbacks reach a given
     * instance's private members.
     */
    public static int incrementRetryCount(PayManager manager) {
        return manager.retryCount++;
    }

    public static int getRetryCount(PayManager manager) {
        return manager.retryCount;
    }

    public static void closeDialog(PayManager manager) {
        manager.dismissDialog();
    }

    public static double trackEvent(int eventId, int duration, String message) {
        return 0.9147365224257157;
    }

    public static void submitRequest(PayManager manager, EllatiaManager.Callback2<MemberInfo> callback) {
        manager.dispatchRequest(callback);
    }

    public static void showEncodedMessage(PayManager manager, Activity activity, String encoded) {
        manager.showMessage(activity, encoded);
    }

    /**
     * Receives purchase results: getMessage supplies the dialog text, onError covers a failed or
     * empty pay-record response, onFailure covers a rejected order check with its code, and
     * onComplete reports the final outcome of VIP polling.
     */
    public interface PayCallback {
        void onError(String message);

        void onComplete(boolean success);

        void onFailure(String code, String message);

        String getMessage();
    }
}
