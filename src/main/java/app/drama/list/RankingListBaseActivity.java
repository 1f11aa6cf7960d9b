/*
 * Abstract screen that shows a paged, pull-to-refresh list of dramas from the "ellatia/choiceness"
 * endpoint for the source type passed in the "source" argument. Subclasses supply the adapter and
 * layout manager. Refresh resets to page 1 and load-more advances the page. Each response replaces
 * or extends the list, or shows a lone empty-state row when the first page is empty. Subclasses
 * can observe each non-empty batch through two hooks.
 */
package app.drama.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.viewsprite.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.ellatia.client.widget.refresh.layout.RefreshLayout;
import app.drama.source.SourceTypes;
import app.drama.model.AlbumItem;

import java.util.List;

import org.json.JSONObject;

import entity.MultiItem;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import response.DramaListResponse;


import app.util.RequestBuilder;

import vch.qqf.common.QfqStatistics;

import app.base.ui2.BaseActivity2;

public abstract class RankingListBaseActivity extends BaseActivity2 {

    private RefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> adapter;

    /**
     * Overwritten by the "source" argument in initPage before any request is sent.
     */
    public SourceTypes.SourceTypeEnum sourceType = SourceTypes.SourceTypeEnum.DRAMA_DEFAULT;
    public int page = 1;
    public int pageSize = 12;

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(weakActivityRef.get(), true);
        this.sourceType = getSerializableArg("source", SourceTypes.SourceTypeEnum.class);
        // Order matters: the subclass must create the adapter before initRecyclerView attaches it,
        // and the refresh layout comes last because autoRefresh starts the first load into that
        // adapter.
        initAdapter();
        initRecyclerView();
        initRefreshLayout();
        QfqStatistics.create("navigation_function").params("function", "新剧").send();
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(weakActivityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(weakActivityRef.get()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        refreshLayout.autoRefresh();
    }

    private void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        page = 1;
        loadData(page);
    }

    private void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The page advances before the request; onFailure steps it back so the next load-more asks
        // for the same page again.
        ++page;
        loadData(page);
    }

    abstract public void initAdapter();

    public void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(adapter);
    }

    abstract public RecyclerView.LayoutManager createLayoutManager();

    private void loadData(int page) {
        RequestBuilder.newPostWithPath(AccountManager.getInstance().getBaseUrl(), "ellatia/choiceness").addParam("classifyId", "-2")
                .addParam("source", this.sourceType.getTypeStr())
                .addParam("ps", pageSize).addParam("pn", page)
                .execute(new ApiCallbacks.JsonResponseCallback<DramaListResponse>() {

                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse response) {
                        // Responses that arrive after the screen has finished are dropped, so no
                        // views of a finished activity are touched.
                        if (isFinishedOrDestroyed()) return;
                        if (response != null && CollectionUtils.isNotEmpty(response.items)) {
                            onDataLoaded(response.items);
                            // This is the page argument captured for this request, not the field,
                            // so page 1 replaces the list and later pages append.
                            if (page == 1) {
                                adapter.setList(response.items);
                            } else {
                                adapter.addData(response.items);
                            }

                            onHistoryLoaded(response.items);
                        } else if (page == 1) {
                            adapter.setList(null);
                            adapter.addData(new MultiItem() {
                                @Override
                                public int getItemType() {
                                    return -1;
                                }
                            });
                        }

                        // The second argument is true when the response is null, empty or shorter
                        // than pageSize. For example, 7 items with pageSize 12 gives true, while
                        // exactly 12 gives false.
                        refreshLayout.finishLoading(true, response == null || CollectionUtils.isEmpty(response.items) || response.items.size() < pageSize);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage, JSONObject body) {
                        if (isFinishedOrDestroyed()) return;
                        // Qualified with the outer class because the page parameter shadows the
                        // field inside this callback.
                        --RankingListBaseActivity.this.page;
                        refreshLayout.finishLoading(false, false);
                    }
                });
    }

    /**
     * Called for each non-empty batch before the adapter is updated; does nothing unless
     * overridden.
     */
    public void onDataLoaded(List<AlbumItem> list){}

    /**
     * Called for each non-empty batch after the adapter holds the new rows.
     */
    public void onHistoryLoaded(List<AlbumItem> list){}

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_hot_new_v2;
    }

    @Override
    public int getBackIcon() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
