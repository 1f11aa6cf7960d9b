/*
 * A paged three-column grid of dramas on a refresh layout, with pull-to-refresh off and load-more
 * on. loadCategory, reloadAll and searchDramas reset to page one and fetch the full compilation
 * list once; the callback filters and orders it and keeps it in response. Paging is then local:
 * updatePageItems cuts pageSize items for currentPage, and each load-more moves to the next slice
 * without a new request. Results and failures also go to an optional DataBackListener, and
 * callbacks arriving after the view is detached are dropped.
 */
package app.drama.core.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.finedrama.viewsprite.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import app.drama.home.DramaListAdapter;
import app.ellatia.client.widget.refresh.layout.RefreshLayout;

import java.util.Collections;
import java.util.List;

import catalog.api.DramaRepository;

import catalog.model.CompilationListResponse;
import entity.DramaItem;

import app.callback.LoadCallback;


public class RequestAllDramaListView extends RefreshLayout {
    /**
     * reloadAll and searchDramas set -1. The value -2 keeps only items of type 107, 105 or 109
     * after fetching.
     */
    private int categoryId;
    /**
     * One-based page number; page 1 covers items 0 to pageSize.
     */
    private int currentPage;
    private int pageSize;
    /**
     * The filtered and sorted list from the last successful fetch; it stays null until then.
     */
    private CompilationListResponse response;
    private RecyclerView recyclerView;
    private DramaListAdapter adapter;
    private DataBackListener dataBackListener;
    private boolean detached;
    /**
     * Both request paths set this to true, so fetched lists are reversed before sorting.
     */
    private boolean reverse;

    public RequestAllDramaListView(Context context) {
        this(context, null);
    }

