package ads2;

import androidx.annotation.NonNull;

import app.ads4.AdCallback;

/**
 * 标准广告容量接口 - 为支持广告执行的组件提供通用契约
 */
public interface AdCapable {

    /**
     * 注册当前组件的广告生命周期回调代理
     * @param callback 通用的回调处理
     */
    void setCallback(@NonNull AdCallback callback);

}
