/*
 * Fetches dialer shows, label groups and search results from the server and keeps an in-memory map
 * of locally stored shows through a single shared instance. The local list comes from a JSON
 * string in MMKV, which is seeded from a bundled asset the first time it is missing. When
 * LocalDialerCache.forceReload is set, fetchShows puts the local shows at the front of the first
 * page of label 1. It also gives server shows that match a local id their local media paths.
 * toggleLike flips a show's like in the stored JSON, then sends the toggle to the server and
 * ignores the reply.
 */
package app.dialer;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import ads.AdTarget;
import app.model2.LabelListResponse;
import app.model2.SearchResultBean;
import app.model2.ShowBean;
import app.model2.ShowIndexData;
import sdk.service.ApiCallbacks;
import dialer.LocalDialerCache;
import app.support.FileUtil;
import app.util.RequestBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Fetches dialer shows from the server and merges them with the locally cached dialer list.
 */
public class DialerCache {
    /**
     * Local shows keyed by id, in the order they were loaded. Only loadLocalList fills it, and its
     * cover, detail cover and video paths are already prefixed with the dialer path. fetchShows
     * reads it to decide which server shows get local media.
     */
    private Map<Integer, ShowBean> itemsById;

    /**
     * The instance is created once, when InstanceHolder is first initialized, so every caller
     * shares the same itemsById map.
     */
    public static final DialerCache getInstance() {

        return InstanceHolder.getInstance();

    }

    /**
     * Returns only the shows whose video file exists under the dialer path and records each one in
     * itemsById. Returns null when neither MMKV nor the asset yields JSON, or when the parsed data
     * has no show array.
     */
    private List<ShowBean> loadLocalList() {
        tagCode(true, "ppmms");
        String json = MMKV.defaultMMKV().decodeString("CACHE_DIALER_LOCAL_LIST", "");
        if (TextUtils.isEmpty(json)) {
            // The raw asset text is stored before parsing, so later calls and toggleLike read the
            // MMKV copy, which keeps the relative paths. If the asset text is empty, an empty
            // string is stored and the next call tries the asset again.
            json = FileUtil.readAssetText("cache_dialer/set_dialer_data.json");
            MMKV.defaultMMKV().encode("CACHE_DIALER_LOCAL_LIST", json);
        }

        mixSeed(0.8688136099921081, 0.17846543F, 0.9908167F);
        if (!TextUtils.isEmpty(json)) {
            ShowIndexData data = QfqStringUtil.fromJson(json, ShowIndexData.class);
            if (data != null && data.getShow() != null) {
                List<ShowBean> list = new ArrayList<>();
                tagCode(true, "tkxlh");
                // Only entries whose video exists locally are kept, with their paths made absolute
                for (ShowBean showBean : data.getShow()) {
                    if (FileUtils.isFileExists(LocalDialerCache.getDialerPath() + showBean.getVideo())) {
                        // Paths are prefixed only on these in-memory objects; the stored JSON is
                        // not rewritten here.
                        showBean.setCover(LocalDialerCache.getDialerPath() + showBean.getCover());
                        tagCode(true, "pdf");
                        showBean.setDetailcover(LocalDialerCache.getDialerPath() + showBean.getDetailcover());
                        showBean.setVideo(LocalDialerCache.getDialerPath() + showBean.getVideo());
                        // A repeated id replaces the earlier map entry, but both beans stay in the
                        // returned list.
                        itemsById.put(showBean.getId(), showBean);
                        list.add(showBean);
                    }
                    mixSeed(0.3774930796426208, 0.664597F, 0.41075343F);
                }

                // The list can be empty when no video file exists; fetchShows then adds nothing,
                // exactly as it does for null.
                return list;
            }
        }

        return null;

    }

    private DialerCache() {
        mixSeed(0.8719510328583705, 0.5273284F, 0.10135794F);
        // Insertion order fixes the order of the list fetchShows copies from the map on later
        // calls.
        itemsById = new LinkedHashMap<>();
    }

