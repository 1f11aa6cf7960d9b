/*
 * Lets the web page fragment act as the JS bridge host under its own method names. Each default
 * method here answers one PageActions call by passing its arguments unchanged to the matching
 * fragment method. An implementer therefore supplies only the abstract methods.
 */
package callback;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import page.PageActions;

/**
 * 网页 Fragment 作为 JS 桥宿主的操作，名字是 Fragment 自己的；桥按 PageActions 的名字调用时转到这里。
 */
public interface PageCallback extends PageActions {

    @Override
    Activity getHostActivity();

    Activity getActivityOrNull();

    /** 执行页面的回调函数 */
    void loadUrlWithId(String functionName, int callBackId);

    /** 页面配置 */
    void onMessage(String pageConfigJson);

    /** 广告不可用或失败时通知页面 */
    void reportEmptyState();

    Fragment asFragment();

    void onVisible();

    /** H5 广告回调 */
    void onAdRequest(int status, String adCallbackDataJson);

    /** 页面就绪 */
    void refreshRemoteState();

    /** 把结果交给页面的桥函数 */
    void sendRemoteEvent(String event, String data);

    void sendRemoteResult(boolean success, String data);

    @Override
    default void evaluateScript(String functionName, int callBackId) {
        loadUrlWithId(functionName, callBackId);
    }

    /**
     * The bridge's pause call ends in reportEmptyState, not in any pausing of the view here.
     */
    @Override
    default void pauseWebView() {
        reportEmptyState();
    }

    @Override
    default void resumeWebView() {
        onVisible();
    }

    /**
     * The button title arrives as the event name and the bridge name as its data.
     */
    @Override
    default void runScript(String buttonTitle, String nativeJsBridgeName) {
        sendRemoteEvent(buttonTitle, nativeJsBridgeName);
    }

    /**
     * The open flag is passed on as the success flag of the result.
     */
    @Override
    default void dispatchEvent(boolean open, String nativeJsBridgeName) {
        sendRemoteResult(open, nativeJsBridgeName);
    }

    @Override
    default void reloadOnResume() {
        refreshRemoteState();
    }

    @Override
    default void handleAdCallback(int status, String adCallbackDataJson) {
        onAdRequest(status, adCallbackDataJson);
    }

    @Override
    default void updateConfig(String pageConfigJson) {
        onMessage(pageConfigJson);
    }

    @Override
    default Fragment getFragment() {
        return asFragment();
    }
}
