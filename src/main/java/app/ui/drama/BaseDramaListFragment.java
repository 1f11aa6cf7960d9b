/*
 * Shows a three-column grid of dramas for the source type a subclass returns, together with a
 * watch-history strip and a follow button. onCreateView reads optional drama ids from the
 * arguments and sets up the history view and the grid. The grid's autoRefresh calls onRefresh,
 * which resets page to 1; load-more increments page; both call loadDramas. loadDramas picks one of
 * two POST endpoints depending on whether ids were given. Its callback replaces or appends adapter
 * data and tells the refresh layout whether more pages exist, and the page field is shared by
 * refresh, load-more and the failure path.
 */
package app.ui.drama;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.finedrama.viewsprite.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.ellatia.client.widget.refresh.layout.RefreshLayout;
import app.drama.core.feature.widget.LatestDramaHistoryView;
import app.drama.core.feature.widget.DramaHistoryView;
import app.drama.follow.DramaFollowListActivity;
import app.drama.home2.tab.DramaHomeAdapter;
import app.drama.source.SourceTypes;

import org.json.JSONObject;

import java.util.List;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import app.util.RequestBuilder;

import response.DramaListResponse;
import entity.MultiItem;

import app.ellatia.EllatiaManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.base.ui2.BaseFragment;

public abstract class BaseDramaListFragment extends BaseFragment {
    private RefreshLayout refreshLayout;
    private DramaHomeAdapter adapter;
    /**
     * Trimmed id string from the arguments; when non-empty, loadDramas queries those ids instead
     * of loading the paged featured list.
     */
    private String dramaIds;
    private DramaHistoryView historyView;
    
    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_4_verify;
    }
    
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // A missing argument falls back to an empty string, so dramaIds is never null after this
        // line.
        dramaIds = arguments != null ? arguments.getString("dramaIds", "").trim() : "";
        
        // initRecyclerView ends with autoRefresh, so the first page load starts during this call.
        initHistoryView();
        initRecyclerView();
        
        // 关注
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), this::onFollowClick);
    }
    
    @Override
    public void onFragmentVisible(boolean isFragmentVisible) {
        super.onFragmentVisible(isFragmentVisible);
        // The manager's loaded flag is cleared before showing the latest history, so showLatest
        // runs once per time the flag is set rather than on every visibility change.
        if (visible) {
            if (EllatiaManager.getInstance().isEllatiaLoaded()) {
                EllatiaManager.getInstance().setEllatiaLoaded(false);
                ((LatestDramaHistoryView) findViewById(R.id.view_latest_drama_history)).showLatest(getSourceType());
            }
        }
    }
    
    // 初始化历史记录视图
    private void initHistoryView() {
        historyView = findViewById(R.id.view_history);
        // Posted to the view's queue, so the first history refresh runs after onCreateView has
        // returned.
        historyView.post(this::loadHistory);
        historyView.bindLifecycle(getViewLifecycleOwner());
    }
    
    // 按当前来源刷新历史记录
    private void loadHistory() {
        historyView.refreshFor(getSourceType());
    }
    
    // 初始化内容列表视图
    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        int bottomPadding = SizeUtils.dp2px(20);
        int extraHorizontalPadding = SizeUtils.dp2px(8);
        // Each row has three spans; the lookup gives all three to view type -1, which is the
        // empty-state item built in onSuccess.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == -1 ? 3 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        int extraVerticalMargin = SizeUtils.dp2px(8);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // The first column (positions 0, 3, 6…) gets no left offset and the others 8dp;
                // only positions 0–2 get an 8dp top; every cell gets 20dp bottom. For example,
                // position 4 is column 1, so left is 8dp and top is 0.
                outRect.set(childAdapterPosition % 3 == 0 ? 0 : extraHorizontalPadding, childAdapterPosition < 3 ? extraVerticalMargin : 0,// top
                    0,// right
                    bottomPadding);// bottom
            }
        });
        // The span lookup reads this field when the grid lays out, so it must be assigned here
        // before any layout pass.
        recyclerView.setAdapter(adapter = new DramaHomeAdapter());
        // 内容加载状态
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Triggers onRefresh, which loads page 1.
        refreshLayout.autoRefresh();
    }
    
    private void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        page = 1;
        loadDramas(page);
    }
    
    private void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The page is advanced before the request; onFailure steps it back so a failed page is
        // requested again on the next load-more.
        page++;
        loadDramas(page);
    }
    
    // 当前页码
    private int page;
    /**
     * Used both as the request's page size and to detect the last page in onSuccess.
     */
    private int pageSize = 12;
    
    // 加载短剧列表：有指定短剧时按 id 查询，否则分页加载精选
    private void loadDramas(int page) {
        RequestBuilder requestBuilder;
        // When ids are present the id query is used and pagination parameters are not sent.
        boolean third = !TextUtils.isEmpty(dramaIds);
        String title;
        if (third) {
            // 指定短剧
            requestBuilder = RequestBuilder.newPostWithPath(AccountManager.getInstance().getBaseUrl(), "ellatia/ellatia-query")
                .addParam("compilationsIds", dramaIds);
            title = "审核首页-指定短剧";
        } else {
            // 精选
            requestBuilder = RequestBuilder.newPostWithPath(AccountManager.getInstance().getBaseUrl(), "ellatia/choiceness")
                .addParam("classifyId", "-1")
                .addParam("source", getSourceType().getTypeStr())
                .addParam("ps", pageSize)
                .addParam("pn", page);
            title = "审核首页-精选";
        }
        adapter.setSourceTag(title);
        requestBuilder
            .execute(new ApiCallbacks.JsonResponseCallback<DramaListResponse>() {
                @Override
                public Class<DramaListResponse> getClazz() {
                    return DramaListResponse.class;
                }
                
                @Override
                public void onSuccess(DramaListResponse bookResponse) {
                    if (isFragmentDestory()) return;
                    boolean empty = bookResponse == null || CollectionUtils.isEmpty(bookResponse.list);
                    if (!empty) {
                        // page here is the loadDramas parameter captured by the callback, not the
                        // field, so a later refresh or load-more does not change how this response
                        // is applied.
                        if (page == 1) {
                            adapter.setList(bookResponse.list);
                        } else {
                            adapter.addData(bookResponse.list);
                        }
                    } else {
                        if (page == 1) {
                            List<MultiItem> data = CollectionUtils.newArrayList();
                            // An empty first page shows a single item of view type -1, which the
                            // span lookup stretches across all three columns.
                            data.add(() -> -1);
                            adapter.setNewData(data);//调用刷新视图
                        }
                    }
                    // 结束动画
                    refreshLayout.finishLoading(true, third || empty || bookResponse.list.size() < pageSize);
                }
                
                @Override
                public void onFailure(int code, String msg, JSONObject response) {
                    if (isFragmentDestory()) return;
                    // This is the field, not the parameter, undoing the increment made in
                    // onLoadMore.
                    BaseDramaListFragment.this.page--;
                    refreshLayout.finishLoading(false, false);
                }
            });
    }
    
    // 关注
    private void onFollowClick() {
        DramaFollowListActivity.start(getActivity(), getSourceType());
    }
    
    /**
     * Supplies the source sent with featured requests, used for history and passed to the follow
     * screen.
     */
    public abstract SourceTypes.SourceTypeEnum getSourceType();
}