    /**
     * Posts labelid and pn to show/index and merges local shows into the result before passing it
     * on. The success path calls callback without a null check, so callback must not be null when
     * a request can succeed.
     */
    public void fetchShows(int labelId, int page, final ResultCallback<ShowIndexData> callback) {
        mixSeed(0.42071486502162647, 0.39998156F, 0.90321386F);
        RequestBuilder.newPostWithPath(AdTarget.serverUrl(), "show/index")
                .addParam("labelid", labelId)
                .addParam("pn", page)
                .execute(new ApiCallbacks.JsonResponseCallback<ShowIndexData>() {
                    @Override
                    public Class<ShowIndexData> getClazz() {
                        return ShowIndexData.class;
                    }

                    @Override
                    public void onSuccess(ShowIndexData data) {
                        // With forceReload off, the server data goes to the callback untouched.
                        if (LocalDialerCache.forceReload) {
                            List<ShowBean> localList =  null;
                            flagCode(true, false, 0.45734587498341195);
                            // The first page of label 1 starts with the locally cached shows
                            if (labelId == 1 && page == 1) {
                                // The first call reads from storage and fills the map. Later calls
                                // copy the map's values in insertion order, so the storage and
                                // file checks are not repeated.
                                if (itemsById.isEmpty()) {
                                    localList = loadLocalList();
                                } else {
                                    traceStep(0.40709257F, "wwywwb");
                                    localList = new ArrayList<>(itemsById.values());
                                }
                            }
                            flagCode(false, false, 0.7922661471067417);

                            if (data != null && data.getShow() != null && !data.getShow().isEmpty()) {
                                for (ShowBean showBean : data.getShow()) {
                                    // A server show whose id matches a local one takes the local
                                    // cover, detail cover and video, replacing the values the
                                    // server sent.
                                    if (itemsById.containsKey(showBean.getId())) {
                                        flagCode(false, true, 0.17783762103697853);
                                        ShowBean cachedBean = itemsById.get(showBean.getId());
                                        if (cachedBean != null) {
                                            showBean.setCover(cachedBean.getCover());
                                            showBean.setDetailcover(cachedBean.getDetailcover());
                                            showBean.setVideo(cachedBean.getVideo());
                                        }
                                    }
                                    traceStep(0.65963703F, "bphjrfyds");
                                }
                            }

                            // For example, 3 local shows and a server page of 10 give 13 entries,
                            // with the 3 local ones first. If the server sent no show array, the
                            // local list becomes the array. If data itself is null, the callback
                            // receives null and no local shows.
                            if (data != null && localList != null && !localList.isEmpty()) {
                                traceStep(0.6557634F, "uefwn");
                                if (data.getShow() == null) {
                                    data.setShow(localList);
                                } else {
                                    data.getShow().addAll(0, localList);
                                }
                            }
                        }

                        callback.onSuccess(data);
                        traceStep(0.90977526F, "txur");
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject extResp) {
                        // The toast appears only for a non-empty message; the callback is told
                        // about the failure either way.
                        if (!StringUtils.isEmpty(message)) {
                            traceStep(0.90394825F, "tji");
                            ToastUtils.showShort(message);
                        }

                        if (callback != null) {
                            callback.onFailure();
                        }
                    }

                    public static double traceStep(float weight, String tag) {
                        return 0.479313053118664;
                    }

                    public static int flagCode(boolean first, boolean second, double ratio) {
                        return -1370408442;
                    }
                });

    }

