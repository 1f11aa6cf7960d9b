/*
 * A singleton that bundles drama-reward helpers: it reads watch-history rows from the local
 * database, fetches the user info's freevideoControl object, reports missions to the server, pages
 * dramas through DPSdk and holds an enabled flag pushed to observers. The withdrawal, unlock and
 * tab lookups all route through fetchFreeVideoControl, so each call makes one fresh user-info
 * request. Nothing is cached between those calls.
 */
package app.drama.mission;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.db.dao.shelf.DramaHistoryDao;

import app.util.LazyValue;
import app.util.RequestBuilder;

import entity.DramaHistory;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import common.Callbacks;

import drama.listener.DramaCallback;

import app.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RewardMissionManager {
    private boolean enabled;
    private final List<Callbacks.ValueCallback<Boolean>> enabledObservers = new ArrayList<>();

    /**
     * Filters by dramaId with limit 1, so if duplicate rows exist only the first one returned is
     * used.
     */
    public DramaHistory findRecordById(long dramaId) {
        List<DramaHistory> data = AppDatabase.getInstance()
                .getDaoSession().getDramaHistoryDao()
                .queryBuilder().where(DramaHistoryDao.Properties.dramaId.eq(dramaId)).limit(1).list();
        // A null or empty result both yield null rather than throwing.
        boolean has = data != null && data.size() != 0;
        return has ? data.get(0) : null;
    }

    public void fetchFreeVideoControl(ApiCallbacks.JsonObjectCallback callback) {
        if (callback == null) return;
        // A null user-info response is passed on as null, and optJSONObject also gives null when
        // the key is missing or is not an object.
        AccountManager.getNetwork().fetchUserInfo(response -> callback.onResponse(response == null ? null : response.optJSONObject("freevideoControl")));
    }

    public void checkWithdrawShow(Callbacks.ValueCallback<Boolean> callback) {
        // Logged-out users get false at once with no request.
        if (AccountManager.getInstance().isLogin()) {
            fetchFreeVideoControl(response -> {
                // A null control object or a missing withdrawShow key both yield true, so a
                // logged-in user sees withdrawal unless the server sends false.
                if (callback != null) callback.onResult(response == null ? true : response.optBoolean("withdrawShow", true));
            });
        } else {
            if (callback != null) callback.onResult(false);
        }
    }

    /**
     * The GET sends only missionType, and nothing reports the outcome back to the callers.
     */
    private void reportMissionAddCount(int missionId) {
        // 执行网络请求
        RequestBuilder.newGetWithPath(AccountManager.getConfig().getBaseUrl(), "application/day-mission-add-count")
                .addParam("missionType", missionId)
                .execute(new ApiCallbacks.JsonResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    // the response body is not used
                    @Override
                    public void onSuccess(JSONObject object) {
                    }
                });
    }

    public void reportShareMission() {
        reportMissionAddCount(25);
    }

    public void reportWatchMission() {
        reportMissionAddCount(24);
    }

    public void loadDramaList(int page, int size, DramaCallback callback) {
        if (callback == null) return;
        // Fails fast with code 404 when the SDK is not started or has no factory, so the callback
        // still gets exactly one outcome.
        if (!DPSdk.isStartSuccess() || DPSdk.factory() == null) {
            callback.onError(404, "DPSdk初始失败或未完成");
            return;
        }

        DPSdk.factory().requestAllDrama(page, size, true, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                // Results and errors are forwarded unchanged.
                callback.onSuccess(list, map);
            }

            @Override
            public void onError(int i, String s) {
                callback.onError(i, s);
            }
        });
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Iterates over a copy so an observer may add or remove observers while being notified.
        // Observers are notified even when the value did not change.
        for (Callbacks.ValueCallback<Boolean> observer : new ArrayList<>(enabledObservers)) {
            observer.onResult(enabled);
        }
    }

    /**
     * Gives the observer the current flag at once and again on every setEnabled.
     */
    public void observeEnabled(Callbacks.ValueCallback<Boolean> observer) {
        // Adding the same observer twice makes it receive each value twice.
        enabledObservers.add(observer);
        observer.onResult(enabled);
    }

    /**
     * Stops delivering the flag to an observer given to observeEnabled.
     */
    public void removeEnabledObserver(Callbacks.ValueCallback<Boolean> observer) {
        // List.remove drops only the first matching entry.
        enabledObservers.remove(observer);
    }

    /**
     * Unlock rewards (yuanbao) are offered to the same users who see withdrawal.
     */
    public void checkUnlockAvailable(Callbacks.ValueCallback<Boolean> callback) {
        checkWithdrawShow(callback);
    }

    /**
     * The remote tab settings come with the free-video control object; null when unavailable.
     */
    public void loadTabObject(ApiCallbacks.JsonObjectCallback callback) {
        fetchFreeVideoControl(callback);
    }

    /**
     * The instance is built on the first getInstance call. The private constructor keeps this the
     * only way to obtain it.
     */
    private static final LazyValue<RewardMissionManager> instanceHolder = new LazyValue<RewardMissionManager>() {
        @Override
        public RewardMissionManager create() {
            return new RewardMissionManager();
        }
    };

    private RewardMissionManager() {
    }

    public static RewardMissionManager getInstance() {
        return instanceHolder.get();
    }
}
