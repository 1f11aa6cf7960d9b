/*
 * Tracks home-pager flags (drama home, verify page, first drama lock), caches one episode content
 * id per drama and page, and reads or writes history and unlock records through greenDAO query
 * builders. It also sends each play to one of three detail screens by source type. initHomePages
 * is the setup entry: it reads the pager's module names to set the flags, and it starts an async
 * fetch whose response may raise isFirstDramaLock. Network results come back through Callback2.
 * fetchAndCacheDrama fills pageCache and getCachedPage reads it. updateBingeWatch wraps
 * requestBingeWatch and then updates the local history row.
 */
package app.ellatia;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.mmkv.MMKV;

import app.ads.core.widget.PagerView;

import app.drama.detail2.DramaDetailActivity2;
import app.drama.detail2.DramaDetailActivity3;
import app.drama.detail2.KsDramaDetailActivity;
import app.drama.member.ui.MembershipPackageActivity;
import app.drama.source.SourceTypes;
import app.db.dao.shelf.DramaHistoryDao;
import app.db.dao.shelf.UnlockRecordDao;
import app.drama.model.AlbumItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONObject;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import app.drama.mission.RewardMissionManager;

import app.util.LazyValue;

import app.util.RequestBuilder;

import entity.DramaHistory;

import app.model5.UnlockRecord;

import app.database.AppDatabase;

import response.DramaListResponse;

import episode.EpisodeListResponse;
import episode.EpisodeInfo;

import config.AppConfig;

import app.drama.update.DramaUpdater;

import vch.qqf.common.module.IQfqModule;

/**
 * Process-wide coordinator for drama/ellatia pages: page-name detection on the home pager,
 * per-episode content id caching, history and unlock queries, and routing to the player screen by
 * source type. State lives in one lazily created instance.
 */
public class EllatiaManager {

    /**
     * create() is the factory the holder uses to build the instance; getInstance returns what the
     * holder yields, and the private constructor keeps other classes from building their own.
     */
    private static final LazyValue<EllatiaManager> holder = new LazyValue<EllatiaManager>() {
        @Override
        public EllatiaManager create() {
            return new EllatiaManager();
        }
    };

    public static EllatiaManager getInstance() {
        return holder.get();
    }

    /**
     * Set to true by initHomePages when a verify page is present and the user is logged out; only
     * the setter can clear it.
     */
    private boolean isEllatiaPage;
    /**
     * Raised by readFirstDramaLock from the server response or by the setter; only the setter also
     * persists it.
     */
    private boolean isFirstDramaLock;
    /**
     * Set to true when any listed drama-home module exists on the pager; nothing in this class
     * sets it back to false.
     */
    private boolean isDramaHome;
    private boolean isEllatiaLoaded;

    /**
     * Maps keys of the form dramaId_page to episode content ids, e.g. drama "42" page 0 uses key
     * "42_0". Only successful, non-empty lookups are stored, so a failed lookup is requested again
     * on the next call.
     */
    private HashMap<String, String> pageCache;
    private Random random;

    private EllatiaManager() {
        pageCache = new HashMap<>();

        random = new Random();
    }

    public void setDramaHome(boolean isDramaHome) {
        this.isDramaHome = isDramaHome;
    }

    public boolean isDramaHome() {
        return isDramaHome;
    }

    public void setEllatiaPage(boolean isEllatiaPage) {
        this.isEllatiaPage = isEllatiaPage;
    }

    public boolean isEllatiaPage() {
        return isEllatiaPage;
    }

    /**
     * Writes the value to MMKV under "firstDramaLock", the same key readFirstDramaLock checks
     * before raising the flag again.
     */
    public void setFirstDramaLock(boolean isFirstDramaLock) {
        this.isFirstDramaLock = isFirstDramaLock;

        MMKV.defaultMMKV().encode("firstDramaLock", isFirstDramaLock);
    }

    public boolean isFirstDramaLock() {
        return isFirstDramaLock;
    }

    public Random getRandom() {
        return random;
    }

