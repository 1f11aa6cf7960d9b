/*
 * Loads the full drama list from the DPSdk widget factory, shows it beside the stored entries in
 * playlets that the SDK no longer returns, and uploads each drama with its episode list through
 * the inherited uploadPlaylets. initPage starts SolveVikManager, whose callback sets initialized.
 * isLoggedIn then gates both onDataLoaded and resetInput on that flag and on the shared loading
 * flag. onDataLoaded has to succeed first: it fills dramas, which resetInput, getClassifyIds,
 * saveDramasToFile and the adapter all read.
 */
package app.drama.upload;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.finedrama.viewsprite.R;

import app.drama.source.SourceTypes;
import app.drama.model.AlbumItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.service.ApiCallbacks;

import startup.StatusBarHelper;

import app.solvevik.start.SolveVikManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * @Description 穿山甲插入短剧数据
 */
public class DramaDataUploadActivity extends AbstractEllatiaManageActivity {
    /** 短剧 */
    private List<DPDrama> dramas = new ArrayList<>();
    /** 短剧类型 */
    private List<String> dramaTypes = new ArrayList<>();
    /** 短剧sdk加载是否完成 */
    private Boolean initialized = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_drama_data;
    }

    /**
     * Returns false with a toast while a load or upload is running, while the SDK init callback
     * has not fired yet, or after it reported failure. The checks run in that order, so an active
     * request is reported before the init state.
     */
    @Override
    public boolean isLoggedIn() {
        if (loading){
            ToastUtils.showShort("数据搜索或插入中");
            return false;
        }
        // initialized has three states and stays null until one init callback runs; this null test
        // must come before the negation below, which unboxes the Boolean and would throw on null.
        if (initialized == null){
            ToastUtils.showShort("穿山甲初始化中");
            return false;
        }
        if (!initialized){
            ToastUtils.showShort("穿山甲初始化失败");
            return false;
        }
        return true;
    }

    /**
     * 页面初始化
     *
     * @param savedInstanceState 储存
     */
    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        super.initPage(savedInstanceState);
        // Init success loads nothing by itself; it only lets isLoggedIn pass.
        SolveVikManager.getInstance().init(getApplication(), new StatusBarHelper() {
            @Override
            public void onSuccess() {
                initialized = true;
            }

            @Override
            public void onError(int code, String msg) {
                initialized = false;
                ToastUtils.showShort(msg);
            }
        });
        // Saving does not go through isLoggedIn, so it works before the SDK is ready as long as
        // dramas has already been filled.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_save), () -> saveDramasToFile());
    }

    /**
     * 保存短剧数据到文件
     */
    private void saveDramasToFile() {
        // An empty list means no load has succeeded yet or clearItems emptied it.
        if (dramas.size() <= 0){
            ToastUtils.showShort("请先搜索短剧");
            return;
        }
        // Writes the pretty-printed JSON of dramas to a fixed file name in the app's external
        // Downloads directory, replacing the file on every press.
        boolean result = FileIOUtils.writeFileFromString(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/穿山甲短剧.json", QfqStringUtil.prettyFormatJson(dramas));
        ToastUtils.showShort(result ? "文件保存成功": "文件保存失败");
    }

    @Override
    public int getTotalCount() {
        return dramas == null ? 0 : dramas.size();
    }

    /**
     * 加载所有数据
     */
    @Override
    public void onDataLoaded() {
        if (!isLoggedIn()){
            return;
        }
        // loading stays true until one of the callbacks clears it, so a second request started
        // meanwhile is rejected by isLoggedIn.
        loading = true;
        resetCounters(); // 重置计数
        DPSdk.factory().requestAllDrama(1, 0, true, new IDPWidgetFactory.DramaCallback() {
            /**
             * 加载所有剧集列表数据成功
             *
             * @param dramaList         剧集
             * @param requestParamsMap  请求参数
             */
            @Override
            public void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> requestParamsMap) {
                // The result is copied into a fresh list, so dramas is replaced only after
                // playlets has been filtered against every returned id.
                List<DPDrama> newDramas = new ArrayList<>();
                if (!CollectionUtils.isEmpty(dramaList)){
                    newDramas.addAll(dramaList);
                    CollectionUtils.forAllDo(newDramas, (index, item) -> {
                        // dramaTypes is private and only grows here, so types seen in earlier
                        // loads stay in it.
                        if (!dramaTypes.contains(item.type)){
                            dramaTypes.add(item.type);
                        }
                        // Removes every ellatia whose compilationsId matches this drama's id, so
                        // playlets ends up holding only entries the SDK no longer returns, which
                        // are the ones listed for deletion. Running this once per drama costs one
                        // pass over playlets for each drama.
                        CollectionUtils.filter(playlets, it -> !it.compilationsId.equals(String.valueOf(item.id)));
                    });
                }

                refreshIds();
                // The list is replaced rather than appended to, so each load shows only the latest
                // SDK result, and an empty or null result leaves dramas empty.
                dramas.clear();
                if (newDramas.size() > 0){
                    dramas.addAll(newDramas);
                }
                adapter.notifyDataSetChanged();

                loading = false;
                ((TextView) findViewById(cn.braretro.content.R.id.tv_desc)).setText(String.format("共%d条数据, 总短剧数：%s, 需被删除短剧数：%s", dramas.size() + playlets.size(), dramas.size(), playlets.size()));

                String text = "";
                for (String s: dramaTypes){
                    text += "," + s;
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On failure dramas and playlets keep their earlier contents; only loading is
                // cleared, so the user can retry.
                loading = false;
                ToastUtils.showShort(String.format("加载所有剧集列表异常：%d %s", code, msg));
            }
        });
    }

    @Override
    public List<String> getClassifyIds() {
        // Collects the distinct drama types in first-seen order, so types A, B, A give [A, B]; an
        // empty or null dramas gives an empty list.
        List<String> result = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(dramas)){
            for (DPDrama drama: dramas){
                if (!result.contains(drama.type)){
                    result.add(drama.type);
                }
            }
        }
        return result;
    }

    /**
     * 列表适配器
     *
     * @return 返回适配器对象
     */
    @Override
    public RecyclerView.Adapter<DramaItemHolder> createAdapter() {
        return new RecyclerView.Adapter<DramaItemHolder>() {
            @Override
            public int getItemCount() {
                // Rows come from the inherited ellatia count first, then one row for each drama.
                return getTotalCount() + getEllatiaCount();
            }

            @NonNull
            @Override
            public DramaItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new DramaItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull DramaItemHolder holder, int position) {
                // With 3 playlets and 5 dramas, positions 0 to 2 show playlets 0 to 2 marked [刪除],
                // and positions 3 to 7 show dramas 0 to 4, labelled 4 to 8 because the label uses
                // position + 1.
                int startIndex = getEllatiaCount();
                if (position < startIndex){
                    AlbumItem ellatia = playlets.get(position);
                    holder.idText.setText(String.format("%d. %s", position + 1, ellatia.compilationsId));
                    holder.titleText.setText("[刪除]" + ellatia.title);
                    holder.totalText.setText(ellatia.classifyId + " 共" + ellatia.totalOfEpisodes + "集");
                }
                else {
                    int index = position - startIndex;
                    // A position past the last drama leaves the holder's views as they were.
                    if (index < getTotalCount()){
                        DPDrama drama = dramas.get(index);
                        holder.idText.setText(String.format("%d. %s", position + 1, drama.id));
                        holder.titleText.setText(drama.title);
                        holder.totalText.setText(drama.type + " 共" + drama.total + "集");
                    }
                }
            }
        };
    }

    @Override
    public int getSource() {
        // This value is also written as the source field of each uploaded drama object.
        return SourceTypes.SourceTypeEnum.DRAMA_CSJ.getType();
    }

    @Override
    public void clearItems() {
        // The adapter is told to refresh only after both the inherited lists and dramas are
        // emptied, so getItemCount matches the cleared state.
        super.clearItems();
        dramas.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void resetInput() {
        if (!isLoggedIn()){
            return;
        }
        // dramas is filled only by a successful onDataLoaded, so an upload needs a prior load.
        if (dramas.isEmpty()){
            ToastUtils.showShort("暂无可插入数据");
            return;
        }
        loading = true;
        resetCounters(); // 重置计数
        // Sends one upload request per drama, each with one ellatia object and drama.total episode
        // objects. Each callback reports its own result through onReportResult.
        for (DPDrama drama: dramas){
            // 开始显示
            final int currentPage = ++pageNum;
            // currentPage is copied into a final local so the callback reports this drama's own
            // 1-based number and not the value pageNum has reached later.
            setInsertTip(String.format("短剧【%d. %s】加载剧集信息中", currentPage, drama.title));
            // 上传到数据库
            setInsertTip(String.format("短剧【%s】更新数据库中", drama.title));
            // 短剧数据
            JSONArray jsonArray = new JSONArray();
            try {
                // Each drama becomes one object whose keys match the AlbumItem fields the adapter
                // reads: compilationsId, title, classifyId and totalOfEpisodes.
                JSONObject ellatia = new JSONObject();
                ellatia.put("compilationsId", drama.id);
                ellatia.put("title", drama.title);
                ellatia.put("classifyId", drama.type);
                ellatia.put("totalOfEpisodes", drama.total);
                ellatia.put("coverImgUrl", drama.coverImage);
                ellatia.put("status", drama.status);
                ellatia.put("source", getSource());
                ellatia.put("onLineTime", drama.createTime);
                ellatia.put("introduce", drama.desc);
                jsonArray.put(ellatia);
            } catch (JSONException e) {
                // A failed put only prints the stack trace; the upload below still runs with
                // whatever the array holds.
                e.printStackTrace();
            }
            // 剧集数据
            JSONArray jsonArray2 = new JSONArray();
            // Episodes are built from the count alone. A total of 3 gives ids "0", "1" and "2"
            // with sequences 0, 1 and 2, and a total of 0 or less gives an empty array.
            for (int k = 0; k< drama.total; k++){
                JSONObject anthologyItem = new JSONObject();
                try {
                    anthologyItem.put("compilationsId", drama.id);
                    anthologyItem.put("id", String.valueOf(k));
                    anthologyItem.put("originalVideoUrl", "");
                    anthologyItem.put("sequence", k);
                    anthologyItem.put("title", drama.title);
                    jsonArray2.put(anthologyItem);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            uploadPlaylets(jsonArray, jsonArray2, new ApiCallbacks.ApiCallback<JSONObject>() {
                /**
                 * API响应成功返回的数据类，用于json解析
                 *
                 * @return 数据类对像
                 */
                @Override
                public Class<JSONObject> getClazz() {
                    // The response arrives as a plain JSONObject, with no typed model.
                    return JSONObject.class;
                }

                /**
                 * 返回成功
                 *
                 * @param d 响应数据
                 */
                @Override
                public void onSuccess(JSONObject d) {
                    // The success text names only the title, while the failure text also carries
                    // currentPage and the server message.
                    onReportResult(true, String.format("短剧【%s】更新数据库成功", drama.title));
                }

                @Override
                public void onFailure(int code, String msg, JSONObject d) {
                    onReportResult(false, String.format("短剧【%d. %s】更新数据库失败:%s", currentPage, drama.title, msg));
                }
            });
        }
    }
}
