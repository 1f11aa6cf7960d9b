/*
 * Base screen that loads two drama lists for comparison and reports the result as text. initPage
 * shows a loading dialog and calls the subclass's loadDramas, and the search button reruns the
 * same load. Subclasses call loadChoicenessList, which fetches the curated list and passes its
 * items to onCompilationsLoaded. The dialog is dismissed when that request finishes.
 */
package app.drama.list2;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.finedrama.viewsprite.R;

import app.base.ui2.BaseActivity2;
import app.drama.model.AlbumItem;
import app.drama.source.SourceTypes;

import app.util.RequestBuilder;

import response.DramaListResponse;

import loading.AdTarget;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import java.util.List;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDramaListActivity extends BaseActivity2 {
    /**
     * Created lazily, reused while shown, and nulled on dismiss so the next showLoading builds a
     * fresh one.
     */
    private AdTarget loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_drama_data_4_differential_update;
    }

    public int getPageFlags() {
        return 0;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {

        showLoading("差异数据加载中");

        loadDramas();

        // 点击搜索按钮重新加载
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search)
                , this::onSearchClicked);
    }

    /**
     * A reload from search does not show the loading dialog again, although loadChoicenessList
     * still dismisses it.
     */
    private void onSearchClicked() {
        loadDramas();
    }

    /**
     * 加载剧集列表
     */
    public abstract void loadDramas();

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    public void showLoading(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new AdTarget(weakActivityRef.get());
        }

        // The message is set only when the dialog exposes a message view; otherwise the dialog
        // shows without text.
        if (loadingDialog.messageView != null) {
            loadingDialog.messageView.setText(msg);
        }

        loadingDialog.show();
    }

    public void loadChoicenessList() {
        // Requests page 1 with a page size of 10000, so the whole list comes back in one response.
        RequestBuilder.newPostWithPath(AccountManager.getInstance().getBaseUrl(), "ellatia/choiceness")
                .addParam("classifyId", "-2")
                .addParam("source", SourceTypes.SourceTypeEnum.DRAMA_CSJ.getTypeStr())
                .addParam("ps", 10000)
                .addParam("pn", 1)
                .execute(new ApiCallbacks.JsonResponseCallback<DramaListResponse>() {
                    @Override
                    public void onSuccess(DramaListResponse data) {
                        // Results that arrive after the activity has finished or been destroyed
                        // are dropped.
                        if (isFinishedOrDestroyed()) return;

                        // A null response passes null on, so onCompilationsLoaded implementations
                        // must accept a null list.
                        List<AlbumItem> compilations = data != null ? data.items : null;
                        onCompilationsLoaded(compilations);
                    }

                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }


                    @Override
                    public void onFinish(boolean success) {
                        // Dismisses the dialog whatever the success flag is.
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject jsonObject) {
                        showMessage(msg);
                    }

                });
    }

    /**
     * 精选的短剧列表加载完毕回调
     */
    public abstract void onCompilationsLoaded(List<AlbumItem> compilations);

    /**
     * All status and error text goes into the same tv_desc view, so each message replaces the
     * last.
     */
    public void showMessage(String msg) {
        setTextView(cn.braretro.content.R.id.tv_desc, msg);
    }
}
