/*
 * Shows a three-column grid of newly listed dramas for the source type passed in the "source"
 * extra, loading them page by page from the "ellatia/choiceness" endpoint. initPage creates the
 * adapter before the RecyclerView, because setAdapter and the span lookup both read that field. It
 * then registers the refresh and load-more listeners and asks for an automatic refresh.
 * Pull-to-refresh resets the shared page field to 1, and load-more increments it. Each response
 * replaces the adapter list (page 1) or appends to it, and an empty first page becomes a single
 * type -1 placeholder.
 */
package app.drama.latest;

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

import app.drama.source.SourceTypes;
import app.player.core.drama.ui.search.DramaSearchActivity;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.viewsprite.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import entity.MultiItem;

import app.util.RequestBuilder;

import app.base.ui2.BaseActivity2;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import org.json.JSONObject;

import java.util.Collections;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import response.DramaListResponse;

import vch.qqf.common.QfqStatistics;

/***
 * 最新上线 全部
 */

public class LatestDramaActivity extends BaseActivity2 {


    /**
     * Read from the "source" extra in initPage. loadData calls getTypeStr on it, so it must be
     * present before the first load.
     */
    private SourceTypes.SourceTypeEnum sourceType;

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(weakActivityRef.get(), true);
        sourceType = getSerializableArg("source", SourceTypes.SourceTypeEnum.class);
        setupMenu(this::onMenuItemClick, R.menu.menu_drama_list_search);

        initAdapter();
        initRecyclerView();
        initRefresh();

        // Sends one navigation event each time the page is initialised.
        QfqStatistics.create("navigation_function")
                .params("function", "90部新剧-最新上线")
                .send();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_lastest_list;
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
     * Created in initAdapter, which must run before initRecyclerView and before the span lookup
     * asks it for view types.
     */
    public BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> adapter;

    /**
     * Returns true only for the search item, which consumes that click. Any other item returns
     * false and is left to default handling.
     */
    private boolean onMenuItemClick(MenuItem menuItem) {
        if (R.id.menu_search == menuItem.getItemId()) {
            DramaSearchActivity.launch(weakActivityRef.get(), sourceType);

            QfqStatistics.create("lastest_drama_page")
                    .params("drama_detail_prop", "search")
                    .send();
            return true;
        }
        return false;
    }

    public RecyclerView recyclerView;

    public void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(createLayoutManager());

        // The first three adapter positions (the top grid row) get a 10dp top offset and every
        // later one gets 20dp. For example, position 2 gets 10dp and position 3 gets 20dp.
        int prop_10 = SizeUtils.dp2px(10);
        int prop_20 = SizeUtils.dp2px(20);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                outRect.top = position < 3 ? prop_10 : prop_20;
            }
        });

        recyclerView.setAdapter(adapter);
    }

    /**
     * This is the project's own refresh layout type, not the scwang RefreshLayout interface that
     * the listener callbacks receive.
     */
    private app.ellatia.client.widget.refresh.layout.RefreshLayout refreshLayout;

    /**
     * The callback argument is unused. Resetting page before loading lets the next load-more
     * request page 2.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData(1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Pre-increment stores the page being requested in page, so onFailure can step it back.
        loadData(++page);
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(weakActivityRef.get(), 3);
        //  空布局等类型占满一行
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With three spans, each type-0 card takes one column, giving three cards per row.
                // Types -1 and 1 take all three spans.
                int viewType = adapter.getItemViewType(position);
                if (viewType == -1 || viewType == 1)
                    return 3;

                return 1;
            }
        });
        return layoutManager;
    }

    private void initRefresh() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(weakActivityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(weakActivityRef.get()));

        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // Starts the first load without a user pull.
        refreshLayout.autoRefresh();
    }

    private void initAdapter() {
        // The label passed here is what the adapter hands to playSource when a card is tapped.
        adapter = new LatestDramaAdapter("90部新剧-最新上线");
    }

    /**
     * Stores the type under "source", the same key initPage reads with getSerializableArg.
     */
    public static void start(Context context, SourceTypes.SourceTypeEnum type) {
        Intent intent = new Intent(context, LatestDramaActivity.class)
                .putExtra("source", type);
        context.startActivity(intent);
    }

    /**
     * Holds the last requested page number and is shared by onRefresh, onLoadMore and onFailure.
     */
    public int page = 1;

    private void loadData(int pn) {

        // 首页取12条，之后补齐到最多90条
        int ps = pn == 1 ? 12 : 90 - adapter.getItemCount();
        // ps comes from the line above. For example, after a first page of 12 items, page 2
        // requests 90 - 12 = 78.
        RequestBuilder.newPostWithPath(AccountManager.getInstance().getHost(), "ellatia/choiceness")
                .addParam("classifyId", "-2")
                .addParam("source", sourceType.getTypeStr())
                .addParam("ps", ps)
                .addParam("pn", pn)
                .execute(new ApiCallbacks.JsonResponseCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse data) {
                        // Drops the result once the activity is finishing or destroyed, so no
                        // views or adapter of a closed screen are touched.
                        if (isFinishedOrDestroyed()) {
                            return;
                        }
                        // A null or empty first page replaces the list with one type -1 item,
                        // which the adapter shows as its empty view. A null or empty later page
                        // leaves the current list unchanged.
                        if (data == null || CollectionUtils.isEmpty(data.list)) {
                            if (pn == 1) {
                                adapter.setList(Collections.singletonList(new MultiItem() {
                                    @Override
                                    public int getItemType() {
                                        return -1;
                                    }
                                }));
                            }
                        } else {
                            if (pn == 1) {
                                adapter.setList(data.list);
                            } else {
                                adapter.addData(data.list);
                            }
                        }
                        // The second argument is true when the list is null, empty or shorter than
                        // ps. For example, 8 items returned for ps 12 gives true.
                        refreshLayout.finishLoading(true, data == null || CollectionUtils.isEmpty(data.list) || data.list.size() < ps);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg, JSONObject response) {
                        if (isFinishedOrDestroyed()) {
                            return;
                        }
                        // Undoes the increment from onLoadMore so the failed page is requested
                        // again; a failed first page leaves 0, so the next load-more asks page 1.
                        page--;
                        // Reports the load as unsuccessful, with the second argument false.
                        refreshLayout.finishLoading(false, false);
                    }
                });
    }
}
