package page;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * 网页宿主（页面 Activity 或网页 Fragment）交给 JS 桥的操作：执行页面脚本、把结果回传页面、
 * 按页面配置刷新标题栏，以及 H5 广告回调。
 */
public interface PageActions {

    /** 执行页面的回调函数 */
    void evaluateScript(String functionName, int callBackId);

    /** 广告不可用或失败时通知页面 */
    void pauseWebView();

    void resumeWebView();

    /** 把结果交给页面的桥函数 */
    void runScript(String buttonTitle, String nativeJsBridgeName);

    void dispatchEvent(boolean open, String nativeJsBridgeName);

    /** 页面就绪 */
    void reloadOnResume();

    Activity getActivity();

    /** H5 广告回调：1 金币奖励弹窗，2 礼包奖励弹窗，随后播放激励视频 */
    void handleAdCallback(int status, String adCallbackDataJson);

    /** 页面配置（标题栏、状态栏） */
    void updateConfig(String pageConfigJson);

    Activity getHostActivity();

    Fragment getFragment();
}
