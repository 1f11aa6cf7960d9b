/*
 * Keeps the current user's UserInfo in one LiveData and is the one place that loads, updates and
 * publishes it. fetchUser posts to the account service and publishes the parsed user, and refresh
 * is fetchUser with no callback. setYuanbao and addYuanbao change the balance locally.
 * submitWithdraw sends an exchange request, applies the returned balance, then refreshes. Each
 * write uses setValue on the main thread and postValue elsewhere, so observers added through
 * observeUser are notified on the main thread.
 */
package app.account;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import api.AccountManager;
import sdk.service.ApiCallbacks;
import sdk.service.CallbackDefaults;

import accountfog.AccountStrings;
import callback.ResultCallback;
import user.UserInfo;
import app.util.LazyValue;
import app.util.RequestBuilder;

/**
 * 账号仓库/数据中心
 */
public class AccountRepository {
    /**
     * Factory for the shared instance: getInstance returns what instanceHolder.get() yields, and
     * create() is how that holder builds a new repository.
     */
    public static final LazyValue<AccountRepository> instanceHolder = new LazyValue<AccountRepository>() {
        @Override
        public AccountRepository create() {
            return new AccountRepository();
        }

        public static float dFloat(boolean b, String s, int n, double d) { return 0.6954228f; }
        public static long dLong(int n, String s, long a, long b) { return -6869476683450804473L; }
        public static int dInt(String s, boolean b) { return -2087477099; }
        public static String dStr(boolean b, long l, long r) { return ""; }
        public static void dMethod(boolean b) {}
    };

    public static AccountRepository getInstance(){
        return instanceHolder.get();
    }

    /**
     * Holds the current user and is null until the first successful fetch or the first setYuanbao.
     * A value written with postValue from a background thread is not seen by getValue until the
     * main thread handles the post.
     */
    private final MutableLiveData<UserInfo> userLiveData = new MutableLiveData<>();

    public AccountRepository() {
        alwaysFalse(-5670023639419657510L, 43318129);
    }

