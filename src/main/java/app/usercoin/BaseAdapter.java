/*
 * Keeps one shared state for a user coin screen: a LiveData holding a single ApiResponse that
 * merges the user profile and wallet, a LiveData menu list, a loading flag and an ActivityStarter
 * for navigation. Network results from loadDetail and fetchExtInfo are written into the wrapper
 * returned by getOrCreateResult and then republished, and applyExtInfo also copies coin and cash
 * into ApplicationBootstrap. The menu is built in one pass by buildMenuItems, then edited by
 * insert methods that skip duplicate keys and republish the same list through publishItems.
 * requestPermission checks an MMKV flag before it posts to the server, and navigation calls are
 * forwarded to the ActivityStarter.
 */
package app.usercoin;

import android.app.Activity;

import app.support2.AppConfig;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;

import app.checkin.model.ApiResponse;
import app.checkin.model.CheckinConfig;
import app.checkin.model.UserWallet;
import app.checkin.model.UserProfile;
import app.net.http.HttpRequest;
import app.base.AppResources;
import app.build.StringFogHelper;
import app.support2.AppUtils2;
import app.core.util.ResultListener;
import ads.AdLauncher;
import usercoin.ActivityStarter;
import bootstrap.ApplicationBootstrap;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * “我的金币”业务单例。
 *
 * <p>核心职责：</p>
 * <ul>
 *   <li>拉取用户详情（{@link #loadDetail()} → 远端接口）</li>
 *   <li>上报请求并缓存成功结果（{@link #requestPermission(int, String, ResultListener)}）</li>
 *   <li>管理菜单列表（{@link LiveData} 推送）</li>
 *   <li>页面导航（委托给 {@link ActivityStarter}）</li>
 * </ul>
 */
public class BaseAdapter {
    // MMKV 键前缀，记录每个 key 的请求是否已成功
    public static final String keyPrefix = StringFogHelper.decrypt(new byte[]{}, new byte[]{});

    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance,
     * so every caller shares the same LiveData, listener and settings.
     */
    private static final BaseAdapter instance = new BaseAdapter();

    // 用户数据 LiveData：loadDetail / applyExtInfo 推送更新
    private final MutableLiveData<ApiResponse<UserProfile>> resultData = new MutableLiveData<>();
    // 菜单列表 LiveData
    private final MutableLiveData<List<SettingItem>> items = new MutableLiveData<>();
    // 页面导航
    private final ActivityStarter navigator = new ActivityStarter();

    /**
     * Only stored and returned by this class; whoever reads it through getCallback decides when
     * onItemClick fires.
     */
    private ItemClickListener callback;
    // 外部注入的配置
    private AppSettings settings;
    // 加载中标记
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /** 单例实例。 */
    public static BaseAdapter getInstance() {
        return instance;
    }

    /**
     * 菜单项点击回调接口。
     */
    public interface ItemClickListener {
        /**
         * 当菜单项被点击时回调。
         *
         * @param position 菜单项在列表中的位置
         * @param item     被点击的菜单项数据
         */
        boolean onItemClick(int position, SettingItem item);
    }

    private BaseAdapter() {
    }

    /**
     * 注册 Activity 到导航器。
     *
     * @param activity 要注册的 Activity 实例
     */
    public void registerActivity(Activity activity) {
        navigator.registerActivity(activity);
    }

    /**
     * 取消 Activity 的注册。
     *
     * @param activity 要取消注册的 Activity 实例
     */
    public void unregisterActivity(Activity activity) {
        navigator.unregisterActivity(activity);
    }

    /**
     * 获取当前是否正在加载中。
     *
     * @return true 表示正在加载
     */
    public boolean isLoading() {
        // getValue is null until the first value is set, and unboxing that null would throw, so
        // the null check must come first.
        return loading.getValue() != null && loading.getValue();
    }

    /**
     * 获取配置。
     *
     * @return 当前配置，可能为 null
     */
    public AppSettings getSettings() {
        return settings;
    }

    /**
     * 设置配置。
     *
     * @param settings 要应用的配置
     */
    public void setSettings(AppSettings settings) {
        this.settings = settings;
    }

    /**
     * 获取用户可用金币数。
     *
     * @return 金币数
     */
    public int getCoin() {
        // Before any wallet data arrives, getOrCreateResult returns a new empty wrapper whose ext
        // is null, so this returns 0 rather than failing.
        ApiResponse<UserProfile> model = getOrCreateResult();
        if (model.ext != null) {
            return model.ext.getCoin();
        }
        return 0;
    }

    /**
     * 获取用户可提现金额。
     *
     * @return 现金金额
     */
    public double getCash() {
        // Same fallback as getCoin: the result is 0 until applyExtInfo has stored a wallet.
        ApiResponse<UserProfile> model = getOrCreateResult();
        if (model.ext != null) {
            return model.ext.getCash();
        }
        return 0;
    }

    /**
     * 获取当前的菜单项点击回调。
     *
     * @return 注册的 ItemClickListener，可能为 null
     */
    public ItemClickListener getCallback() {
        return callback;
    }

    /**
     * 注册菜单项点击回调。
     *
     * @param callback 回调实例
     */
    public void setCallback(ItemClickListener callback) {
        this.callback = callback;
    }

    /** 获取菜单项列表 LiveData，供 UI 订阅实时更新。 */
    public LiveData<List<SettingItem>> getItems() {
        return items;
    }

    /** 获取用户数据 LiveData，供 UI 订阅。 */
    public LiveData<ApiResponse<UserProfile>> getResultData() {
        return resultData;
    }

    /** 订阅用户数据。 */
    public void observeResult(LifecycleOwner owner, Observer<? super ApiResponse<UserProfile>> observer) {
        resultData.observe(owner, observer);
    }

    /**
     * 获取页面导航状态。
     *
     * @return 当前导航目标 LiveData
     */
    public LiveData<CheckinConfig> getNavigationState() {
        // Exposes the navigator's status as read-only LiveData, so the UI can observe it but
        // cannot set it.
        return navigator.status;
    }

    /**
     * 校验菜单项是否已存在于列表中。
     * <p>若 key 为空，视为已存在。</p>
     *
     * @param key 菜单项标识
     * @return true 表示已存在（或 key 为空），false 表示不存在
     */
    private boolean containsItem(String key) {
        // A null or empty key counts as present, so items without a key are never inserted by the
        // insert methods.
        if (TextUtils.isEmpty(key)) return true;
        List<SettingItem> list = items.getValue();
        // With no list published yet there is nothing to match, so any non-empty key is treated as
        // new.
        if (list == null || list.isEmpty()) return false;
        for (SettingItem item : list) {
            if (key.equals(item.key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 打开 Activity 页面，委托给内部导航器 {@link ActivityStarter}。
     *
     * @param activity 目标 Activity 类
     */
    public void openPage(Class<? extends Activity> activity) {
        navigator.openPage(activity);
    }

    /**
     * 关闭指定 Activity 页面，委托给内部导航器 {@link ActivityStarter}。
     *
     * @param activity 目标 Activity 类
     */
    public void closePage(Class<? extends Activity> activity) {
        navigator.closePage(activity);
    }

    /**
     * Fetches the check-in state (pushed to {@link #getNavigationState()}) and, for a live
     * activity, opens the page that is due with that request code.
     */
    public void startActivityForResult(Activity activity, int requestCode) {
        navigator.requestCheckin(activity, requestCode);
    }

    /** 委托给内部导航器，按 type 展示页面。 */
    public void showPage(Activity activity, int type) {
        navigator.showPage(activity, type);
    }

    /**
     * 发送请求。
     * <p>若该 key 已成功过（MMKV 中记录了 true），直接回调 true，不再重新请求。</p>
     *
     * @param type     请求类型
     * @param key      请求标识
     * @param listener 结果回调，参数为是否成功
     */
    public void requestPermission(int type, String key, ResultListener listener) {
        // The MMKV entry defaults to false when absent. When it is true, no request is made and
        // the listener is called synchronously on the caller's thread.
        boolean result = MMKV.defaultMMKV().decodeBool(keyPrefix + key, false);
        if (result) {
            if (listener != null)
                listener.onResult(true);
            return;
        }
        // Posts the request type and key as two parameters. The result only reaches the caller
        // through onFinish, which receives the success flag.
        HttpRequest.post(AppConfig.getRequestUrl(), StringFogHelper.decrypt(new byte[]{}, new byte[]{})).addParam(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), type).addParam(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), key).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                // Only a successful result is written to MMKV; a failure writes nothing, so a
                // later call posts again.
                if (success)
                    MMKV.defaultMMKV().encode(StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + key, true);
                if (listener != null) {
                    listener.onResult(success);
                }
            }
        });
    }

    /** 将菜单项追加到列表末尾（已存在时不操作）。 */
    public void appendItem(SettingItem value) {
        // A null anchor key matches no item in insertAfter, so the index stays at the list size
        // and the item is appended.
        insertAfter(null, value);
    }

    /** 将菜单项插入到列表头部（已存在时不操作）。 */
    public void insertFirst(SettingItem value) {
        // Duplicate keys are rejected here, before the list is touched.
        if (containsItem(value.key)) return;

        List<SettingItem> list = items.getValue();
        if (list == null) {
            list = new ArrayList<>();
        }
        // Mutates the list instance that the LiveData already holds, then republishes that same
        // instance so observers are notified.
        list.add(0, value);
        publishItems(list);
    }

    /**
     * 插入菜单项到指定项之后。
     * <p>若列表中已存在 key 相同的项，不执行任何操作；若未找到基准项，追加到列表末尾。</p>
     *
     * @param key   基准项标识，新项将插入到该项之后
     * @param value 要插入的菜单项
     */
    public void insertAfter(String key, SettingItem value) {
        if (containsItem(value.key)) return;

        List<SettingItem> list = items.getValue();
        if (list == null) {
            list = new ArrayList<>();
        }

        // Defaults to the list size so that a missing anchor appends. For example, with [A, B, C]
        // and key "B" the index becomes 2 and the result is [A, B, new, C]; with key "X" it stays
        // 3 and the item goes last.
        int index = list.size();
        for (int i = 0; i < list.size(); i++) {
            // Calls equals on each existing item's key, so every item already in the list must
            // have a non-null key.
            if (list.get(i).key.equals(key)) {
                index = i + 1;
                break;
            }
        }

        list.add(index, value);
        publishItems(list);
    }

    /**
     * 插入菜单项到指定项之前。
     * <p>若列表中已存在 key 相同的项，不执行任何操作；若未找到基准项，追加到列表末尾。</p>
     *
     * @param key   基准项标识，新项将插入到该项之前
     * @param value 要插入的菜单项
     */
    public void insertBefore(String key, SettingItem value) {
        if (containsItem(value.key)) return;

        List<SettingItem> list = items.getValue();
        if (list == null) {
            list = new ArrayList<>();
        }

        // Example: with [A, B, C] and key "B" the index becomes 1 and the result is [A, new, B,
        // C]; an unknown key leaves it at 3, which appends.
        int index = list.size();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).key.equals(key)) {
                index = i;
                break;
            }
        }

        list.add(index, value);
        publishItems(list);
    }

    /**
     * 清理导航器。
     */
    public void destroy() {
        // Only the navigator is cleared. The singleton keeps its LiveData values, settings and
        // listener for the next screen that uses it.
        navigator.clear();
    }

    /**
     * 开始加载用户详细信息。
     * <p>通过 HTTP 请求获取用户详情，并将其封装为 {@link ApiResponse} 推送到 {@link #resultData}。</p>
     */
    public void loadDetail() {
        // A GET against the base URL; the profile is parsed into UserProfile by the typed
        // JsonCallback.
        HttpRequest request = HttpRequest.get(AppConfig.getBaseUrl(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        HttpRequest.JsonCallback<UserProfile> callback = new HttpRequest.JsonCallback<UserProfile>(UserProfile.class) {
            @Override
            public void onSuccess(UserProfile response) {
                super.onSuccess(response);

                // A null response is ignored. Otherwise only the model field of the shared wrapper
                // is replaced, so a wallet already stored in ext is kept.
                if (response != null) {
                    ApiResponse<UserProfile> model = getOrCreateResult();
                    model.model = response;
                    // Unlike applyExtInfo, setValue is called here without a thread check, and
                    // LiveData's setValue requires the main thread, so this callback must be
                    // delivered there.
                    resultData.setValue(model);
                }
            }
        };
        request.execute(callback);
    }

    /** 拉取用户扩展信息，结果交给 {@link #applyExtInfo(UserWallet)}。 */
    public void fetchExtInfo() {
        // The response is handled only through onExtResponse, which passes the wallet to
        // applyExtInfo; no other result callback is overridden here.
        HttpRequest.get(null, StringFogHelper.decrypt(new byte[]{}, new byte[]{})).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onExtResponse(UserWallet ext) {
                applyExtInfo(ext);
            }
        });
    }

    /**
     * 获取或创建 API 响应包装对象。
     * <p>若当前 LiveData 中还没有结果，创建一个默认的 ApiResponse 实例。</p>
     *
     * @return ApiResponse 实例（不为 null）
     */
    public ApiResponse<UserProfile> getOrCreateResult() {
        // A newly created wrapper is not stored in the LiveData here; it is only kept once a
        // caller publishes it, so callers such as getCoin get a throwaway object until then.
        ApiResponse<UserProfile> model = resultData.getValue();
        if (model == null) {
            model = new ApiResponse<>();
        }
        return model;
    }

    /**
     * 获取通道标识，委托给 {@link AdLauncher}。
     */
    public String getChannel() {
        // Returns whatever AdLauncher.getDeviceModel gives, without any change.
        return AdLauncher.getDeviceModel();
    }

    /**
     * 将用户扩展信息写入 API 响应包装对象并推送，
     * 同时把金币和现金同步到 {@link ApplicationBootstrap}。
     *
     * @param ext 用户扩展信息，为 null 时不处理
     */
    public void applyExtInfo(UserWallet ext) {
        // A null wallet is ignored, so the previously published coin and cash values stay in
        // place.
        if (ext == null) return;
        ApiResponse<UserProfile> model = getOrCreateResult();
        model.ext = ext;
        // setValue notifies observers at once on the main thread; from any other thread postValue
        // schedules the update on the main thread instead. The wrapper is already changed by the
        // line above in either case.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            resultData.setValue(model);
        } else {
            resultData.postValue(model);
        }
        // Coin and cash are copied to ApplicationBootstrap after the LiveData update, so code that
        // reads them there sees the same wallet values.
        ApplicationBootstrap.getInstance().setCoin(ext.getCoin());
        ApplicationBootstrap.getInstance().setCash(ext.getCash());
    }

    /**
     * 发布菜单项列表。
     * <p>将菜单项列表推送到 {@link #items} LiveData；空列表不发布。</p>
     *
     * @param menuList 要发布的菜单项列表
     */
    public void publishItems(List<SettingItem> menuList) {
        // A null or empty list is never published, so observers keep the previous menu, and the
        // menu cannot be cleared through this method.
        if (menuList == null || menuList.isEmpty()) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            items.setValue(menuList);
        } else {
            items.postValue(menuList);
        }
    }

    /**
     * 构建菜单项列表。
     * <p>包括反馈、权限、隐私、协议、版本等条目；{@link AppConfig} 开启时
     * 额外加入个人与提现条目。</p>
     *
     * @param context 上下文，用于获取版本信息
     */
    public void buildMenuItems(Context context) {
        // Builds a new list each time, so publishing it replaces the whole menu, including any
        // items added earlier by the insert methods.
        List<SettingItem> list = new ArrayList<>();
        SettingItem item;

        // The fifth argument carries a value only when the primary feature is on; otherwise it is
        // an empty string.
        item = new SettingItem(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                StringFogHelper.decrypt(new byte[]{}, new byte[]{}), AppResources.drawable.user_coin_feedback, "",
                AppConfig.isPrimaryFeatureEnabled() ? StringFogHelper.decrypt(new byte[]{}, new byte[]{}) : "");
        list.add(item);

        // When the flag is on, the personal and withdraw items are placed directly after the
        // feedback item and before the permission item.
        if (AppConfig.isPrimaryFeatureEnabled()) {
            item = new SettingItem(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                    StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                    AppResources.drawable.user_coin_person, "");
            list.add(item);

            item = new SettingItem(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                    StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                    AppResources.drawable.user_coin_withdraw, "");
            list.add(item);
        }

        item = new SettingItem(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                AppResources.drawable.user_permission, "");
        list.add(item);

        item = new SettingItem(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                AppResources.drawable.user_coin_privacy, "");
        list.add(item);

        item = new SettingItem(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                AppResources.drawable.user_coin_agreement, "");
        list.add(item);

        // The version item's trailing text joins a label with the version name read through the
        // application context.
        item = new SettingItem(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                AppResources.drawable.user_coin_version, StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + AppUtils2.getVersionName(context.getApplicationContext()));
        list.add(item);

        // The list always has at least four items here, so the empty-list check in publishItems
        // never blocks it.
        publishItems(list);
    }
}
