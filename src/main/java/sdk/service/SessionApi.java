package sdk.service;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.model3.UserInfo;

/**
 * 用户管理接口
 * 通过 AccountManager.getUserService() 获取
 */
public interface SessionApi extends SdkComponent {

    /**
     * 获取当前用户信息
     */
    UserInfo getUserInfo();

    /**
     * 判断用户是否已登录
     */
    boolean isLogin();
    /**
     * updateUser takes vip as a String, while isVip returns a boolean.
     */
    boolean isVip();
    /**
     * 获取用户余额
     */
    double getBalance();

    /**
     * 获取当前登录方式
     */
    int getLoginType();

    /**
     * 用于更新当前用户的信息
     */
    void updateUser(String userid, String token, String vip);

    /**
     * Reached through AccountManager.getUserService(), which returns null if no implementation was
     * registered under SessionApi.
     */
    @Override
    String getName();

    /**
     * 获取用户状态
     */
    app.model3.SessionInfo getUserStatus();



    /**
     * 绑定LifecycleOwner
     *
     * @param owner 生命周期拥有者(Activity/Fragment)
     */
    void bindLifecycle(LifecycleOwner owner);

    /**
     * 监听用户状态变化
     *
     * @param owner    生命周期拥有者(Activity/Fragment)
     * @param observer 状态变化观察者回调
     */
    void observeUserInfo(LifecycleOwner owner, androidx.lifecycle.Observer<? super app.model3.SessionInfo> observer);

    /**
     * 设置用户状态
     *
     * @param userStatus 用户状态
     */
    void setUserStatus(app.model3.SessionInfo userStatus);
}