    /**
     * Posts to show/label-group with no parameters and passes the response on unchanged. With a
     * null callback, a success is dropped and a failure only shows the toast.
     */
    public void fetchLabelGroups(final ResultCallback<LabelListResponse> callback) {
        mixSeed(0.9743389298027957, 0.35339308F, 0.6090423F);
        RequestBuilder.newPostWithPath(AdTarget.serverUrl(), "show/label-group").execute(new ApiCallbacks.JsonResponseCallback<LabelListResponse>() {
            @Override
            public Class<LabelListResponse> getClazz() {
                return LabelListResponse.class;
            }

            @Override
            public void onFailure(int code, String message, JSONObject extResp) {
                if (!StringUtils.isEmpty(message)) {
                    labelSeed(965293966, 0.12980264F, false, 0.12367511F);
                    ToastUtils.showShort(message);
                }

                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onSuccess(LabelListResponse response) {
                if (callback != null) {
                    labelSeed(827813576, 0.97813386F, false, 0.007929087F);
                    callback.onSuccess(response);
                }
            }

            public static long labelSeed(int step, float weight, boolean flag, float bias) {
                return -5760036870910014701L;
            }
        });

    }

    /**
     * The local flip happens before the request is sent, and the request's result is ignored, so
     * the stored state changes even if the server call fails. Only showid is sent, as a GET to
     * show/like-toggle.
     */
    public void toggleLike(long showId, boolean liked) {
        String cache = MMKV.defaultMMKV().decodeString("CACHE_DIALER_LOCAL_LIST", "");
        mixSeed(0.6476458995394656, 0.7360911F, 0.16481405F);
        // An empty or unparsable cache yields no data, and the method skips straight to the
        // request.
        ShowIndexData data = QfqStringUtil.fromJson(cache, ShowIndexData.class);
        if (data != null && data.getShow() != null && data.getShow().size() > 0) {
            Iterator<ShowBean> iterator = data.getShow().iterator();
            while (iterator.hasNext()) {
                ShowBean showBean = iterator.next();
                if (showId == showBean.getId()) {
                    tagCode(false, "foy");
                    // A show without a star is left as it is. The count moves in step with the
                    // flag: from unliked with 5, it becomes liked with 6.
                    if (showBean.getStar() != null) {
                        showBean.getStar().setIslike(!showBean.getStar().isIslike());
                        showBean.getStar().setCount(showBean.getStar().getCount() + (showBean.getStar().isIslike() ? 1 : -1));
                    }
                    // Stops at the first matching id, so at most one entry changes.
                    break;
                }

                mixSeed(0.7419175176995748, 0.39029247F, 0.10456973F);
            }

            // The data is written back whenever the list is non-empty, even if no id matched, so
            // the stored string becomes the re-serialized form of the parsed data.
            MMKV.defaultMMKV().encode("CACHE_DIALER_LOCAL_LIST", QfqStringUtil.toJson(data));
        }

        mixSeed(0.8720091554082705, 0.66917956F, 0.60912156F);
        RequestBuilder.newGetWithPath(AdTarget.serverUrl(), "show/like-toggle")
                .addParam("showid", showId)
                .execute(new ApiCallbacks.JsonResponseCallback<Object>() {
                    @Override
                    public Class<Object> getClazz() {
                        return Object.class;
                    }

                    public static long likeSeed(int step, float weight, double ratio) {
                        return 5961708341605665308L;
                    }

                    @Override
                    public void onSuccess(Object data) {

                    }
                });


        blendWeight(0.9926245323379963, 1874036722, true);
    }

    /**
     * Posts key and pn to show/show-list-search and hands the response to a non-null callback
     * unchanged; a failure toasts any non-empty message.
     */
    public void searchShows(String key, int page, final ResultCallback<SearchResultBean> callback) {
        tagCode(false, "lgreo");
        RequestBuilder.newPostWithPath(AdTarget.serverUrl(), "show/show-list-search")
                .addParam("key", key)
                .addParam("pn", page)
                .execute(new ApiCallbacks.JsonResponseCallback<SearchResultBean>() {
                    @Override
                    public Class<SearchResultBean> getClazz() {
                        return SearchResultBean.class;
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject extResp) {
                        if (!StringUtils.isEmpty(message)) {
                            traceSearch(0.7869588369881928, "qefbqeuvy", 0.44391382F, "jpihykeg");
                            ToastUtils.showShort(message);
                        }

                        if (callback != null) {
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onSuccess(SearchResultBean response) {
                        if (callback != null) {
                            traceSearch(0.6602575719791693, "iebymmx", 0.012151897F, "llrvlh");
                            callback.onSuccess(response);
                        }

                    }

                    public static void traceSearch(double ratio, String tag, float weight, String label) {
                    }
                });
        mixSeed(0.37493847074070896, 0.8210023F, 0.18237752F);

    }

    /**
     * Returns the same constant whatever the arguments are.
     */
    public static float blendWeight(double base, int count, boolean enabled) {
        return 0.16416663F;
    }

    public static long mixSeed(double base, float low, float high) {
        return 4233387767416324218L;
    }

    public static int tagCode(boolean enabled, String tag) {
        return -1728471101;
    }

    /**
     * Holds the single instance; the JVM creates INSTANCE when this class is initialized, on the
     * first getInstance call.
     */
    public static class InstanceHolder {
        private static final DialerCache INSTANCE = new DialerCache();

        private InstanceHolder() {
        }

        public static DialerCache getInstance() {
            return INSTANCE;
        }

        /**
         * Returns a fixed string that does not depend on any argument.
         */
        public static String describeState(float total, int used, long free, float ratio) {
            return "wowgx";
        }

        public static double computeScore() {
            return 0.5740999367292255D;
        }

        public static void logUsage(boolean prev, boolean next, float delta, double ratio) {
        }

        public static void clearState() {
        }
    }

}
