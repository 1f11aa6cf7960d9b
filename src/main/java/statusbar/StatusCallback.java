package statusbar;

/**
 * 注册到平台服务（AnalyticsBridge.registerCallback）的状态回调。
 */
public interface StatusCallback {
}
