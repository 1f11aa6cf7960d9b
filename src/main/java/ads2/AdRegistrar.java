package ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

/**
 * 自定义原生内容容器 - 实现广告内容与视觉展示功能
 */
public interface AdRegistrar {

    /**
     * 注册广告视图的交互
     *
     * @param activity 当前界面
     * @param container 广告容器
     * @param adListener 交互监听器
     * @param binder 视图绑定器
     */
    void registerViewForInteraction(Activity activity, ViewGroup container,  List<View> medias,  List<View> labels, List<View> buttons, TTNativeAd.AdInteractionListener adListener, IMediationViewBinder binder);

    /**
     * 广告事件监听接口
     */
    interface NativeAdListener {
        @MainThread
        void onAdClicked();

        @MainThread
        <T> void onAdShow(T duration);

        @MainThread
        void onError(int code, String msg);
    }

    /**
     * 设置交互反馈代理
     *
     * @param listener 监听实例
     */
    public void setListener(NativeAdListener listener);


    /**
     * 资源销毁清理
     */
    void destroy();

}
