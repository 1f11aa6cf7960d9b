package ads2;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 广告标准交互接口 - 定义标准的广告生命周期回调
 */
public interface AdListener2 {
    
    /**
     * 广告交互标准监听器
     */
    interface InteractionListener {
        
        /** 
         * 广告展示
         */
        @MainThread
        void onAdShow();
        
        /** 
         * 广告发生点击事件 
         */
        @MainThread
        void onAdClicked();

        /** 
         * 广告关闭
         */
        @MainThread
        void onDismiss();

        /** 
         * 广告发生错误 
         * @param code 错误码
         * @param msg 错误描述
         */
        @MainThread
        void onError(int code, String msg);
    }

    /**
     * 设置当前广告实例的事件回调代理
     * @param listener 交互监听器
     */
    void setListener(@NonNull InteractionListener listener);
}
