package api;

/**
 * 客户端信息服务
 */
public interface ClientInfo {

    String getName();

    String getVersion();

    /**
     * Shows the request's video; the callback hears whether it was watched to its reward.
     */
    default void send(app.reward.dialog.RequestBuilder request, adcallback.AdCallbacks.RewardCallback callback) {
        // A blocked request answers with the default result, without a message.
        AdPlayer.getInstance().showAd(request, callback);
    }
}