    /**
     * The free-video fetch is asynchronous, so readFirstDramaLock may run after this method has
     * returned. The flags below depend only on the pager's current modules.
     */
    public void initHomePages(PagerView pagerView) {
        String[] pages;
        RewardMissionManager.getInstance().fetchFreeVideoControl(rsp -> {
            readFirstDramaLock(rsp);
        });
        // The verify pages only count for a user who is not logged in; a logged-in user never sets
        // isEllatiaPage from this method.
        if (!AccountManager.getInstance().isLoggedIn()) {
            pages = new String[]{
                    "VERIFY_DRAMA_4_CDP",
                    "VERIFY_DRAMA_4_CSJ",
                    "VERIFY_DRAMA_4_KS"
            };

            for (String p : pages) {
                if (pagerView.getModuleByName(p) != null) {
                    EllatiaManager.getInstance().setEllatiaPage(true);
                    break;
                }
            }
        }

        // Names are tried in the listed order and the loop stops at the first match, but only a
        // boolean is kept, so the order does not change the result.
        pages = new String[]{
                "CDP_DRAMA_HOME_V3",
                "CDP_DRAMA_HOME",

                "TT_DRAMA_HOME_V3",
                "TT_DRAMA_HOME",

                "KS_DRAMA_HOME_V3",
                "KS_DRAMA_HOME",
                "DRAMA_HOME_V4"

        };

        for (String p : pages) {
            if (pagerView.getModuleByName(p) != null) {
                EllatiaManager.getInstance().setDramaHome(true);
                break;
            }
        }

        // Walks every page. A name starting with KS_DRAMA_HOME (for example "KS_DRAMA_HOME_V3")
        // passes its ext map to recordKsContentId, which keeps only the first nonzero id. A
        // "Member_Theater" page passes its ext map to the member manager.
        for(int i = 0; i < pagerView.getPageSize(); i ++ ) {
            String name = pagerView.getModuleAt(i).getConfig().getName();
            if(!TextUtils.isEmpty(name)) {
                if(name.startsWith("KS_DRAMA_HOME")) {
                    recordKsContentId(pagerView.getModuleAt(i).getConfig().getExt());
                }
                if("Member_Theater".equals(name)){
                    EllatiaMemberManager.getInstance().parseDramasSource(pagerView.getModuleAt(i).getConfig().getExt());
                }
            }
        }

        // Runs after the drama-home and member-source scan has finished.
        DramaUpdater.getInstance().init();
    }

    /**
     * Returns null for a drama and page pair that has no successful fetch yet.
     */
    public String getCachedPage(String dramaId, int page) {
        String cacheKey = dramaId + "_" + page;
        return pageCache.get(cacheKey);
    }

    /**
     * A cache hit answers at once on the calling thread. A miss sends a request for exactly one
     * episode. The page is zero-based here and sent one-based, so page 0 asks for pageNum 1 with
     * pageSize 1, and the single returned episode stands for that page.
     */
    public void fetchAndCacheDrama(String dramaId, final int page, final Callback2<String> callback) {
        String cacheKey = dramaId + "_" + page;

        if (pageCache.containsKey(cacheKey)) {
            if (callback != null) {
                callback.onResult(pageCache.get(cacheKey));
            }

        } else {
            RequestBuilder.post("https://cdp.qiguoread.com/cdp/serverapi/", "dramas")
                    .addParam("appId", "YOUR_APP_ID")
                    .addParam("compilationsId", dramaId)
                    .addParam("pageNum", (page + 1))
                    .addParam("pageSize", 1)
                    .execute(new ApiCallbacks.JsonResponseCallback<EpisodeListResponse>() {
                        @Override
                        public Class<EpisodeListResponse> getClazz() {
                            return EpisodeListResponse.class;
                        }

                        @Override
                        public void onSuccess(EpisodeListResponse result) {
                            // A null result, an empty episode list or a blank contentId all give
                            // the callback null and leave the cache unchanged.
                            String ret = null;
                            if (result != null && CollectionUtils.isNotEmpty(result.episodes)) {
                                EpisodeInfo episode = result.episodes.get(0);
                                if (!TextUtils.isEmpty(episode.contentId)) {
                                    ret = episode.contentId;
                                    pageCache.put(cacheKey, ret);

                                    String msg = "put key:" + cacheKey;
                                }
                            }

                            if (callback != null) {
                                callback.onResult(ret);
                            }
                        }

                        // Failure gives null, the same as an empty result, so callers cannot tell
                        // the two apart.
                        @Override
                        public void onFailure(int code, String msg, JSONObject extr) {
                            if (callback != null) {
                                callback.onResult(null);
                            }
                        }

                        // Unlike the other requests in this class, this one overrides the response
                        // key names, using "code" and "data".
                        @Override
                        public String getCodeKey() {
                            return "code";
                        }

                        @Override
                        public String getDataKey() {
                            return "data";
                        }
                    });
        }
    }


