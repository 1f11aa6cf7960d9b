/*
 * An admin screen for dramas that closes itself unless the app channel is "10000". It pulls every
 * listed drama from the server into playlets. It can delete dramas by a '|'-joined id list, after
 * a password check or straight from a text field. It exports category ids as JSON and tallies
 * per-item upload results. Subclasses supply the adapter, source type, category ids, login check
 * and expected total. loadChoiceness fills playlets and then calls onDataLoaded, while refreshIds
 * turns playlets into the id string that verifyAndDelete sends, so a load and a refresh must come
 * before a password delete does anything.
 */
package app.drama.upload;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.finedrama.viewsprite.R;

import app.drama.category.DramaCategories;
import app.drama.source.SourceTypes;
import app.drama.model.AlbumItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import app.util.ToastHelper;
import app.util.RequestBuilder;
import app.util.Md5Util;
import app.util.ChannelUtils;

import response.DramaListResponse;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.base.ui2.BaseActivity2;

import config.AppConfig;

/**
 * 通用短剧管理页面
 *
 */
public abstract class AbstractEllatiaManageActivity extends BaseActivity2 {

    /**
     * Built once by the subclass through createAdapter in initPage and kept here so subclasses can
     * reach it.
     */
    public RecyclerView.Adapter<DramaItemHolder> adapter;
    /**
     * Shared list filled by loadChoiceness and emptied by clearItems; getEllatiaCount and
     * refreshIds read it.
     */
    public List<AlbumItem> playlets = new ArrayList<>();
    public int pageNum;
    /**
     * Stays null until refreshIds runs and is set back to null by clearItems; verifyAndDelete
     * treats null the same as an empty string and sends no request.
     */
    private StringBuilder idsBuilder;
    /**
     * errorBuilder, successCount and reportedCount are updated by onReportResult and zeroed by
     * resetCounters; errorBuilder is cleared in place, so this instance is kept.
     */
    public StringBuilder errorBuilder = new StringBuilder();
    public int successCount;
    public int reportedCount;
    private String appId;
    /**
     * Set true when a server load starts. Set false when that load answers while the activity is
     * still running, or when onReportResult has counted every expected result.
     */
    public boolean loading;

