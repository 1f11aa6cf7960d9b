/*
 * Shows call-show search results for a keyword in a two-column grid with pull-to-refresh and paged
 * load-more. The keyword arrives as an intent extra and is loaded at page 1 on start. A new search
 * from the button or the Enter key stores the keyword and calls autoRefresh, which leads to
 * onRefresh resetting the page to 1. loadSearchResults is the single request path: page 1 replaces
 * the content, later pages append, and an empty page 1 switches to a suggestion list with paging
 * turned off. Accumulated shows are kept in resultItems and published to WeakObjectCache under
 * SEARCH_DATA until onDestroy removes them.
 */
package app.dialer.callshow.ui.label;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.callshow.ui.widget.decoration.GridEdgeSpacingDecoration;
import app.model2.MultiTypeItem;
import app.model2.ShowBean;
import app.model2.SearchResultBean;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.support.WeakObjectCache;

import app.input.MaxLengthInputFilter;

import app.dialer.ResultCallback;
import app.dialer.DialerCache;


import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.base.ui2.BaseActivity2;

/**
 * 搜索页
 */
public class SearchResultActivity extends BaseActivity2 implements OnRefreshLoadMoreListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ImageView backButton;//返回按钮
    private TextView searchButton;//搜索按钮
    private EditText searchInput;

    private String keyword;
    /**
     * 1-based page of the current request. onRefresh resets it, onLoadMore advances it, and a
     * failed later page rolls it back.
     */
    private int page = 1;
    private MultiTypeShowAdapter adapter;

    /**
     * Every show loaded since the last successful page 1, in order. It is mirrored into
     * WeakObjectCache.
     */
    private List<ShowBean> resultItems = new ArrayList<>();
    /**
     * Raw list that can mix a placeholder MultiTypeItem, suggestion labels and ShowBean items.
     */
    private List gridItems;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_search_show;
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        initViews();
        initRecyclerView();
        initListeners();
        loadSearchResults();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_search_result);
        refreshLayout = findViewById(R.id.smart_refresh);
        backButton = findViewById(R.id.iv_back);
        searchInput = findViewById(R.id.et_search);
        searchButton = findViewById(R.id.tv_search);

        //禁止下拉刷新
        refreshLayout.setEnableAutoLoadMore(false);

        // If the extra is missing, keyword stays null, and the first load in initPage still runs
        // with it.
        if (getIntent() != null) {
            keyword = getIntent().getStringExtra("BUNDLE_SEARCH_KEY");
        }

        if (!QfqStringUtil.isStringEmpty(keyword)) {
            searchInput.setText(keyword);
        }
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::goBack);
        QfqFunctionUtil.setClickEvent(searchButton, this::searchFromInput);

        //设置EditText输入最大长度
        searchInput.setFilters(new InputFilter[]{new MaxLengthInputFilter(20, this)});
        //设置输入软键盘的回车按键
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on key-down, so one press of Enter triggers one search. It returns
                // true, consuming the event, only when a search started. Empty input shows a tip
                // and lets the event pass on.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String key = searchInput.getText().toString().trim();
                    if (!QfqStringUtil.isStringEmpty(key)) {

                        search(key);
                        return true;
                    } else {
                        ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
                    }
                }
                return false;
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void initRecyclerView() {
        if (gridItems == null) {
            gridItems = new ArrayList<>();
        }

        final GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 0 fills one of the two columns, so two such items sit side by side.
                // Any other type spans both columns as a full-width row.
                int itemViewType = recyclerView.getAdapter().getItemViewType(position);
                if (itemViewType == 0) {
                    return 1;//表示当前项则占一项空间
                }
                return 2;//设置span为2，表示占两个空间
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // The spacing is 10dp converted to pixels, for a grid of 2 spans.
        recyclerView.addItemDecoration(new GridEdgeSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 10), 2, true));
        recyclerView.setAdapter(adapter = new MultiTypeShowAdapter(gridItems));
    }

    /**
     * 搜索
     */
    private void searchFromInput() {
        String s = searchInput.getText().toString().trim();
        if (!StringUtils.isEmpty(s)) {
            search(s);
        } else {
            ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
        }
    }


    /**
     * 返回
     */
    private void goBack() {
        finish();
    }

    /**
     * 搜索
     */
    public void search(String text) {
        keyword = text;
        // Re-enables refresh and load-more, which the empty-result branch turns off, before
        // autoRefresh fires onRefresh through the listener set in initListeners.
        refreshLayout.setEnableRefresh(true);
        //恢复没有更多数据的原始状态
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();

        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts at the first page, so the success handler replaces the list
        // rather than appending to it.
        page = 1;

        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }

        loadSearchResults();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request and rolled back on failure, so a failed
        // load-more asks for that page again on the next attempt.
        page++;
        loadSearchResults();
    }

    /**
     * load
     */
    public void loadSearchResults() {

        DialerCache.getInstance().searchShows(keyword, page, new ResultCallback<SearchResultBean>() {
            @Override
            public void onSuccess(SearchResultBean info) {

                // Both indicators are stopped on every reply, whichever of refresh or load-more
                // started the request.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // A null result leaves the list as it is.
                if (info == null) {
                    return;
                }

                boolean isInsertLabel = false;
                //判断是不是传一个空的list进去
                if (page == 1) {
                    // Page 1 always starts from an empty grid list.
                    gridItems.clear();

                    if (info != null
                            && (info.getShow() == null || info.getShow().size() == 0)) {
                        // Empty first page: the grid becomes one placeholder item followed by any
                        // suggestion labels. Both refresh and load-more are disabled until the
                        // next search() re-enables them.
                        isInsertLabel = true;
                        //列表为空
                        resultItems.clear();
                        //禁止滚动加载更多
                        refreshLayout.setEnableRefresh(false);
                        //已经没有更多数据了
                        refreshLayout.setEnableLoadMore(false);
                        MultiTypeItem t = new MultiTypeItem();
                        gridItems.add(t);

                        if (info.getLabellist() != null) {
                            //添加一堆搜索建议tag
                            gridItems.addAll(info.getLabellist());
                        }
                    }
                }

                if (isInsertLabel) {
                    adapter.setList(gridItems);//搜索建议
                } else {
                    // Reached when page 1 has shows, or on any later page.
                    refreshLayout.setEnableLoadMore(info.isNextPage());
                    // isNextPage decides whether load-more stays enabled. For example, on page 3
                    // with isNextPage false, the results are appended and further load-more is
                    // disabled.
                    adapter.setQuery(keyword, page, info.isNextPage());

                    if (info != null && info.getShow() != null) {
                        gridItems.addAll(info.getShow());

                        // Page 1 replaces the adapter content and clears the accumulated list,
                        // while later pages append. After pages 1 and 2 of 10 items each,
                        // resultItems holds 20.
                        if (page == 1) {
                            resultItems.clear();
                            adapter.setList(info.getShow());
                        } else {
                            adapter.addData(info.getShow());
                        }

                        // resultItems is put under SEARCH_DATA after each page, so the entry
                        // covers all shows loaded so far.
                        resultItems.addAll(info.getShow());

                        //缓存搜索结果
                        WeakObjectCache.getInstance().put("SEARCH_DATA", resultItems);
                    }
                }
            }

            @Override
            public void onFailure() {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // A failed first page keeps page at 1, so the counter never drops below 1.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onDestroy() {
        // The accumulated results are cleared and the SEARCH_DATA entry is removed when the
        // activity is destroyed.
        if (resultItems != null) {
            resultItems.clear();
        }
        WeakObjectCache.getInstance().remove("SEARCH_DATA");
        super.onDestroy();
    }
}
