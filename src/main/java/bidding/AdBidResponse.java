package bidding;

/**
 * The ad network's answer to a bid for an ad (server bidding), handed to a loader before it loads
 * (NativeAdManager.setBidResponse). Its callers read none of it.
 */
public class AdBidResponse {
}
