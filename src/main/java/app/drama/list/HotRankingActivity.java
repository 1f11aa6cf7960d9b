/*
 * Shows a ranking of dramas in a three-column grid that loads page by page from a POST endpoint.
 * Opening the screen reads the source type passed by start, builds the adapter, grid and
 * pull-to-refresh layout, then triggers an automatic refresh. Refresh resets the shared page
 * counter to 1 and replaces the list, while load-more increments it and appends. Each response
 * marks every seventh item, and the empty placeholder, as full-row item types, which the span
 * lookup reads when laying out the grid.
 */
package app.drama.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.viewsprite.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.ellatia.client.widget.refresh.layout.RefreshLayout;
import app.player.core.drama.ui.search.DramaSearchActivity;
import app.drama.source.SourceTypes;

import org.json.JSONObject;

import entity.MultiItem;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import response.DramaListResponse;


import app.util.RequestBuilder;

import vch.qqf.common.QfqStatistics;

import app.base.ui2.BaseActivity2;

/**
 * 热播必看榜
 */
public class HotRankingActivity extends BaseActivity2 {

    private RefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> adapter;

    /**
     * 1-based page counter shared by refresh, load-more and the failure rollback in loadData.
     */
    public int page = 1;
    /**
     * Read from the "source" extra that start writes; it is sent with each request and passed to
     * the search screen.
     */
    private SourceTypes.SourceTypeEnum sourceType;

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(weakActivityRef.get(), true);
        this.sourceType = getSerializableArg("source", SourceTypes.SourceTypeEnum.class);
        setupMenu(this::onMenuItemClick, R.menu.menu_drama_list_search);
        // The adapter is built before the recycler view because the span lookup and setAdapter
        // both use it. The refresh layout comes last because its autoRefresh starts a load that
        // fills the adapter.
        initAdapter();
        initRecyclerView();
        initRefreshLayout();
        QfqStatistics.create("navigation_function").params("function", "热播必看").send();
    }

    private boolean onMenuItemClick(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.menu_search) {
            DramaSearchActivity.launch(weakActivityRef.get(),this.sourceType);
            QfqStatistics.create("drama_hot_ranking_page").params("drama_detail_prop", "search").send();
            return true;
        }
        return false;
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(weakActivityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(weakActivityRef.get()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Fires onRefresh, so the first page loads without the user pulling.
        refreshLayout.autoRefresh();
    }

    private void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        page = 1;
        loadData(page);
    }

    private void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        page++;
        loadData(page);
    }

    private void initAdapter() {
        adapter = new DramaRankingAdapter("热播必看榜Activity");
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(weakActivityRef.get(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Type 1 (every seventh item) and type -1 (the empty placeholder) fill all three
                // columns, and every other item takes one column.
                int itemViewType = adapter.getItemViewType(position);
                if (itemViewType == 1 || itemViewType == -1) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        return gridLayoutManager;
    }

    public void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(createLayoutManager());
        final int firstLineGapPx = SizeUtils.dp2px(10);
        final int gapPx = SizeUtils.dp2px(20);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // The first three adapter positions, normally the first grid row, get a 10dp top
                // gap, and all later items get 20dp.
                if (position < 3) {
                    outRect.top = firstLineGapPx;
                } else {
                    outRect.top = gapPx;
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void loadData(int page) {
        // the server pages by pn and ps, so every page holds 13; the ranking ends at 100
        int ps = 13;
        RequestBuilder.newPostWithPath(AccountManager.getInstance().getBaseUrl(), "ellatia2/choiceness").addParam("classifyId", -1)
                .addParam("source", this.sourceType.getTypeStr())
                .addParam("ps", ps).addParam("pn", page)
                .execute(new ApiCallbacks.JsonResponseCallback<DramaListResponse>() {

                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse response) {
                        // The reply may arrive after the screen has closed, so the callback
                        // returns early rather than touch the views.
                        if (isFinishedOrDestroyed()) return;
                        if (response != null && CollectionUtils.isNotEmpty(response.items)) {
                            // every 7th item across the whole list is shown full width
                            CollectionUtils.forAllDo(response.items, (index, albumItem) -> {
                                // On later pages, the adapter count, read before this page is
                                // added, offsets the index. For example, on page 2 with 13
                                // existing items, index 0 becomes position 14, a multiple of 7, so
                                // that item is shown full width.
                                int listIndex = page == 1 ? 0 : adapter.getItemCount();
                                int position = listIndex + index + 1;
                                if (position % 7 == 0) {
                                    albumItem.setItemType(1);
                                }
                            });

                            if (page == 1) {
                                // Page 1 replaces the list so that a refresh drops earlier pages,
                                // and later pages append.
                                adapter.setList(response.items);
                            } else {
                                adapter.addData(response.items);
                            }
                        } else if (page == 1) {
                            adapter.setList(null);
                            adapter.addData(new MultiItem() {
                                @Override
                                public int getItemType() {
                                    return -1;
                                }
                            });
                        }

                        // The second argument is true when the reply is missing or empty, holds
                        // fewer than 13 items, or the list has reached 100. With full pages, page
                        // 8 brings the count to 104, which sets it.
                        refreshLayout.finishLoading(true, response == null || CollectionUtils.isEmpty(response.items) || response.items.size() < ps || adapter.getItemCount() >= 100);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage, JSONObject body) {
                        if (isFinishedOrDestroyed()) return;
                        // Steps the page counter back so the next load-more requests the same page
                        // again.
                        --HotRankingActivity.this.page;
                        refreshLayout.finishLoading(false, false);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_hot_ranking_list;
    }

    @Override
    public int getBackIcon() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * Stores the source type under the "source" key, which initPage reads back.
     */
    public static void start(Context context, SourceTypes.SourceTypeEnum sourceTypeEnum) {
        Intent intent = new Intent(context, HotRankingActivity.class);
        intent.putExtra("source", sourceTypeEnum);
        context.startActivity(intent);
    }
}
