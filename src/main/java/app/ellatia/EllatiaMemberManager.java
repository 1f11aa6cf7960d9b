/*
 * Caches the membership record from the ellatia/member-info endpoint in a LiveData and turns a
 * drama item's comma-separated source codes into a display string and a lookup list.
 * fetchMemberInfo hands a successful result to updateMemberInfo, which stamps lastFetchTime and
 * cacheDurationMs. refreshIfNeeded reads those through isCacheValid to decide whether to fetch
 * again. hasSourceType depends on parseDramasSource having stored a non-empty dramasSource value
 * first.
 */
package app.ellatia;

import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.CollectionUtils;

import app.drama.source.SourceTypes;
import app.drama.source.SourceTypes.SourceTypeEnum;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import app.util.RequestBuilder;
import app.util.LazyValue;

import app.vip.MemberInfo;

/**
 * 短剧会员信息管理器。
 *
 * <p>负责拉取 ellatia/member-info 接口并缓存结果，同时解析短剧的剧源信息。
 */
public class EllatiaMemberManager {
    /**
     * Lazily builds the instance that getInstance shares on first use.
     */
    private static final LazyValue<EllatiaMemberManager> factory = new LazyValue<EllatiaMemberManager>() {
        @Override
        public EllatiaMemberManager create() {
            return new EllatiaMemberManager();
        }
    };
    private String sourcesText;
    private boolean forceRefresh = false;
    private MutableLiveData<MemberInfo> memberInfoLiveData;
    /**
     * 从 "dramasSource" 字段解析出的剧源代码列表；{@link #hasSourceType(SourceTypeEnum)} 用它判断剧源是否可用
     */
    private List<String> sourceTypes;
    /**
     * Both timing fields start at 0, so isCacheValid returns false until updateMemberInfo has run
     * once.
     */
    private long cacheDurationMs;
    private long lastFetchTime;

    public EllatiaMemberManager() {
        this.sourcesText = "";
        this.memberInfoLiveData = new MutableLiveData<>();
    }

    /**
     * 获取单例实例。
     */
    public static EllatiaMemberManager getInstance() {
        return factory.get();
    }

    /**
     * 将剧源代码对应的类型文字以逗号前缀追加到 sourcesText。
     *
     * <p>ALL 与 MIX 都展示为 MIX 的文字；无法识别的代码被忽略。
     */
    private void appendSourceType(int index, String txt) {
        SourceTypeEnum type = SourceTypes.fromCode(txt);
        if (type != null) {
            switch (type) {
                case MIX:
                case ALL:
                    // ALL and MIX both add the MIX text, so a list holding both shows it twice.
                    sourcesText += "," + SourceTypeEnum.MIX.getTypeStr();
                    break;
                default:
                    sourcesText += "," + type.getTypeStr();
            }
        }
    }

    public boolean isCacheValid() {
        // Example: surplus 120 gives 120000 ms, so a fetch at elapsed 5000 stays valid until
        // 125000. A non-member gets 0 ms, so the cache is never valid.
        return (SystemClock.elapsedRealtime() - lastFetchTime) < cacheDurationMs;
    }

    /**
     * 获取会员信息。
     */
    public MemberInfo getMemberInfo() {
        return memberInfoLiveData.getValue();
    }

    public String getSourcesText() {
        return this.sourcesText;
    }

    /**
     * 从原始字段中解析剧源代码列表并更新剧源标签文字。
     *
     * @param dramaItem 包含 "dramasSource" 字段（以逗号分隔，如 "a,b,c"）的数据
     */
    public void parseDramasSource(Map<String, Object> dramaItem) {
        String dramasSource = null;
        if (dramaItem != null && dramaItem.containsKey("dramasSource")) {
            Object value = dramaItem.get("dramasSource");
            dramasSource = String.valueOf(value);
        }
        // An absent or empty field returns early and keeps the previous sourceTypes and
        // sourcesText.
        if (TextUtils.isEmpty(dramasSource)) {
            return;
        }
        this.sourceTypes = CollectionUtils.newArrayList(dramasSource.split(","));
        // appendSourceType only appends, so without this reset a second parse would add to the old
        // text.
        sourcesText = "";
        CollectionUtils.forAllDo(this.sourceTypes, this::appendSourceType);
        // 去掉开头的逗号；没有可识别的剧源时使用 UNDEFINE
        if (!TextUtils.isEmpty(sourcesText)) {
            // Example: codes "a,b" that both resolve build ",A,B", and dropping the first
            // character leaves "A,B".
            sourcesText = sourcesText.substring(1);
        } else {
            sourcesText = SourceTypeEnum.UNDEFINE.getTypeStr();
        }
    }