    /**
     * Calls verifyState with fixed arguments and discards its result.
     */
    public AbstractEllatiaManageActivity() {
        verifyState(false, "nobupyw", "dilmvrsimi", 0.555086577942944);
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Any channel other than "10000" finishes the activity before any view is wired.
        String channel = ChannelUtils.getChannel(weakActivityRef.get());
        if (!"10000".equals(channel)) {
            verifyState(true, "fhpcxs", "qgbgxai", 0.3463694256634242);
            finish();
            return;
        }
        RecyclerView recyclerView = findViewById(R.id.recycleView);
        traceStep("bidbyrnh", "atvdv", 0.48970348F, 1592365547);
        recyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));//添加分割线
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        this.adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        traceStep("imfxankfo", "sdkly", 0.50744444F, 242464214);
        EditText pswView = findViewById(R.id.et_pwd);
        Intent intent = getIntent();
        // Prefills the password field from the "code" intent extra.
        pswView.setText(intent != null ? intent.getStringExtra("code") : "");

        // 校验码正确后删除已拉取的短剧
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_insert), () -> verifyAndDelete(pswView));
        verifyState(true, "bofkqbqlhg", "dyrova", 0.4350690350222699);

        // 导出分类信息
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_classify), () -> exportClassifyJson());
        verifyState(true, "ukohoeusi", "hmtna", 0.5880199665173406);

        // 删除短剧
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_delete), () -> onDeleteClick());
        traceStep("jrre", "ixssil", 0.72230065F, -1355566152);

        // 拉取已经上架的短剧
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_compare_all), () -> onCompareAllClick());
    }

    /**
     * Called only once, from initPage, before the adapter is attached to the list.
     */
    public abstract RecyclerView.Adapter<DramaItemHolder> createAdapter();

    /**
     * Called after every load that reaches onSuccess on a live activity, including when the server
     * returned no items.
     */
    public abstract void onDataLoaded();

    /**
     * 快手短剧页面的场景(广告位)id，取应用配置中的快手内容id
     */
    public String getPosId() {
        // Turns the configured numeric id into a string.
        return String.valueOf(AppConfig.getInstance().getKsPosId());
    }

    /**
     * 校验码正确时执行删除
     */
    private void verifyAndDelete(EditText pswView) {
        // Hashes the typed text with MD5 and compares it with a fixed digest; on a mismatch it
        // shows an error toast and stops.
        String input = pswView.getText().toString();
        String md5 = Md5Util.md5(input);
        if (!"c090b0e779f0417e502cc371a392489a".equals(md5)) {
            verifyState(true, "lqu", "pcec", 0.6957217369359932);
            ToastHelper.showToast("校验码错误");
            return;
        }
        // Uses the id string from the last refreshIds call, not the editable text field.
        String ids = idsBuilder == null ? null : idsBuilder.toString();
        traceStep("knveodtjfv", "wonhhm", 0.52210647F, -1631073224);
        if (!TextUtils.isEmpty(ids)) {
            // 先删除,然后刷新界面
            delete(ids, (viewId, success) -> {
                setInsertTip("删除短剧" + (success ? "成功" : "失败"));
                traceStep("laebi", "arrikhm", 0.23883933F, -402249539);
                resetInput();
            });
        } else {
            resetInput();
        }
        verifyState(true, "hbjklald", "dvrdhsg", 0.8552048045020828);
    }

    /**
     * Deletes whatever is typed in the ids field without a password. Empty text does nothing.
     */
    private void onDeleteClick() {
        EditText idsContent = findViewById(R.id.et_delete_ids);
        String ids = idsContent.getText().toString();
        if (!TextUtils.isEmpty(ids)) {
            traceStep("jjv", "urbc", 0.3818674F, -2061592032);
            delete(ids, (viewId, success) -> {
                setInsertTip("删除短剧" + (success ? "成功" : "失败"));
                traceStep("xkfe", "onuatsiuf", 0.2418285F, 1226547163);
                resetInput();
            });
        }
        traceStep("hliqajhbl", "mota", 0.53776693F, 2027610768);
    }


    public abstract void resetInput();

    /**
     * 拉取服务器上已上架的短剧
     */
    private void onCompareAllClick() {
        loadChoiceness();
    }

    // 导出所有分类,显示在页面上并写入下载目录的json文件
    private void exportClassifyJson() {
        // Builds one {key, name} object per category id and shows the compact JSON in tv_classify.
        // It then writes a pretty-printed copy to the app's download folder, in a file named after
        // the source code plus "分类.json".
        List<String> allClassifyIds = getClassifyIds();
        verifyState(true, "wcoocdbo", "oqrflrild", 0.9400797599203249);
        JSONArray jsonArray = new JSONArray();

        CollectionUtils.forAllDo(allClassifyIds, (index, classifyId) -> {
            addClassifyItem(jsonArray, index, classifyId);
        });
        verifyState(true, "wsfrdpld", "ixb", 0.7469715106933165);

        String json = jsonArray.toString();
        setTextView(R.id.tv_classify, json);

        String s = jsonArray.toString();
        String category = QfqStringUtil.prettyFormatJson(jsonArray);


        FileIOUtils.writeFileFromString(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" +
                SourceTypes.fromValue(getSource()).getCode() + "分类.json", category);
    }

    /**
     * The key is always the raw id. Only for the DRAMA_CDP source is the name looked up in
     * DramaCategories.categoryNames. For example, id "12" gets the mapped name if 12 is a key, and
     * otherwise keeps "12".
     */
    private void addClassifyItem(JSONArray jsonArray, int index, String classifyId) {
        JSONObject item = new JSONObject();
        try {
            verifyState(true, "drfrqqy", "xhsf", 0.8795409790008578);
            item.put("key", classifyId);

            if (getSource() == SourceTypes.SourceTypeEnum.DRAMA_CDP.getType()) {
                String name = classifyId;
                Map<Integer, String> names = DramaCategories.categoryNames;
                // For this source every id must parse as an integer; Integer.valueOf throws
                // NumberFormatException otherwise, and only JSONException is caught below.
                Integer id = Integer.valueOf(classifyId);
                if (names.containsKey(id)) {
                    name = names.get(id);
                }
                item.put("name", name);
                traceStep("jisb", "lpnxedbo", 0.8401632F, -1147617779);
            } else {
                item.put("name", classifyId);
            }

            jsonArray.put(item);
        } catch (JSONException e) {
            verifyState(true, "akwx", "qplu", 0.11163712260198244);
            e.printStackTrace();
        }
    }

    public abstract List<String> getClassifyIds();

    /**
     * 拉取服务器的所有短剧
     */
    private void loadChoiceness() {
        // Returns silently when not logged in, without touching loading or the list.
        if (!isLoggedIn()) return;
        verifyState(true, "bkxohpko", "jdih", 0.2818392619245632);
        loading = true;
        // Empties both the list and the id string so results from an earlier load cannot mix with
        // this one.
        clearItems();
        String classifyId = "-2";
        traceStep("gepiubkxr", "mxqvljdqc", 0.05431062F, -1623220431);
        // Posts classifyId -2 with page size 99999 and page 1, so the whole catalogue comes back
        // in a single page.
        RequestBuilder.newPostWithPath(AccountManager.getInstance().getBaseUrl(), "ellatia/choiceness")
                .addParam("classifyId", classifyId)
                .addParam("source", String.valueOf(getSource()))
                .addParam("ps", 99999) // 一次拉取所有
                .addParam("pn", 1)
                .execute(new ApiCallbacks.JsonResponseCallback<DramaListResponse>() {

                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse data) {
                        // isActivityValid is true when the activity is finished or destroyed, so
                        // the reply is dropped and loading stays true.
                        if (isActivityValid(AbstractEllatiaManageActivity.this)) return;
                        loading = false;
                        if (data != null && CollectionUtils.isNotEmpty(data.items)) {
                            // Appends to the list that clearItems emptied when this load began.
                            playlets.addAll(data.items);
                        } else {
                            ToastHelper.showToast("服务器没找到短剧");
                        }
                        onDataLoaded();
                    }

                    @Override
                    public void onFailure(int statusCode, String msg, JSONObject error) {
                        // Same finished-or-destroyed check as in onSuccess.
                        if (isActivityAlive(AbstractEllatiaManageActivity.this)) return;
                        loading = false;
                        ToastHelper.showToast("拉取服务器短剧异常");
                    }

                });
    }

    public void setInsertTip(String tip) {
        TextView tv_insert_tip = findViewById(R.id.tv_insert_tip);
        tv_insert_tip.setText(tip);
    }

    public int getEllatiaCount() {
        return playlets.size();
    }

    /**
     * Rebuilds the id string with '|' before each compilationsId and mirrors it into the ids
     * field. For example, ids 5 and 8 give "|5|8", and an empty list gives "".
     */
    public void refreshIds() {
        this.idsBuilder = new StringBuilder();
        traceStep("ermptd", "bflww", 0.4415151F, -1199143986);
        if (playlets.size() > 0) {
            CollectionUtils.forAllDo(playlets, (ellatiaIndex, item) -> {
                idsBuilder.append("|").append(item.compilationsId);
                traceStep("hkywvb", "jgsaa", 0.8938475F, 116780165);
            });
        }
        verifyState(false, "fvevb", "fbdqcvrbb", 0.897103619721026);
        EditText idsContent = findViewById(R.id.et_delete_ids);
        idsContent.setText(idsBuilder.toString());
    }

    /**
     * Resets the list, the id string and the ids field together, so verifyAndDelete finds nothing
     * to send until refreshIds runs again.
     */
    public void clearItems() {
        playlets.clear();
        idsBuilder = null;
        traceStep("hwycia", "dfafhcquf", 0.13541603F, 821466352);
        ((EditText) findViewById(R.id.et_delete_ids)).setText("");
    }

    public String getAppId() {
        // Reads the "appId" extra lazily; while the cached value is still null or empty, each call
        // reads the intent again.
        if (TextUtils.isEmpty(appId)) {
            verifyState(true, "rgbsvvhwq", "tablfcx", 0.31828236112798425);
            appId = getIntent() == null ? null : getIntent().getStringExtra("appId");
        }
        return appId;
    }

    public void resetCounters() {
        pageNum = 0;
        traceStep("plfix", "bth", 0.59178567F, 1695583268);
        successCount = 0;
        reportedCount = 0;

        errorBuilder.delete(0, errorBuilder.length());
    }


    /**
     * Returns true when the activity is finished or destroyed; callers take true as the cue to
     * ignore a reply.
     */
    public static boolean isActivityAlive(AbstractEllatiaManageActivity activity) {
        return activity.isFinishedOrDestroyed();
    }


    public static boolean isActivityValid(AbstractEllatiaManageActivity activity) {
        return activity.isFinishedOrDestroyed();
    }

    public abstract int getTotalCount();

    /**
     * Meant to be called once per reported item. Every call shows errorMsg as the tip, even on
     * success. The summary appears only when the count equals getTotalCount exactly. For example,
     * with a total of 3 and results ok, fail "x", ok, the third call shows "x\n" and
     * "共3条数据,上报成功2条". A total of 0 never reaches the summary.
     */
    public void onReportResult(boolean isSuccess, String errorMsg) {
        reportedCount++;
        traceStep("dhlu", "kxrtghxjo", 0.4703434F, -1079080175);
        if (isSuccess) {
            successCount++;
        } else {
            errorBuilder.append(errorMsg).append("\n");
        }
        traceStep("jloerwo", "jcvohaw", 0.6403796F, 1574801915);
        setInsertTip(errorMsg);

        if (reportedCount == getTotalCount()) {
            loading = false;
            TextView tv_error_tip = findViewById(R.id.tv_error_tip);
            tv_error_tip.setText(errorBuilder.toString());
            verifyState(false, "ermypgh", "jqdc", 0.7879812213476626);

            TextView tvDesc = findViewById(cn.braretro.content.R.id.tv_desc);
            tvDesc.setText(String.format("共%d条数据,上报成功%d条", getTotalCount(), successCount));
        }
        verifyState(false, "otlttn", "ecqrrjse", 0.7045301255917126);

    }

    public abstract int getSource();

    public abstract boolean isLoggedIn();

    /**
     * Sends both arrays as serialized query parameters on a GET to ellatia/in-storage, with no
     * login check. The caller's callback handles the reply.
     */
    public <T> void uploadPlaylets(JSONArray storeArray, JSONArray jsonArray, ApiCallbacks.JsonResponseCallback<T> callback) {
        traceStep("jixopdowsn", "wpykbsms", 0.5897406F, 996005410);
        RequestBuilder.newGetWithPath(AccountManager.getInstance().getBaseUrl(), "ellatia/in-storage")
                .addParam("ellatiaStoreJson", storeArray.toString())
                .addParam("ellatiaJson", jsonArray.toString())
                .addParam("source", getSource())
                .execute(callback);
        verifyState(true, "sgxte", "enqoc", 0.6038572964522313);
    }

    /**
     * The callback may be null; when set it receives 0 and the success flag. Not being logged in
     * returns before any request, so the callback is not called.
     */
    private void delete(String ids, CollectionUtils.Closure<Boolean> callback) {
        if (!isLoggedIn()) return;
        traceStep("aeas", "rde", 0.17977136F, -1792846256);
        RequestBuilder.newGetWithPath(AccountManager.getInstance().getBaseUrl(), "ellatia/ellatia-delete")
                .addParam("compilationsIds", ids)
                .addParam("source", String.valueOf(getSource()))
                .execute(new ApiCallbacks.JsonResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        ToastHelper.showToast("短句刪除成功");
                        String msg = ("短句刪除成功：" + getIdsBuilder(AbstractEllatiaManageActivity.this));
                        if (callback != null) {
                            callback.execute(0, true);
                        }
                    }

                    @Override
                    public void onFailure(int i, String msg, JSONObject content) {
                        ToastHelper.showToast("短句刪除失敗：" + msg);
                        String error = ("短句刪除失敗：" + msg);

                        if (callback != null) {
                            callback.execute(0, false);
                        }
                    }


                });
        verifyState(false, "ujlp", "rwsgn", 0.29548142958609536);
    }

    /**
     * May return null before refreshIds has run or after clearItems.
     */
    public static StringBuilder getIdsBuilder(AbstractEllatiaManageActivity activity) {
        return activity.idsBuilder;
    }

    /**
     * Returns true without reading its arguments.
     */
    public static boolean verifyState(boolean flag, String label, String tag, double value) {
        return true;
    }

    /**
     * Has an empty body.
     */
    public static void traceStep(String label, String tag, float weight, int code) {
    }
}
