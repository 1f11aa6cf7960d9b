/*
 * Asks the server whether each short-drama source needs refreshing. If it does, the code fetches
 * that source's drama list through its SDK, turns every item into a JSON object on a background
 * thread and uploads the array with uploadStoreList. init starts both flows. The DRAMA_CSJ check
 * waits for SolveVikManager to report onComplete. The DRAMA_KS check starts at once but is skipped
 * when no positive KS position id is configured. Callers share one instance, created lazily
 * through getInstance.
 */
package app.drama.update;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import app.drama.source.SourceTypes.SourceTypeEnum;
import app.util.LazyValue;
import app.util.RequestBuilder;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import config.AppConfig;

import annotation.LocalStore;

import app.sdk.SolveVikManager;

import util.StatusListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class DramaUpdater {
    /**
     * create() supplies the object that factory.get() hands out. The public constructor still
     * allows separate instances.
     */
    private static final LazyValue<DramaUpdater> factory = new LazyValue<DramaUpdater>() {
        @Override
        public DramaUpdater create() {
            return new DramaUpdater();
        }
    };

    public DramaUpdater() { }

    /**
     * Returns the shared instance without starting anything, so init must still be called to run
     * the update checks.
     */
    public static DramaUpdater getInstance() {
        return factory.get();
    }

    //检测短剧是否需要更新
    private void requestUpdateStatus(String source, @LocalStore UpdateCallback updateCallback) {
        // POSTs the source type string to the update-status path. Only onSuccess is overridden, so
        // a failed request starts no refresh.
        RequestBuilder builder = RequestBuilder.newPostWithPath(AccountManager.getServerConfig().getBaseUrl(), "ellatia2/to-get-source-update-status");
        builder.addParam("source", source).execute(new ApiCallbacks.JsonResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The refresh fires only when a response exists and its isUpdate flag is false or
                // missing, since optBoolean defaults to false. For example, {"isUpdate":true}
                // skips the refresh and {} triggers it.
                boolean isNeedUpdate = jsonObject != null && !jsonObject.optBoolean("isUpdate");
                String info = "剧源：" + (jsonObject != null ? jsonObject.optString("source") : "") + " 是否需要更新：" + isNeedUpdate;
                if (isNeedUpdate) {
                    // Only update is ever invoked from here; onCancel is not called by this
                    // method.
                    updateCallback.update(); //触发更新
                }
            }
        });
    }

    /**
     * Receives the server's decision: update starts the source-specific fetch and upload.
     */
    public interface UpdateCallback {
        void update();
        void onCancel();
    }

    private final String label = "okxbispe9";

    //检测穿山甲短剧更新
    private void checkCsjUpdate() {
        // The source string is captured by every nested callback. It is written into each record
        // and sent with the upload.
        String source = SourceTypeEnum.DRAMA_CSJ.getTypeStr();
        requestUpdateStatus(source, new UpdateCallback() {
            @Override
            public void update() {
                // Requests dramas from DPSdk with the arguments 1, 0, true. An SDK error ends the
                // flow without uploading anything.
                DPSdk.factory().requestAllDrama(1, 0, true, new IDPWidgetFactory.DramaCallback() {
                    @Override
                    public void onError(int i, String s) {
                        String info = "穿山甲短剧请求失败，错误：" + i + "-" + s;
                    }

                    @Override
                    public void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> map) {
                        String.format("剧源：%s, 开始生成更新数据：%d条", source, (dramaList != null ? dramaList.size() : 0));
                        // A null or empty list ends the flow before any JSON is built.
                        if (CollectionUtils.isNotEmpty(dramaList)) {
                            // The conversion is queued on ThreadUtils' single-thread pool, so
                            // tasks queued there run one at a time. onSuccess then receives the
                            // finished array.
                            ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<JSONArray>() {
                                @Override
                                public JSONArray doInBackground() throws Throwable {
                                    JSONArray dataArray = new JSONArray();

                                    // Builds one JSON object per drama. A JSONException drops only
                                    // that item and the rest continue, so the array can be shorter
                                    // than the list.
                                    CollectionUtils.forAllDo(dramaList, (index, drama) -> {
                                        try {
                                            JSONObject dataObj = new JSONObject();
                                            dataObj.put("compilationsId", drama.id);
                                            dataObj.put("title", drama.title);
                                            dataObj.put("classifyId", drama.type); //剧分类
                                            dataObj.put("totalOfEpisodes", drama.total); //剧集数
                                            dataObj.put("coverImgUrl", drama.coverImage);
                                            dataObj.put("status", drama.status);
                                            dataObj.put("source", source);
                                            dataObj.put("onLineTime", drama.createTime); //上线时间时间戳
                                            dataObj.put("introduce", drama.desc); //剧介绍

                                            dataArray.put(dataObj);

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    });

                                    return dataArray;
                                }

                                @Override
                                public void onSuccess(JSONArray result) {
                                    String.format("剧源：%s, 共生成更新数据：%d条", source, result.length());
                                    // Uploads only when at least one record was built.
                                    if (result != null && result.length() > 0) {
                                        //上传数据
                                        uploadStoreList(result, source);
                                    }
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    //检测快手短剧更新
    private void checkSourceUpdate() {

        // A position id of zero or less means the KS source is not set up. The whole KS check then
        // stops before any server call.
        long ksAdPosId = AppConfig.getInstance().getKsPosId();
        if (ksAdPosId <= 0) {
            return;
        }

        String source = SourceTypeEnum.DRAMA_KS.getTypeStr();
        requestUpdateStatus(source, new UpdateCallback() {
            @Override
            public void update() {
                // Loads the tube page off the calling thread. A null result, produced when there
                // is no load manager, is handled by requestTubePage as a failure.
                ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<KsTubePage>() {
                    @Override
                    public KsTubePage doInBackground() {
                        KsScene scene = new KsScene.Builder(ksAdPosId)
                                .build();

                        KsTubePage tubePage = null;
                        // Sets 5 free episodes, an unlock count of 2, no title bar and a hidden
                        // panel entry, plus the current account's user id and name.
                        KSTubeParam builderTubeParam = KSTubeParam.obtain()
                                .setFreeEpisodeCount(5)
                                .setUnlockEpisodeCount(2)
                                .setShowTitleBar(false)
                                .setUserId(AccountManager.getAccount().getUserInfo().userId)
                                .setUserName(AccountManager.getAccount().getUserInfo().userName)
                                .setDisableShowTubePanelEntry(true);

                        KsLoadManager loadManager = KsAdSDK.getLoadManager();
                        if (loadManager == null)
                            return null;

                        tubePage = loadManager.loadTubePage(scene, builderTubeParam);
                        return tubePage;
                    }

                    @Override
                    public void onSuccess(KsTubePage result) {
                        // Accumulates items from every page; requestTubePage fills it before its
                        // callback runs.
                        List<KSTubeChannelData> tubeList = new ArrayList<>();

                        // Paging starts at page 1 with size 30, the largest size requestTubePage
                        // allows. The callback runs once, after the last page or the first error.
                        requestTubePage(result, 1, 30, tubeList, (code, success) -> {
                            String info = "updateKsDrama loadDrama result:" + success;
                            // On failure nothing is uploaded, even items already gathered from
                            // earlier pages.
                            if (success) {
                                ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<JSONArray>() {
                                    @Override
                                    public JSONArray doInBackground() throws Throwable {

                                        String.format("剧源：%s, 开始生成更新数据：%d条", source, (tubeList != null ? tubeList.size() : 0));

                                        JSONArray dataArray = new JSONArray();
                                        CollectionUtils.forAllDo(tubeList, (code, tubeData) -> {
                                            try {
                                                JSONObject dataObj = new JSONObject();
                                                dataObj.put("compilationsId", tubeData.getTubeId());
                                                dataObj.put("title", tubeData.getTubeName());
                                                dataObj.put("classifyId", tubeData.getSecondChannelName());
                                                dataObj.put("totalOfEpisodes", tubeData.getTotalEpisodeCount());
                                                dataObj.put("coverImgUrl", tubeData.getCoverUrl());
                                                // A finished tube is stored as status 0 and an
                                                // ongoing one as 1.
                                                dataObj.put("status", tubeData.isFinished() ? 0 : 1);
                                                dataObj.put("playCount", tubeData.getPlayCount());
                                                dataObj.put("source", source);
                                                dataArray.put(dataObj);

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        });

                                        return dataArray;
                                    }

                                    @Override
                                    public void onSuccess(JSONArray result) {
                                        String.format("剧源：%s, 共生成更新数据：%d条", source, (result != null ? result.length() : 0));

                                        if (result != null && result.length() > 0) {
                                            //上传数据
                                            uploadStoreList(result, source);
                                        }
                                    }
                                });
                            }
                            // The page is destroyed once paging has reported, on success or
                            // failure, while the JSON build may still be queued.
                            if (result != null)
                                result.destroy();
                        });
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Fetches pages recursively, appending each non-empty page to tubeList. Example: 70 items at
     * size 30 load as pages 1, 2 and 3 with 30, 30 and 10 items; page 3 reports hasMore false, so
     * the callback gets true with 70 items. A null page or SDK error reports false.
     */
    private void requestTubePage(KsTubePage tubePage, int page, int pageSize,
                                 List<KSTubeChannelData> tubeList, CollectionUtils.Closure<Boolean> callback){
        // Without a page there is nothing to request, so the callback reports failure at once.
        if(tubePage == null){
            if(callback != null)
                callback.execute(0, false);
            return;
        }
        // Caps the page size at 30; for example, 50 becomes 30.
        if(pageSize > 30)
            pageSize = 30;

        // An effectively final copy is needed so the anonymous listener can pass the size to the
        // next page.
        int finalPageSize = pageSize;
        tubePage.requestTube(page, pageSize, new KSTubeLoadListener() {
            @Override
            public void onError(int i, String s) {
                String info = "快手短剧请求失败，错误：" + i + "-" + s;

                // Any SDK error ends paging with false, whatever was gathered so far.
                callback.execute(0, false);
            }

            @Override
            public void onSuccess(KSTubeResult result) {
                String info = "请求成功：" + QfqStringUtil.prettyFormatJson(result);

                // A null or empty result is treated as the end of data and reported as success.
                if(result != null && CollectionUtils.isNotEmpty(result.tubeList)) {

                    tubeList.addAll(result.tubeList);
                    if(result.hasMore) {
                        // Requests the next page with the same size. Each call is made from inside
                        // the previous page's listener.
                        requestTubePage(tubePage, page + 1, finalPageSize, tubeList, callback);
                    }
                    else {
                        callback.execute(0, true);
                    }
                }
                else {
                    callback.execute(0, true);
                }
            }
        });
    }

	public static void placeholder(float v, double v2) {
	}

    /**
     * The KS check below starts right away, without waiting for SolveVikManager.
     */
    public void init() {
        // The CSJ check runs only after SolveVikManager reports onComplete. onError leaves the CSJ
        // source unchecked.
        SolveVikManager.getInstance().init(Utils.getApp(), new StatusListener() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onComplete() {
                //检测穿山甲短剧更新
                checkCsjUpdate();
            }
        });
        //检测快手短剧更新
        checkSourceUpdate();
    }

    //上传短剧列表至服务端
    public void uploadStoreList(JSONArray dataArray, String source) {
        // Serializes the whole array into the ellatiaStoreJson parameter of a GET request,
        // alongside source.
        RequestBuilder builder = RequestBuilder.newGetWithPath(AccountManager.getServerConfig().getBaseUrl(), "ellatia2/to-update-ellatia-store-list");
        builder.addParam("ellatiaStoreJson", dataArray.toString())
                .addParam("source", source)
                .execute(new ApiCallbacks.JsonResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // Both outcomes only build a local string, and a failed upload is not retried.
                String info = "更新服务数据成功, 剧源：" + source;
            }

            @Override
            public void onFailure(int code, String errorInfo, JSONObject jsonObject) {
                String info = "更新服务数据异常, 剧源：" + source;
            }
        });
    }

}