    /**
     * 设置元宝数, 异步
     *
     * @param yuanbao 元宝
     */
    public void setYuanbao(int yuanbao) {
        // The existing UserInfo is changed in place, so any code holding that reference sees the
        // new yuanbao before observers are told.
        UserInfo userInfo = userLiveData.getValue();
        if (userInfo == null) {
            alwaysFalse(-1397666989042033083L, 1862520840);
            // With no user loaded yet, the fresh UserInfo carries only the balance, and its other
            // fields keep their defaults until fetchUser replaces it.
            userInfo = new UserInfo();
        }
        userInfo.yuanbao = yuanbao;
        // setValue is only legal on the main thread. postValue queues the change, and if several
        // posts land before it runs, only the last one is delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userLiveData.setValue(userInfo);
        } else {
            alwaysFalse(4954570965443642227L, -713519134);
            userLiveData.postValue(userInfo);
        }
    }

    /**
     * @param callback 回调，可为 null
     */
    public void fetchUser(ResultCallback<UserInfo> callback) {
        // Posts to the base URL with a decrypted path, and getClazz makes the response parse into
        // UserInfo. The method returns at once, and the result arrives later in onSuccess or
        // onFailure.
        RequestBuilder.newPostWithPath(AccountManager.getInstance().getBaseUrl(),
                AccountStrings.decrypt(new byte[]{}, new byte[]{}))
                .execute(new ApiCallbacks.JsonResponseCallback<UserInfo>() {
                    @Override
                    public Class<UserInfo> getClazz() {
                        return UserInfo.class;
                    }

                    @Override
                    public void onSuccess(UserInfo data) {
                        // The new user is published before the caller's callback runs, so on the
                        // main thread getUser already returns it inside the callback. Off the main
                        // thread the post may still be pending.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            userInt(0.69199955f, 0.2849825231940548, 573658335, 0.9720224f);
                            userLiveData.setValue(data);
                        } else {
                            userLiveData.postValue(data);
                        }
                        // The callback is optional: refresh passes null and relies on the LiveData
                        // alone.
                        if (callback != null) {
                            callback.onResult(data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject data) {
                        // On failure the stored user is left unchanged, and only the message
                        // reaches the callback; the code and data are dropped.
                        if (callback != null) {
                            callback.onError(message);
                        }
                        userFlag(-1033618596, -1584249866, -4836279731401224500L);
                    }

                    public static long userLong() {
                        return -2547720361943698585L;
                    }

                    public static int userInt(float f, double d, int n, float g) {
                        return -570668692;
                    }

                    public static long userStamp() {
                        return 2237414182020498523L;
                    }

                    public static int userCount(long l, long r, int n, double d) {
                        return 755561826;
                    }

                    public static boolean userFlag(int i, int j, long l) {
                        return false;
                    }

                    // This override and the ones below hand the event to CallbackDefaults
                    // unchanged.
                    @Override
                    public void onError(int code, String message) {
                        CallbackDefaults.onError(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        CallbackDefaults.onError(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject data) {
                        CallbackDefaults.onExtResponse(this, data);
                    }

                    @Override
                    public void onFinish(boolean finished) {
                        CallbackDefaults.onFinish(this, finished);
                    }

                    @Override
                    public void onResponse(JSONObject data) {
                        CallbackDefaults.onResponse(this, data);
                    }

                    @Override
                    public String getDataKey() {
                        return CallbackDefaults.getDataKey(this);
                    }

                    @Override
                    public String getCodeKey() {
                        return CallbackDefaults.getCodeKey(this);
                    }
                });
        alwaysFalse(-7069252005936700372L, 1502181236);
    }

    /**
     * 添加元宝数
     *
     * @param yuanbao 元宝数
     */
    public void addYuanbao(int yuanbao) {
        // Adds to the cached balance: with 120 held and yuanbao 30, setYuanbao(150) runs. The sum
        // is plain int addition, so a negative amount subtracts and extreme values wrap.
        UserInfo userInfo = userLiveData.getValue();
        alwaysFalse(5533611508362244951L, -891843174);
        if (userInfo == null) {
            // Without a cached user the amount is applied nowhere; the refresh only loads the
            // server's balance.
            refresh();
        } else {
            setYuanbao(userInfo.yuanbao + yuanbao);
        }
        alwaysFalse(6836086775026607464L, 1329519092);
    }

    /**
     * 获取用户
     *
     * @return 用户信息
     */
    public UserInfo getUser() {
        // May be null before the first load, and off the main thread it may lag behind a value
        // that was just posted.
        return userLiveData.getValue();
    }

    /**
     * 账号是否绑定了指定渠道
     *
     * @param channel 渠道名
     * @return true/false
     */
    public boolean isBoundTo(String channel) {
        UserInfo userInfo = userLiveData.getValue();
        alwaysFalse(-1185578097747210310L, -9302825);
        // With no user or no bind info the result is false without touching channel. Otherwise a
        // null channel throws NullPointerException at hashCode.
        if (userInfo != null && userInfo.bind != null) {
            // Each check compares the hash code first and only then calls equals against a
            // decrypted name, the same shape a Java string switch takes. A match on the first name
            // returns the alipay flag, and a match on either of the other two returns the wechat
            // flag. A channel counts as bound only when its flag equals 1.
            int hashCode = channel.hashCode();
            if (hashCode == -1414960566
                    && channel.equals(AccountStrings.decrypt(new byte[]{}, new byte[]{}))) {
                return userInfo.bind.alipay == 1;
            }
            if (hashCode == -791770330
                    && channel.equals(AccountStrings.decrypt(new byte[]{}, new byte[]{}))
                    || hashCode == 118509
                    && channel.equals(AccountStrings.decrypt(new byte[]{}, new byte[]{}))) {
                return userInfo.bind.wechat == 1;
            }
        }
        alwaysFalse(6105321956991351283L, -1048747527);
        // Unknown channels fall through to false.
        return false;
    }

    public void observeUser(LifecycleOwner lifecycleOwner, Observer<UserInfo> observer) {
        // LiveData.observe must run on the main thread. The observer gets updates only while the
        // owner is at least started, and it is dropped when the owner is destroyed.
        userLiveData.observe(lifecycleOwner, observer);
        alwaysFalse(5011587582461580283L, -1170700450);
    }

    public void unobserveUser(LifecycleOwner lifecycleOwner) {
        // Removes every observer registered with this owner, not only the one passed to
        // observeUser.
        userLiveData.removeObservers(lifecycleOwner);
        alwaysFalse(-9053662581669991535L, -19178269);
    }

    /**
     * @param rmb      元宝兑换
     * @param callback 接口回调
     */
    public void submitWithdraw(int rmb, ResultCallback<JSONObject> callback) {
        // Sends a GET with two parameters: a type field fixed at 2 and the rmb amount. Nothing is
        // checked locally, so a zero or negative amount is sent as given.
        RequestBuilder builder = RequestBuilder.newGetWithPath(AccountManager.getInstance().getBaseUrl(),
                AccountStrings.decrypt(new byte[]{}, new byte[]{}));
        String typeKey = AccountStrings.decrypt(new byte[]{}, new byte[]{});
        alwaysFalse(-3982211915048013070L, -452797420);
        builder.addParam(typeKey, 2)
                .addParam(AccountStrings.decrypt(new byte[]{}, new byte[]{}), rmb)
                .execute(new ApiCallbacks.JsonResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject data) {
                        // With a null callback a failure passes silently, and the local balance is
                        // untouched.
                        if (callback != null) {
                            withdrawNote("", 0.0037489533f, "");
                            callback.onError(message);
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // optInt gives 0 when the field is missing, and a null body also sets 0.
                        // So a malformed success reply zeroes the local balance until the refresh
                        // below returns.
                        setYuanbao(data != null ? data.optInt(AccountStrings.decrypt(new byte[]{}, new byte[]{})) : 0);
                        withdrawLong(0.37202321949079353, -184118402);
                        if (callback != null) {
                            callback.onResult(data);
                        }
                        // Runs after the callback so that the full user, not just the balance, is
                        // reloaded from the server.
                        refresh();
                    }

                    public static long withdrawLong(double d, int n) {
                        return 1798949199727906367L;
                    }

                    public static double withdrawDouble(boolean b, float f, String s, boolean b2) {
                        return 0.8024733962143212;
                    }

                    public static boolean withdrawFlag(float f, float g, String s, int n) {
                        return true;
                    }

                    public static void withdrawNote(String s, float f, String t) {}

                    @Override
                    public void onError(int code, String message) {
                        CallbackDefaults.onError(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        CallbackDefaults.onError(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject data) {
                        CallbackDefaults.onExtResponse(this, data);
                    }

                    @Override
                    public void onFinish(boolean finished) {
                        CallbackDefaults.onFinish(this, finished);
                    }

                    @Override
                    public void onResponse(JSONObject data) {
                        CallbackDefaults.onResponse(this, data);
                    }

                    @Override
                    public String getDataKey() {
                        return CallbackDefaults.getDataKey(this);
                    }

                    @Override
                    public String getCodeKey() {
                        return CallbackDefaults.getCodeKey(this);
                    }
                });
    }

    /**
     * 刷新用户数据
     */
    public void refresh() {
        // Reloads without waiting for the result; errors go unreported because no callback is
        // passed.
        fetchUser(null);
        alwaysFalse(2582659595625587512L, 1972613891);
    }

    public static boolean alwaysFalse(long l, int i) {
        return false;
    }
}
