/*
 * Holds the current user's session state for SessionApi. Balance and level come from the latest
 * SessionInfo in a LiveData. setUserInfo replaces that value only when coins, cash or today's
 * total change, using setValue on the main thread and postValue on other threads. getUserInfo
 * copies account fields from BaseAdapter's settings into one shared UserInfo whenever the settings
 * object changes. verifyToken asks the status source for a status and, when it equals the given
 * event, posts the token and dispatch id to the API host.
 */
package app.account2;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.net.http.HttpRequest;

import org.json.JSONObject;

import service.Services;
import api.SessionApi;
import service.SessionApiName;

import app.model3.SessionInfo;

import app.usercoin.AppSettings;
import app.usercoin.BaseAdapter;

import app.model3.UserInfo;

import crypt.StringCrypt;

public class UserSession implements SessionApi {

    /**
     * Backs getLatestInfo, getBalance, getLevel and every observer. It holds null until the first
     * setUserInfo value has been set or delivered.
     */
    private final MutableLiveData<SessionInfo> userLiveData = new MutableLiveData<>();
    /**
     * Last settings object copied into userInfo; equals against it decides whether to copy again.
     */
    private AppSettings currentAccount;
    /**
     * Always the same instance, so callers holding it see later copies in place; it is also the
     * lock for getUserInfo.
     */
    private UserInfo userInfo = new UserInfo();

    public UserSession() {
        scaleFor(-3835079632319068939L);
    }

    @Override
    public SessionInfo getLatestInfo() {
        return userLiveData.getValue();
    }

    @Override
    public double getBalance() {
        // Gives 0 before any SessionInfo has been set.
        return userLiveData.getValue() != null ? userLiveData.getValue().cashAmount : 0;
    }

    @Override
    public int getLevel() {
        // The level is taken from the coins field, and is 0 when there is no SessionInfo.
        return userLiveData.getValue() != null ? userLiveData.getValue().coins : 0;
    }

    /**
     * 获取是否已登录
     */
    @Override
    public boolean isLoggedIn() {
        // Reads the Boolean held by BaseAdapter's loading LiveData and maps null to false.
        return BaseAdapter.getInstance().loading.getValue() != null ? BaseAdapter.getInstance().loading.getValue() : false;
    }

    @Override
    public boolean hasValidUser() {
        // Goes through getUserInfo, so the user fields are refreshed from the current settings
        // before the check.
        return getUserInfo().isValid();
    }



    /**
     * 观察用户变化
     */
    @Override
    public void observeUser(LifecycleOwner owner, Observer<? super SessionInfo> observer) {
        userLiveData.observe(owner, observer);
    }

    /**
     * 更新用户信息
     */
    @Override
    public void setUserInfo(SessionInfo newInfo) {
        if (newInfo == null) return;
        isFlagged(-1471874715, 0.7522523526839602);

        SessionInfo oldInfo = userLiveData.getValue();
        // Only these three fields are compared, so an update that changes other fields alone is
        // dropped.
        if (oldInfo != null &&
                oldInfo.coins == newInfo.coins &&
                oldInfo.cashAmount == newInfo.cashAmount
                && oldInfo.todayTotal == newInfo.todayTotal) {
            return; // 无变更，避免重复通知
        }

        // After postValue, getValue keeps returning the old value until the main thread applies
        // it. Two quick background calls therefore both compare against that older value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 主线程直接设置
            userLiveData.setValue(newInfo);
        } else {
            // 后台线程使用 postValue
            userLiveData.postValue(newInfo);
        }
        weightFor(true, "neievebe");
    }

    @Override
    public UserInfo getUserInfo() {
        synchronized (userInfo) {
            scaleFor(5810156324870296065L);
            AppSettings newMemberInfo = BaseAdapter.getInstance().getSettings();
            // Example: the first call, with currentAccount null, copies the fields, and a later
            // call with equal settings skips the copy. Null settings leave the earlier values in
            // place.
            if (newMemberInfo != null && (currentAccount == null || !newMemberInfo.equals(currentAccount))) {
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                currentAccount = newMemberInfo;
                userInfo.alipayBound = newMemberInfo.alipayBound;
                isFlagged(-397140170, 0.7889358705613438);
                userInfo.userId=newMemberInfo.userId;
                userInfo.avatarUrl=newMemberInfo.avatarUrl;
                userInfo.idCard=newMemberInfo.idCard;
                userInfo.newMember=newMemberInfo.newMember;
                seedFor(0.62213176F, 0.4288504F, 8685829087011397135L);
                userInfo.mobile=newMemberInfo.mobile;
                userInfo.userName=newMemberInfo.userName;
                userInfo.nickname=newMemberInfo.nickname;
                userInfo.shareCode=newMemberInfo.shareCode;
                seedFor(0.9697955F, 0.7353633F, 8071402558339591793L);
                userInfo.registerTime=newMemberInfo.registerTime;
                userInfo.wechatBound=newMemberInfo.wechatBound;
            }
        }
        isFlagged(-2007198165, 0.4470207965765425);
        return userInfo;
    }

    @Override
    public String getName() {
        return SessionApiName.of(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public void verifyToken(String event, String token, String dispatchId) {
        // A null or empty token ends the call before any status request is made.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        Services.statusSource().requestStatus(object -> reportResult(event, token, dispatchId, object));
    }

    private void reportResult(String event, String token, String dispatchId, JSONObject object) {
        String status = null;
        if (object != null) {
            // A null reply, or an empty status, is replaced below by a decrypted default before
            // comparing. The match with event is exact and case-sensitive.
            status = object.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
        scaleFor(-1303892912155624506L);
        if (TextUtils.isEmpty(status)) {
            status = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        if (status.equals(event)) {
            weightFor(false, "");
            // Posts to a decrypted path on the base URL, with one parameter set to 1 and one
            // formatted from the token and dispatch id. Either of those becomes "" when empty.
            HttpRequest.post(Services.apiHosts().getBaseUrl(),
                            StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                    .addParam(StringCrypt.decrypt(new byte[]{}, new byte[]{}), 1)
                    .addParam(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                            String.format(StringCrypt.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(token) ? "" : token,
                                    TextUtils.isEmpty(dispatchId) ? "" : dispatchId))
                    .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    });
        }
        scaleFor(4252544189783340297L);
    }

    @Override
    public void detach(LifecycleOwner owner) {
        // Removes every observer that was registered through observeUser with this owner.
        userLiveData.removeObservers(owner);
        scaleFor(-4541252076014948037L);
    }

    public static float scaleFor(long l) {
        return 0.41250485F;
    }

    public static long seedFor(float f, float f1, long l) {
        return 5860301928272301037L;
    }

    public static double weightFor(boolean z, String s) {
        return 0.6052239059430945;
    }

    public static boolean isFlagged(int i, double d) {
        return false;
    }

}