    /**
     * 向后端拉取会员信息。
     *
     * <p>成功时通过 {@link #updateMemberInfo(MemberInfo)} 更新缓存并回调结果，失败时回调 null。
     */
    public void fetchMemberInfo(EllatiaManager.Callback2<MemberInfo> callback) {
        RequestBuilder.create(AccountManager.getInstance().getBaseUrl(), "ellatia/member-info")
                .execute(new ApiCallbacks.JsonResponseCallback<MemberInfo>() {
                    @Override
                    public void onSuccess(MemberInfo data) {
                        // The cache and LiveData are updated before the caller's callback runs.
                        updateMemberInfo(data);
                        // The callback may be null; refreshIfNeeded passes null and relies only on
                        // the LiveData update.
                        if (callback != null)
                            callback.onResult(data);
                    }

                    @Override
                    public Class<MemberInfo> getClazz() {
                        return MemberInfo.class;
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject response) {
                        // A failure reports null and leaves the cached info and timestamps as they
                        // were.
                        if (callback != null)
                            callback.onResult(null);
                    }
                });
    }

    /**
     * 更新会员信息缓存。
     *
     * <p>参数 info 为拉取到的会员信息；若为 null 则不更新。
     * 更新 lastFetchTime 为当前 elapsedRealtime；会员时缓存时长取 info 中的秒数转毫秒，否则为 0。
     */
    public void updateMemberInfo(MemberInfo info) {
        if (info == null) {
            return;
        }
        this.lastFetchTime = SystemClock.elapsedRealtime();
        // Multiplying by 1000L does the math in long, so a large surplus cannot overflow int.
        this.cacheDurationMs = info.isVip ? info.surplus * 1000L : 0L;
        // LiveData.setValue is only allowed on the main thread. postValue delivers later, so
        // getMemberInfo may still return the old value just after a background update.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            this.memberInfoLiveData.setValue(info);
        } else {
            this.memberInfoLiveData.postValue(info);
        }
    }

    public void observeMemberInfo(LifecycleOwner owner, Observer<MemberInfo> observer) {
        this.memberInfoLiveData.observe(owner, observer);
    }

    public void removeMemberInfoObserver(LifecycleOwner owner) {
        this.memberInfoLiveData.removeObservers(owner);
    }

    /**
     * 在强制刷新标记已设置，或当前为会员且缓存已过期时重新拉取。
     */
    public void refreshIfNeeded() {
        MemberInfo memberInfo = memberInfoLiveData.getValue();
        // forceRefresh is not cleared here, so each call fetches while it stays true. With no info
        // loaded, or for a non-member, nothing is fetched unless forced.
        if (forceRefresh || (memberInfo != null && memberInfo.isVip && !isCacheValid())) {
            this.fetchMemberInfo(null);
        }
    }

    /**
     * 设置 {@link #refreshIfNeeded()} 是否不考虑缓存强制刷新。
     */
    public void setForceRefresh(boolean force) {
        forceRefresh = force;
    }

    /**
     * 根据解析出的剧源代码列表判断剧源是否可用：
     * <ul>
     *   <li>{@code sourceTypes} 未解析出 → false</li>
     *   <li>包含 ALL 的代码 → 任意剧源都视为可用</li>
     *   <li>否则按代码精确匹配 {@code type.getCode()}</li>
     * </ul>
     *
     * @param playSourceType 剧源类型（来自 {@link SourceTypeEnum}）
     * @return 剧源可用时为 true
     */
    public boolean hasSourceType(SourceTypeEnum playSourceType) {
        return !TextUtils.isEmpty(CollectionUtils.find(this.sourceTypes, new CollectionUtils.Predicate<String>() {
            @Override
            public boolean evaluate(String sourceType) {
                // One ALL code in the list matches every requested type. Otherwise a type matches
                // only when its code is listed exactly.
                return SourceTypeEnum.ALL.getCode().equals(sourceType) || sourceType.equals(playSourceType.getCode());
            }
        }));
    }

}
