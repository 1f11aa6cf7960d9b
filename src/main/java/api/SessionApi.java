/*
 * Declares the user session service: the latest session, balance, level, login state and user
 * observers. The default methods only route to the abstract ones (save and handleSessionInfo to
 * setUserInfo, report to verifyToken, addBalanceListener to observeUser, removeListener to detach,
 * getAvailableCount to getGold), so an implementation supplies just the abstract members.
 */
package api;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.model3.SessionInfo;
import app.model3.UserInfo;

/**
 * 用户会话服务，通过 AccountManager.getSessionApi() 获取
 */
public interface SessionApi {

    String getName();

    String getVersion();

    SessionInfo getLatestInfo();

    double getBalance();

    int getLevel();

    boolean isLoggedIn();

    boolean hasValidUser();

    void observeUser(LifecycleOwner owner, Observer<? super SessionInfo> observer);

    void setUserInfo(SessionInfo newInfo);

    /** Stores the session the server answered with. */
    default void save(SessionInfo info) {
        setUserInfo(info);
    }

    UserInfo getUserInfo();

    void verifyToken(String event, String token, String dispatchId);

    void detach(LifecycleOwner owner);

    default void addBalanceListener(LifecycleOwner owner, Observer<? super SessionInfo> observer) {
        observeUser(owner, observer);
    }

    default void removeListener(LifecycleOwner owner) {
        detach(owner);
    }

    default String getUserId() {
        return getUserInfo().userId;
    }

    /**
     * 当前金币数
     */
    default int getGold() {
        SessionInfo info = getLatestInfo();
        // Without a session yet the count reads as 0 rather than failing.
        return info == null ? 0 : info.coins;
    }

    /**
     * 服务端的用户配置
     */
    default void fetchInfo(ConfigSource.JsonListener listener) {
        // The user config comes from the network service reached through AccountManager, not from
        // the session held here.
        AccountManager.getNetwork().fetchUserInfo(listener);
    }

    /**
     * 接口返回的会话信息，更新到当前用户
     */
    default void handleSessionInfo(SessionInfo info) {
        setUserInfo(info);
    }

    /**
     * 用户可用的金币数（红包轮次判断首次打开时读取）
     */
    default int getAvailableCount() {
        // Same value as getGold, so 0 while no session is held.
        return getGold();
    }

    /**
     * 上报奖励视频的结果（事件、凭证、派发 id），即 verifyToken
     */
    default void report(String event, String token, String dispatchId) {
        verifyToken(event, token, dispatchId);
    }
}
