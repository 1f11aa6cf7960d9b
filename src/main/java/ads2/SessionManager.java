/*
 * Declares account handling: token login, logout, saving a session, refreshing the token and
 * updating the profile. Login, refresh and update all report through the same LoginListener, and
 * UserListener is a separate channel for user changes.
 */
package ads2;

import ad.reward.model.UserProfile;

import org.json.JSONObject;

/**
 * 账户管理类 - 负责用户账户及其资料的维护
 */
public interface SessionManager {

    /**
     * 设置用户变更监听器
     * @param listener 监听器实例
     */
    void setUserListener(UserListener listener);
    
    /**
     * 用户变更回调
     */
    interface UserListener {
        void onUserChanged(String userName, String userToken);
    }

    /**
     * 使用凭证登录
     */
    void login(String token, LoginListener listener);

    /**
     * 登录结果回调
     */
    interface LoginListener {
       void onLoginSuccess(UserProfile user, String token);
        
        void onLoginError(String msg);
    }

    /**
     * 退出登录
     */
    void logout();

    /**
     * 保存会话凭证
     * @param token 账户凭证
     */
    public void saveSession(String token, String refreshToken);
    
    /**
     * 提供当前存储资料引用
     */
    public UserProfile getUser();

    /**
     * Reuses LoginListener, so a refresh result arrives as onLoginSuccess or onLoginError.
     */
    void refreshToken(LoginListener listener);

    /**
     * Also answers through LoginListener, with a profile and token on success.
     */
    void updateProfile(String key, JSONObject data, LoginListener listener);
}
