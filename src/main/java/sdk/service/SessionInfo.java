package sdk.service;

/**
 * Session and device details plus encrypt, decode and sign helpers. It is reached through
 * AccountManager.getTokenProvider(), which returns null until an implementation is registered.
 */
public interface SessionInfo extends SdkComponent {

    @Override
    String getName();

    /**
     * 获取当前登录用户ID
     */
    String getUserId();

    /**
     * 获取user token
     */
    String getToken();

    /**
     * 获取当前app ID
     */
    int getAppId();

    /**
     * 获取渠道标识
     */
    String getChannel();

    /**
     * 获取设备ID
     */
    String getDeviceId();

    /**
     * 加密数据
     */
    String encryptValue(String data);

    /**
     * 解密数据
     */
    String decodeValue(String data);

    /**
     * 签名
     */
    String signData(String data);

    /**
     * 获取SDK版本号
     */
    String getSdkVersion();

    /**
     * 是否已登录
     */
    boolean isLoggedIn();

    /**
     * 是否为 VIP 用户
     */
    boolean isVip();

    /**
     * 获取等级
     */
    int getLevel(int category);

    /**
     * Token 过期时间
     */
    long getExpireTime();

    /**
     * 是否已启用
     */
    boolean isEnabled();

    /**
     * 是否为调试模式
     */
    boolean isDebug();
}
