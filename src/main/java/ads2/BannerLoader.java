/*
 * Declares a banner-style loader that places an ad into a caller-supplied ViewGroup and reports
 * through Callback2 on the main thread. Done and close are separate events, and destroy releases
 * what was shown.
 */
package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

/**
 * 常驻广告位 - 在容器中展示广告
 */
public interface BannerLoader {

    /**
     * 注入常驻广告位到显示容器中
     * @param viewGroup 广告视觉容器
     * @param callback 状态追踪
     */
    void showAd( ViewGroup viewGroup, Callback2 callback);
    
    /**
     * 广告事件反馈接口
     */
    interface Callback2 {
        @MainThread
        void onAdShow();
        @MainThread
        void onAdClicked();
        @MainThread
        void onAdDone();
        @MainThread
        void onError(int code, String msg);
        @MainThread
        void onAdClose();
    }
    
    /**
     * 清理已加载的可视内容并回收实例
     */
    void destroy();
}