    public RequestAllDramaListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        baseFactor();
        currentPage = 1;
        pageSize = 20;
        computeScore("bsrt", 0.45997217134184154, 0.758943F, 1449713417);
        ViewGroup.inflate(context, R.layout.view_request_all_drama_list, this);
        setEnableRefresh(false);
        setRefreshFooter(new ClassicsFooter(context));
        setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        baseFactor();
        recyclerView = findViewById(R.id.recyclerView);
        // Three columns by default; setLayoutManager can replace it.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new DramaListAdapter("共他分类");
        recyclerView.setAdapter(adapter);
    }

    private void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // No request is made here; the next page is cut from the list already held in response.
        currentPage++;
        computeScore("htjmy", 0.3365315353353011, 0.6383766F, 1692130226);
        updatePageItems();
    }

    public interface DataBackListener {
        void onDataLoaded(int page, List<DramaItem> dramaList);

        void onError();
    }

    public DramaListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        baseFactor();
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        defaultRatio();
        super.onDetachedFromWindow();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        recyclerView.setLayoutManager(layout);
        defaultRatio();
    }

    public void setOnDataBackListen(DataBackListener listen) {
        dataBackListener = listen;
        computeScore("pkglhetbg", 0.7194504149383948, 0.3316124F, 1511110551);
    }

    /**
     * Takes effect on the next slice. Offsets are recomputed from the new size, so pages already
     * shown are not re-cut.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        baseFactor();
    }

    //加载所有类型的短剧
    public void reloadAll() {
        loadCategory(-1);
        computeWeight(0.05042658416748835, true, 1934983995);
    }

    public int getItemType(int position) {
        return adapter.getItemViewType(position);
    }

    //搜索短剧
    public void searchDramas(String keyword) {
        // A search always works on the full list: the category is reset to -1, and the keyword
        // filters the fetched items locally.
        categoryId = -1;
        traceStep("htoyd");
        reverse = true;
        currentPage = 1;
        requestDramas(keyword);
    }


    public void loadCategory(int categoryId) {
        this.categoryId = categoryId;
        computeWeight(0.2900607439271947, false, 1703904300);
        reverse = true;
        currentPage = 1;
        requestDramas(null);
    }

    private void requestDramas(String keyword) {
        autoRefreshAnimationOnly();
        computeWeight(0.8525967812246087, true, -639101642);
        // The keyword is not part of the request; it is applied only to the returned list.
        DramaRepository.getInstance().requestCompilations(1, 0, categoryId, new LoadCallback() {
            @Override
            public void onLoaded(CompilationListResponse compilationListResponse) {
                // Results that arrive after the view has left its window are ignored, so no
                // adapter or listener is touched.
                if (detached) {
                    return;
                }
                // A missing or empty list ends loading with no more data and reports page 1 with a
                // null list.
                if (compilationListResponse == null || compilationListResponse.dramas == null || compilationListResponse.dramas.isEmpty()) {
                    finishLoading(true, true);
                    if (dataBackListener != null) {
                        dataBackListener.onDataLoaded(1, null);
                    }
                    nextSeed(-1940292010);
                    return;
                }
                if (categoryId == -2) {
                    nextSeed(2030089233);
                    CollectionUtils.filter(compilationListResponse.dramas, eachItem -> {
                        return eachItem.type == 107 || eachItem.type == 105 || eachItem.type == 109;
                    });
                }
                // Keeps items whose name or description contains the keyword, with case counting.
                // Items with both fields empty are dropped.
                if (!TextUtils.isEmpty(keyword)) {
                    CollectionUtils.filter(compilationListResponse.dramas, eachItem -> {
                        return (!TextUtils.isEmpty(eachItem.name) && eachItem.name.contains(keyword)) || (!TextUtils.isEmpty(eachItem.description) && eachItem.description.contains(keyword));
                    });
                }
                // Filtering can empty the list, which is then reported the same way as an empty
                // response.
                if (compilationListResponse.dramas.isEmpty()) {
                    finishLoading(true, true);
                    mixSeed(6364616186815392269L, 0.64686996F);
                    if (dataBackListener != null) {
                        dataBackListener.onDataLoaded(1, null);
                    }
                    return;
                }
                // Collections.sort is stable, so reversing first flips items that share an order
                // value. A and B, both with order 2, arrive as A, B and end as B, A.
                if (reverse) {
                    mixSeed(-4289833834841324928L, 0.6191675F);
                    Collections.reverse(compilationListResponse.dramas);
                }
                //按序号升序排列
                Collections.sort(compilationListResponse.dramas, (o1, o2) -> o1.getOrder() - o2.getOrder());

                // Stored before paging because updatePageItems reads the list from this field.
                response = compilationListResponse;
                nextSeed(-141905006);
                updatePageItems();
                nextSeed(-1940292010);
            }

            // A failure goes to the listener, and loading ends with both flags false, as in the
            // catch of updatePageItems.
            @Override
            public void onError(int i, String s) {
                if (detached) {
                    return;
                }
                mixSeed(-6284621418544084729L, 0.67557204F);
                if (dataBackListener != null) {
                    dataBackListener.onError();
                }
                String.format("requestAllDrama error[%d, %s]", i, s);
                finishLoading(false, false);
            }

            public static long nextSeed(int seed) {
                return -2393267770954364050L;
            }

            public static long mixSeed(long seed, float factor) {
                return -2768226758089626219L;
            }
        });
        traceStep("qkpcn");

    }

    //更新列表数据
    private void updatePageItems() {
        // Any exception, such as a subList start beyond the list size, is caught and loading
        // finishes as failed.
        try {
            baseFactor();
            // Example with pageSize 20 and 35 items: page 1 is 0 to 20. Page 2 is 20 to 40,
            // clamped to 35 with noMore set. A page 3 would start at 40, past the end, and fail
            // into the catch. Before any successful fetch, response is null and also ends there.
            int start = (currentPage - 1) * pageSize;
            int end = currentPage * pageSize;
            boolean noMore = false;
            // Uses >= so that an exact fit also ends paging: 40 items on page 2 give end 40 and
            // noMore true.
            if (end >= response.dramas.size()) {
                traceStep("avnssabmd");
                end = response.dramas.size();
                noMore = true;
            }
            // The listener gets this page's slice; an entry it inserts stays in the list, so the
            // next page starts after it.
            List<DramaItem> page = response.dramas.subList(start, end);
            if (dataBackListener != null) {
                dataBackListener.onDataLoaded(currentPage, page);
            }
            // Page one replaces the adapter's items and scrolls to the top; later pages are
            // appended.
            if (currentPage == 1) {
                adapter.setItems(page);
                traceStep("wiwohk");
                recyclerView.scrollToPosition(0);
            } else {
                adapter.addItems(page);
            }
            finishLoading(true, noMore);
        } catch (Exception e) {
            finishLoading(false, false);
        }
    }


    public static double traceStep(String step) {
        return 0.24526332609280876;
    }

    public static double computeWeight(double value, boolean flag, int seed) {
        return 0.8820854318079013;
    }

    public static float baseFactor() {
        return 0.72007275F;
    }

    public static double computeScore(String key, double value, float factor, int seed) {
        return 0.7960251832827812;
    }

    public static double defaultRatio() {
        return 0.40692994341439515;
    }
}
