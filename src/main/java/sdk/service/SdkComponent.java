package sdk.service;

/**
 * SDK 基础接口，所有服务的公共接口
 */
public interface SdkComponent {

    /**
     * 获取服务名称
     */
    String getName();

    /**
     * 获取版本号
     */
    String getVersion();
}