    /**
     * All ids go as one string in compilationsIds. A null or empty string returns null to the
     * callback without sending a request.
     */
    public void loadPlaylets(String dramaIds, Callback2<List<AlbumItem>> callback) {
        if (TextUtils.isEmpty(dramaIds)) {
            traceCost();
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }

        traceCost();
        RequestBuilder.post(AccountManager.getConfig().getBaseUrl(), "ellatia/ellatia-query")
                .addParam("compilationsIds", dramaIds)
                .execute(new ApiCallbacks.JsonResponseCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse result) {
                        if (callback != null) {
                            // Passes the item list, or null when the parsed response itself is
                            // null.
                            callback.onResult(result == null ? null : result.items);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject extr) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                });

    }

    /**
     * Returns the builder without running it, so callers can add conditions. A null type array
     * means no source filter, which matches every unlock record.
     */
    public QueryBuilder<UnlockRecord> queryEpisodesByType(SourceTypes.SourceTypeEnum type) {
        QueryBuilder<UnlockRecord> qb = AppDatabase.getInstance().getSession().getUnlockRecordDao().queryBuilder();

        traceCost();

        List<Integer> list = type.getTypeArray();
        if (list != null) {
            qb = qb.where(UnlockRecordDao.Properties.SourceType.in(list));
        }

        return qb;
    }

    /**
     * Converts the int type to its enum, limits rows to that source group and the drama id, then
     * runs the query. greenDAO's unique() returns null when no row matches and throws when more
     * than one does.
     */
    public DramaHistory findRecord(String compilationsId, int type) {
        QueryBuilder<DramaHistory> qb = queryBySourceType(SourceTypes.fromType(type));

        traceCost();
        qb = qb.where(DramaHistoryDao.Properties.dramaId.eq(compilationsId));

        return qb.unique();
    }

    /**
     * Converts the enum to its int code, which findRecord turns back into an enum.
     */
    public DramaHistory findRecordOfType(String compilationsId, SourceTypes.SourceTypeEnum type) {
        return findRecord(compilationsId, type.getType());
    }

    /**
     * Builds the same source-group filter as queryEpisodesByType, but over the history table.
     */
    public QueryBuilder<DramaHistory> queryBySourceType(SourceTypes.SourceTypeEnum type) {
        QueryBuilder<DramaHistory> qb = AppDatabase.getInstance().getSession().getDramaHistoryDao().queryBuilder();

        List<Integer> list = type.getTypeArray();
        if (list != null) {
            traceCost();
            qb = qb.where(DramaHistoryDao.Properties.sourceType.in(list));
        }

        return qb;
    }


    /**
     * Sources that the member manager lists need a valid member cache. Without one, the membership
     * package screen opens instead of the player. Other sources play directly.
     */
    public void playRecord(DramaHistory history, String entranceId) {
        if (EllatiaMemberManager.getInstance().hasSourceType(SourceTypes.fromType(history.getSource()))) {
            traceCost();

            if (EllatiaMemberManager.getInstance().isCacheValid()) {
                launchPlayer(history.getSource(), history.getCompilationsId(), entranceId);
            } else {
                ActivityUtils.startActivity(MembershipPackageActivity.class);
            }
        } else {
            traceCost();
            launchPlayer(history.getSource(), history.getCompilationsId(), entranceId);
        }
    }

    /**
     * Gating uses the album's own VIP flag instead of the member manager's source list that
     * playRecord uses.
     */
    public void playSource(AlbumItem album, String entranceId) {
        if (album.isVipSource()) {
            if (EllatiaMemberManager.getInstance().isCacheValid()) {
                traceCost();

                launchPlayer(album.source, album.compilationsId, entranceId);
            } else {
                ActivityUtils.startActivity(MembershipPackageActivity.class);
            }
        } else {
            launchPlayer(album.source, album.compilationsId, entranceId);
        }

        traceCost();
    }

    /**
     * CSJ goes to DramaDetailActivity3 and KS goes to KsDramaDetailActivity. Every other code, CDP
     * included, falls through to DramaDetailActivity2.
     */
    private void launchPlayer(int source, String compilationsId, String entranceId) {
        if (isCsjType(source)) {
            DramaDetailActivity3.start(compilationsId, entranceId);
        } else {
            traceCost();

            if (isKsType(source)) {
                KsDramaDetailActivity.launch(compilationsId, entranceId);

            } else {
                DramaDetailActivity2.start(compilationsId, entranceId);
            }
        }

        traceCost();
    }

    /**
     * Compares the raw code with the enum's type value. isCdpType is not used by launchPlayer's
     * routing.
     */
    public boolean isCsjType(int type) {
        return SourceTypes.SourceTypeEnum.DRAMA_CSJ.getType() == type;
    }

    public boolean isCdpType(int type) {
        return SourceTypes.SourceTypeEnum.DRAMA_CDP.getType() == type;

    }

    public boolean isKsType(int type) {
        return SourceTypes.SourceTypeEnum.DRAMA_KS.getType() == type;
    }

    /**
     * The success body is ignored and no failure handler is overridden, so the caller gets no
     * result.
     */
    public void reportPlayCount(String compilationsId) {
        traceCost();

        RequestBuilder.get(AccountManager.getConfig().getBaseUrl(), "ellatia/number-of-plays-acc")
                .addParam("compilationsId", compilationsId)
                .execute(new ApiCallbacks.JsonResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject result) {

                    }
                });

        traceCost();
    }

    /**
     * Returns the current page's module name if it contains DRAMA_HOME, otherwise the first page
     * whose name contains it, otherwise null. For example, with pages "HOME" and "TT_DRAMA_HOME"
     * and the current index 0, the result is "TT_DRAMA_HOME". A null module at the current index
     * leaves "", which never matches.
     */
    public String findDramaHomeName(PagerView pagerView) {
        String ret = "";
        int curPage = pagerView.getCurPageIndex();

        IQfqModule module = pagerView.getModuleAt(curPage);
        if (module != null) {
            ret = module.getConfig().getName();
        }

        traceCost();

        if (!ret.contains("DRAMA_HOME")) {
            int count = pagerView.getPageSize();

            for (int i = 0; i < count; i++) {
                String name = pagerView.getModuleAt(i).getConfig().getName();

                traceCost();

                if (name.contains("DRAMA_HOME")) {
                    ret = name;
                    break;
                }
            }
        }

        traceCost();

        if (!ret.contains("DRAMA_HOME")) {
            ret = null;
        }

        return ret;
    }

    public void setEllatiaLoaded(boolean isEllatiaLoaded) {
        this.isEllatiaLoaded = isEllatiaLoaded;

        traceCost();
    }

    public boolean isEllatiaLoaded() {
        return isEllatiaLoaded;
    }

    /**
     * isFocus is sent as 1 or 0. On success the callback gets true only when the "message" field
     * equals "success". Failure gives false.
     */
    public void requestBingeWatch(String compilationsId, boolean isFocus, final Callback2<Boolean> callback) {
        traceCost();

        String url = AccountManager.getConfig().getBaseUrl();
        RequestBuilder.get(url, "ellatia/binge-watch")
                .addParam("compilationsId", compilationsId)
                .addParam("isfocus", isFocus ? 1 : 0)
                .execute(new ApiCallbacks.JsonResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        if (callback != null) {
                            String msg = result.optString("message");

                            if ("success".equals(msg)) {
                                callback.onResult(true);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject extr) {

                        if (callback != null) {
                            callback.onResult(false);
                        }
                    }
                });

        traceCost();
    }

    /**
     * When the request succeeds, the album object is updated first. Then the history row for the
     * album's id and source is loaded. If none exists, a new one is built from the album with zero
     * episodes watched and an empty introduction.
     */
    public void updateBingeWatch(final AlbumItem album, boolean isFocus, final Callback2<Boolean> callback) {
        requestBingeWatch(album.compilationsId, isFocus, new Callback2<Boolean>() {
            @Override
            public void onResult(Boolean ok) {

                if (ok) {
                    traceCost();

                    album.isBingeWatch = isFocus;
                    DramaHistory dh = getInstance().findRecord(album.compilationsId, album.source);
                    if (dh == null) {
                        dh = new DramaHistory();
                        traceCost();

                        dh.setCompilationsId(album.compilationsId);
                        dh.setTotalOfEpisodes(album.totalOfEpisodes);
                        dh.setWatchEpisodeNum(0);
                        dh.setTitle(album.title);

                        traceCost();

                        dh.setIntroduce("");
                        dh.setCoverImgUrl(album.coverImgUrl);
                        dh.setClassifyId(album.classifyId);
                        dh.setSource(album.source);
                    }

                    traceCost();

                    // Writes only when the stored flag differs. For example, isBingeWatch true
                    // against a stored 0 sets 1, stamps the update time and calls insertOrReplace;
                    // a stored 1 causes no write.
                    if ((album.isBingeWatch ? 1 : 0) != dh.getBingeWatchFlag()) {
                        dh.setBingeWatchFlag(album.isBingeWatch ? 1 : 0);
                        dh.setUpdateTime(System.currentTimeMillis());

                        AppDatabase.getInstance().getSession().getDramaHistoryDao().insertOrReplace(dh);
                    }
                }

                traceCost();

                // The callback runs after any local write and receives the same ok value, whether
                // or not a row changed.
                if (callback != null) {
                    callback.onResult(ok);
                }
            }
        });

        traceCost();
    }

    /**
     * Raises the flag only when the response has firstDramaLock true and MMKV holds false under
     * that key (decodeBool also returns false for a missing key). This method never lowers the
     * flag.
     */
    private void readFirstDramaLock(JSONObject result) {
        if (result != null && result.optBoolean("firstDramaLock")) {
            boolean isAnyLock = MMKV.defaultMMKV().decodeBool("firstDramaLock");

            if (!isAnyLock) {
                isFirstDramaLock = true;
            }
        }
    }

    /**
     * Returns early once AppConfig holds a nonzero id, so the first KS page that supplies one
     * wins. The value must be a String: "123" stores 123. Zero or negative values are ignored, and
     * a non-String or unparsable value ends in the catch with nothing stored.
     */
    public void recordKsContentId(Map<String, Object> data) {
        long ksContentId = 0;
        if (AppConfig.getInstance().getKsContentId() != 0) {
            return;
        }
        try {
            if (data != null && data.containsKey("ksContentId")) {
                ksContentId = Long.valueOf((String) data.get("ksContentId"));
            }
            traceCost();

            if (ksContentId > 0) {
                AppConfig.getInstance().setKsContentId(ksContentId);
            }
        } catch (Exception e) {
            return;
        }

        traceCost();
    }

    // Always returns true and has no other effect.
    public static boolean traceCost() {
        return true;
    }

    /**
     * A single-method callback used by the async methods above. Several of them deliver null or
     * false to signal failure.
     */
    public interface Callback2<E> {
        void onResult(E e);
    }
}
