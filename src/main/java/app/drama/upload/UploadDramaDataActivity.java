/*
 * Fetches the SDK's full tube catalogue page by page, shows it in one list together with the
 * playlets still marked for deletion, and can save the catalogue as JSON or upload each tube with
 * one record per episode. A search starts in onDataLoaded, which fills a fresh accumulator through
 * requestTubes; requestNextPage re-enters requestTubes while the SDK reports more pages. Along the
 * way, any playlet whose id matches a fetched tube is dropped. When paging ends, onSearchResult
 * copies the accumulator into channelDataList. The inherited loading flag is set before a search
 * or upload, and isLoggedIn refuses new work while it is set or while tubePage is null.
 */
package app.drama.upload;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.braretro.content.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import app.drama.source.SourceTypes;
import app.drama.model.AlbumItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class UploadDramaDataActivity extends AbstractEllatiaManageActivity {

    /**
     * Null when KsAdSDK.getLoadManager() returned null; isLoggedIn guards on this, so requestTubes
     * is reached only with a loaded page.
     */
    private KsTubePage tubePage;
    private KSTubeParam tubeParam;
    /**
     * Holds the last completed search only; the adapter's tube rows, getClassifyIds, saveDramaJson
     * and resetInput all read it.
     */
    private List<KSTubeChannelData> channelDataList = new ArrayList<>();

    /**
     * Ends the search either way; the result is applied only when paging ended successfully. The
     * visible list is swapped wholesale for the accumulated one, and the total shown counts
     * remaining playlets plus fetched tubes. For example, 40 fetched and 3 to delete shows 43.
     */
    private void onSearchResult(@NonNull List<KSTubeChannelData> channelDataList, int pageNum, Boolean result) {
        // Cleared before the result check so that a failed search also releases the lock that
        // isLoggedIn tests.
        loading = false;
        if (result) {
            refreshIds();
            // The argument is the separate accumulator from onDataLoaded, so this field changes
            // only here, after all pages have arrived.
            this.channelDataList.clear();
            if (channelDataList.size() > 0) {
                this.channelDataList.addAll(channelDataList);
            }
            adapter.notifyDataSetChanged();
            ((TextView) findViewById(R.id.tv_desc)).setText(String.format(
                    "共%d条数据, 总短剧数：%s, 需被删除短剧数：%s",
                    this.channelDataList.size() + playlets.size(),
                    this.channelDataList.size(),
                    playlets.size()));
        }
    }

    /**
     * The passed userId builds only the scene; the user id and name on the param come from
     * AccountManager. Leaves tubePage null when no load manager is available.
     */
    private void initTubePage(long userId) {
        KsScene tubeScene = new KsScene.Builder(userId).build();
        tubeParam = KSTubeParam.obtain()
                .setFreeEpisodeCount(5) // 设置观看免费集数为 5 集
                .setUnlockEpisodeCount(2) // 设置每次解锁 2 集
                .setShowTitleBar(false) // 设置不展示标题栏
                .setUserId(AccountManager.getInstance().getUserInfo().userId)
                .setUserName(AccountManager.getInstance().getUserInfo().userName)
                .setDisableShowTubePanelEntry(true);
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        tubePage = loadManager == null ? null : loadManager.loadTubePage(tubeScene, tubeParam);
    }

    /**
     * Pages are requested one at a time, because the next request is made only from inside the
     * previous page's success callback. A null or empty page, or hasMore being false, ends the
     * chain with true.
     */
    private void requestTubes(
            int pageNumber, int pageSize, List<KSTubeChannelData> dataList, CollectionUtils.Closure<Boolean> closure) {
        // Caps the page size, so a requested 50 becomes 30.
        pageSize = Math.min(pageSize, 30);
        // A copy is needed because pageSize is reassigned above, and the anonymous listener can
        // capture only effectively final locals.
        int finalPageSize = pageSize;
        tubePage.requestTube(pageNumber, pageSize, new KSTubeLoadListener() {
            @Override
            public void onSuccess(@Nullable KSTubeResult ksTubeResult) {
                if (ksTubeResult != null && CollectionUtils.isNotEmpty(ksTubeResult.tubeList)) {
                    // 已存在于快手结果中的短剧不再标记为需删除
                    CollectionUtils.forAllDo(ksTubeResult.tubeList, (i, tubeData) -> {
                        // Keeps only the playlets whose compilationsId differs from this tube id
                        // as text. For example, a playlet "123" is removed when tube 123 arrives,
                        // so after the last page playlets holds just the entries found on no page.
                        CollectionUtils.filter(playlets, ellatiaData -> !ellatiaData.compilationsId.equals(String.valueOf(tubeData.getTubeId())));
                    });
                    // Appended after the filtering, so the accumulator grows by the whole page
                    // whether or not any playlets matched.
                    dataList.addAll(ksTubeResult.tubeList);
                    if (ksTubeResult.hasMore) {
                        // Goes through the static helper with this activity as holder; the same
                        // accumulator and closure travel down the whole chain.
                        requestNextPage(UploadDramaDataActivity.this, pageNumber + 1, finalPageSize, dataList, closure);
                    } else {
                        closure.execute(0, true);
                    }
                } else {
                    closure.execute(0, true);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                setInsertTip("请求失败错误：" + code + "-" + errorMsg);
                // Any failed page reports false. onSearchResult then ends the search and leaves
                // the shown list unchanged.
                closure.execute(0, false);
            }
        });
    }

    /**
     * Refuses to write before a search has filled channelDataList; otherwise it writes the whole
     * list as formatted JSON into the app's downloads folder and reports success or failure by
     * toast.
     */
    private void saveDramaJson() {
        if (channelDataList.size() <= 0) {
            ToastUtils.showShort("请先搜索短剧");
            return;
        }
        boolean fileResult = FileIOUtils.writeFileFromString(
                getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/快手短剧.json",
                QfqStringUtil.prettyFormatJson(channelDataList));
        ToastUtils.showShort(fileResult ? "文件保存成功" : "文件保存失败");
    }

    /**
     * Forwards to requestTubes on the given activity; it takes raw types, so the list and closure
     * are passed through unchecked.
     */
    public static void requestNextPage(
            UploadDramaDataActivity holder, int pageNumber, int pageSize, List dataList, CollectionUtils.Closure closure) {
        holder.requestTubes(pageNumber, pageSize, dataList, closure);
    }

    /**
     * Returns the field itself, so callers see and share the activity's live list.
     */
    public static List getChannelData(UploadDramaDataActivity outside) {
        return outside.channelDataList;
    }

    /**
     * Shared gate for searching and uploading: it shows a toast and returns false when the SDK
     * page failed to load or another operation is still running.
     */
    @Override
    public boolean isLoggedIn() {
        if (tubePage == null) {
            ToastUtils.showShort("快手内容SDK加载失败");
            return false;
        }
        if (loading) {
            ToastUtils.showShort("数据操作中");
            return false;
        }
        return true;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        super.initPage(savedInstanceState);
        // The position id becomes the scene's user id only when it is non-empty and all digits;
        // "1024" gives 1024, while "" or "ab" gives 0.
        long userId = !TextUtils.isEmpty(getPosId())
                && TextUtils.isDigitsOnly(getPosId()) ? Long.parseLong(getPosId()) : 0;
        initTubePage(userId);
        QfqFunctionUtil.setClickEvent(findViewById(com.finedrama.viewsprite.R.id.btn_save), this::saveDramaJson);
    }

    @Override
    public int getTotalCount() {
        return channelDataList == null ? 0 : channelDataList.size();
    }

    @Override
    public void onDataLoaded() {
        if (!isLoggedIn()) {
            return;
        }
        loading = true;
        resetCounters();
        List<KSTubeChannelData> channelDataList = new ArrayList<>();
        // Starts at page 1 with a new list, so pages that are only partly loaded never appear in
        // the visible list.
        requestTubes(1, 30, channelDataList, (count, result) -> onSearchResult(channelDataList, count, result));
    }

    @Override
    public List<String> getClassifyIds() {
        // Collects the distinct second-channel names in order of first appearance; for example,
        // tubes in channels A, B, A give [A, B].
        List<String> classifyIds = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(channelDataList)) {
            for (KSTubeChannelData channelData : channelDataList) {
                if (!classifyIds.contains(channelData.getSecondChannelName())) {
                    classifyIds.add(channelData.getSecondChannelName());
                }
            }
        }
        return classifyIds;
    }

    @Override
    public int getLayoutId() {
        return com.finedrama.viewsprite.R.layout.activity_upload_drama_data;
    }

    @Override
    public RecyclerView.Adapter<DramaItemHolder> createAdapter() {
        return new RecyclerView.Adapter<DramaItemHolder>() {

            @Override
            public int getItemCount() {
                // One row for each playlet to delete plus one for each fetched tube.
                return getTotalCount() + getEllatiaCount();
            }

            @Override
            public void onBindViewHolder(@NonNull DramaItemHolder holder, int position) {
                // Rows to delete come first, then fetched tubes. Numbering continues across both
                // groups, so the first tube is shown as ellatiaCount + 1.
                int ellatiaCount = getEllatiaCount();
                if (position < ellatiaCount) {
                    AlbumItem ellatiaData = playlets.get(position);
                    holder.idText.setText(String.format("%d. %s", (position + 1), ellatiaData.compilationsId));
                    holder.titleText.setText("[刪除]" + ellatiaData.title);
                    holder.totalText.setText(ellatiaData.classifyId + " 共" + ellatiaData.totalOfEpisodes + "集");
                } else {
                    int index = position - ellatiaCount;
                    // Skips binding when the position runs past the tube list, leaving the
                    // recycled holder's old text in place.
                    if (index < UploadDramaDataActivity.this.getTotalCount()) {
                        KSTubeChannelData channelData = (KSTubeChannelData) getChannelData(UploadDramaDataActivity.this).get(index);
                        holder.idText.setText(String.format("%d. %s", (position + 1), channelData.getTubeId()));
                        holder.titleText.setText(channelData.getTubeName());
                        holder.totalText.setText("共" + channelData.getTotalEpisodeCount() + "集");
                    }
                }
            }

            @NonNull
            @Override
            public DramaItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new DramaItemHolder(LayoutInflater.from(parent.getContext()).inflate(com.finedrama.viewsprite.R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false));
            }
        };
    }

    @Override
    public void clearItems() {
        super.clearItems();
        channelDataList.clear();
        // Notifies after both lists are cleared so the adapter's row count matches the data.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void resetInput() {
        if (!isLoggedIn()) {
            return;
        }
        if (CollectionUtils.isEmpty(channelDataList)) {
            ToastUtils.showShort("暂无可插入数据");
            return;
        }
        loading = true;
        resetCounters();
        for (KSTubeChannelData channelData : channelDataList) {
            pageNum++;
            // A per-iteration copy of the running ordinal; the callbacks run after the loop has
            // moved pageNum on, so they must use this copy.
            int _count = pageNum;
            String seriesName = channelData.getTubeName();
            long seriesId = channelData.getTubeId();
            setInsertTip(String.format("短剧【%d. %s】加载剧集信息中", _count, seriesName));
            setInsertTip(String.format("短剧【%s】更新数据库中", seriesName));
            JSONArray tubeArray = new JSONArray();
            try {
                JSONObject tubeJson = new JSONObject();
                tubeJson.put("compilationsId", seriesId);
                tubeJson.put("title", seriesName);
                tubeJson.put("classifyId", channelData.getSecondChannelName());
                tubeJson.put("totalOfEpisodes", channelData.getTotalEpisodeCount());
                tubeJson.put("coverImgUrl", channelData.getCoverUrl());
                // Finished tubes are stored with status 0, and tubes still running with 1.
                tubeJson.put("status", channelData.isFinished() ? 0 : 1);
                tubeJson.put("playCount", channelData.getPlayCount());
                tubeJson.put("source", getSource());
                tubeArray.put(tubeJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 加载每集短剧放入数据库
            JSONArray episodeArray = new JSONArray();
            // Builds one record per episode, numbered from 0; a tube with 3 episodes gives ids
            // "0", "1" and "2" with sequence 0 to 2.
            for (int ep = 0; ep < channelData.getTotalEpisodeCount(); ep++) {
                JSONObject episodeJson = new JSONObject();
                try {
                    episodeJson.put("compilationsId", seriesId);
                    episodeJson.put("id", String.valueOf(ep));
                    episodeJson.put("originalVideoUrl", "");
                    episodeJson.put("title", seriesName);
                    episodeJson.put("sequence", ep);
                    episodeArray.put(episodeJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            uploadPlaylets(tubeArray, episodeArray, new ApiCallbacks.JsonResponseCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject data) {
                    onReportResult(true, String.format("短剧【%s】更新数据库成功", seriesName));
                }

                @Override
                public void onFailure(int code, String msg, JSONObject data) {
                    onReportResult(false, String.format("短剧【%d. %s】更新数据库失败:%s", _count, seriesName, msg));
                }
            });
        }

    }

    @Override
    public int getSource() {
        // This type is also written as "source" on every uploaded tube record.
        return SourceTypes.SourceTypeEnum.DRAMA_KS.getType();
    }
}
