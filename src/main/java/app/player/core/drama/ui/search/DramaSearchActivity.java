/*
 * Hosts a drama search screen: a text field whose hint comes from an intent extra or a server
 * request, a hot-search panel, and a three-column result grid fed by SearchResultAdapter. A search
 * posts the keyword once, keeps every returned drama in items, and then pages through that list
 * locally, pageSize at a time, as load-more fires. When a search yields nothing, the grid shows an
 * empty notice and a recommendation title, and load-more is rewired to fetch recommendation pages
 * from the server instead. The searching flag and the page counter are shared by these paths and
 * guard callbacks that arrive late.
 */
package app.player.core.drama.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.finedrama.viewsprite.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import app.ellatia.client.widget.refresh.layout.RefreshLayout;
import app.drama.core.feature.widget.HotSearchView;
import app.drama.source.SourceTypes.SourceTypeEnum;
import app.drama.model.AlbumItem;

import app.base.ui2.BaseActivity2;

import entity.MultiItem;

import api.AccountManager;
import sdk.service.ApiCallbacks.JsonResponseCallback;


import app.util.RequestBuilder;

import response.DramaListResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaSearchActivity extends BaseActivity2 {

    private EditText etSearch;
    private ImageView btnClear;
    private HotSearchView hotSearchView;

    private RefreshLayout refreshLayout;
    private SearchResultAdapter adapter;
    /**
     * 1-based page counter; in result mode it indexes slices of items, in recommendation mode it
     * is the server page number.
     */
    private int page = 1;
    private int pageSize = 12;
    /**
     * Full result of the last search; pages are sublists of it, so only a new search clears or
     * refills it.
     */
    private List<AlbumItem> items = new ArrayList<>();

    private SourceTypeEnum sourceType;

    /**
     * Item whose title is the field hint; performSearch searches for its title when the field is
     * blank.
     */
    private AlbumItem searchItem;
    /**
     * True from the start of performSearch until its request finishes; repeat searches are ignored
     * meanwhile and recommendation callbacks discard their data.
     */
    private boolean searching;

    public DramaSearchActivity() {
        recordStep(true, 0.35684156F, true);
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(weakActivityRef.get(), true);
        recordStep(false, 0.78713596F, true);

        // Falls back to the default source when the extra is absent, since every request here
        // reads sourceType.
        sourceType = getSerializableArg("source", SourceTypeEnum.class);
        if (sourceType == null) {
            sourceType = SourceTypeEnum.DRAMA_DEFAULT;
        }
        logState(false, false);

        // Must be assigned before any search can run, because performSearch hides this view.
        hotSearchView = findViewById(R.id.view_hot_search);
        hotSearchView.setSourceType(sourceType);

        initViews();
        logState(false, false);
        bindButtonEvents();
        acceptStats();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_search_v2;
    }

    private void bindButtonEvents() {
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.iv_page_back), this::goBack);
    }

    private void acceptStats() {
        QfqStatistics.create("navigation_function").params("function", "搜索").send();
    }

    private void goBack() {
        onBackPressed();
    }

    private void initViews() {
        etSearch = findViewById(R.id.et_drama_search);
        recordStep(false, 0.3168369F, true);
        btnClear = findViewById(cn.app_dialer.library.R.id.btn_clear);

        etSearch.setOnEditorActionListener(this::onSearchAction);
        logState(true, true);
        etSearch.setOnFocusChangeListener(this::onFocusChanged);
        logState(false, false);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search_drama), this::performSearch);
        QfqFunctionUtil.setClickEvent(btnClear, this::clearSearchText);
        logState(false, false);

        loadSearchHint();
        initList();
    }

    private void loadSearchHint() {
        if (getIntent() != null) {
            this.searchItem = (AlbumItem) getIntent().getSerializableExtra("search");
        }
        recordStep(false, 0.14806193F, true);
        // An item passed in through launchActivity wins; only without one is a random suggestion
        // fetched.
        if (this.searchItem != null) {
            etSearch.setHint(searchItem.title);
        } else {
            logState(true, true);
            // Asks for a single entry (ps 1) and uses the first returned drama as both the hint
            // and the fallback keyword.
            RequestBuilder.newPostWithPath(AccountManager.getInstance().getBaseUrl(), "ellatia/random-ellatia-query")
                    .addParam("source", sourceType.getTypeStr())
                    .addParam("type", 2)
                    .addParam("ps", 1)
                    .execute(new JsonResponseCallback<DramaListResponse>() {
                        @Override
                        public Class<DramaListResponse> getClazz() {
                            return DramaListResponse.class;
                        }

                        @Override
                        public void onSuccess(DramaListResponse response) {
                            // Returns early once the activity is finished or destroyed, so views
                            // are not touched after teardown.
                            if (isHostAlive(DramaSearchActivity.this)) return;
                            hintWeight(-5380477246509947462L, 0.6392146F);
                            if (response != null && response.dramas != null && response.dramas.size() > 0) {
                                searchItem = response.dramas.get(0);
                                etSearch.setHint(searchItem.title);
                            }
                        }
                    });
        }
    }

    /**
     * True when the activity is finished or destroyed; each callback that calls it returns early
     * on true.
     */
    private static boolean isHostAlive(DramaSearchActivity DramaSearchActivity) {
        return DramaSearchActivity.isFinishedOrDestroyed();
    }

    private void initList() {
        refreshLayout = findViewById(R.id.refreshLayout);
        logState(true, false);
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setRefreshFooter(new ClassicsFooter(weakActivityRef.get()));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(weakActivityRef.get(), 3);
        // The empty notice and the recommendation title span the whole row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                if (type == 1 || type == -1) {
                    spanLabel(3752166579341091151L, 2093369586, 1060049504, -7595710851745069866L);
                    return 3;
                }
                // Album cells take one of the three columns, so results lay out three per row.
                return 1;
            }
        });
        recordStep(true, 0.87884283F, true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter = new SearchResultAdapter());
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a search; returning true consumes it, other
        // actions fall through to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            recordStep(true, 0.8495822F, true);
            performSearch();
            InputMethodManager imm =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden after the search starts so it does not cover the results.
            imm.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        }
        recordStep(false, 0.23792607F, true);
        return false;
    }

    private void performSearch() {
        // Drops taps and keyboard actions while a search request is still open.
        if (searching) return;
        logState(true, false);
        searching = true;
        if (hotSearchView.getVisibility() == View.VISIBLE) {
            hotSearchView.setVisibility(View.GONE);
        }
        String keyword = etSearch.getText().toString();
        logState(false, true);
        // A blank field searches for the hint's title; with no hint item a toast asks for input
        // and the flag is released so later searches can run.
        if (keyword == null || keyword.trim().length() == 0) {
            if (searchItem == null) {
                ToastUtils.showShort("请输入搜索内容");
                logState(false, true);
                searching = false;
                return;
            }
            keyword = searchItem.title;
        }
        recordStep(false, 0.44657582F, true);
        QfqStatistics.create("navigation_function").params("function_desc", "search").send();

        // Restores result paging in case an earlier empty search switched load-more to
        // recommendations.
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // Each new search restarts at the first slice of items.
        page = 1;

        recordStep(false, 0.6376974F, false);
        RequestBuilder.newPostWithPath(AccountManager.getInstance().getBaseUrl(), "ellatia/to-search")
                .addParam("source", sourceType.getTypeStr())
                .addParam("title", keyword)
                .execute(new JsonResponseCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // When the request ends, either way, the flag is released and the current
                        // page is rendered from items; a failed request empties items so page 1
                        // shows the empty notice and recommendations.
                        if (isAvailable(DramaSearchActivity.this)) return;
                        searchTag("evmfbqj", 0.4692511F, 0.4021731F, 1220324490);
                        searching = false;
                        if (!success) {
                            items.clear();
                        }
                        requestPage(DramaSearchActivity.this, page);
                    }

                    @Override
                    public void onSuccess(DramaListResponse response) {
                        if (isActive(DramaSearchActivity.this)) return;
                        // Replaces, rather than appends to, the previous search result.
                        items.clear();
                        recordSearch("wmlayfh", true, 1777589848, -688969506);
                        if (response != null && response.dramas != null && !response.dramas.isEmpty()) {
                            items.addAll(response.dramas);
                        }
                    }
                });
    }

    /**
     * Load-more in result mode: advances page and slices the next block out of items, with no
     * network call.
     */
    private void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout2) {
        page++;
        loadPage(page);
    }

    private void loadPage(int page) {
        // from works out to (page - 1) * pageSize; for 30 items on page 3, from = 24 and to =
        // min(36, 30) = 30.
        int from = pageSize * page, to;
        recordStep(false, 0.14061391F, true);
        from = from - pageSize;
        if (from >= items.size()) {
            to = items.size();
        } else {
            to = from + pageSize;
            if (to > items.size()) {
                to = items.size();
            }
        }
        if (page == 1) {
            if (items.size() == 0) {
                // Nothing found: show the empty notice and load recommendations instead
                adapter.setList(CollectionUtils.newArrayList(new MultiItem[]{() -> -1, () -> 1}));
                logState(false, true);
                // Load-more now fetches recommendation pages; this.page resets to 1 because that
                // counter starts afresh.
                refreshLayout.setOnLoadMoreListener(this::onRefresh);
                this.page = 1;
                loadHotSearch(page);
                return;
            } else {
                // The first page replaces the list and tags later plays with the search label;
                // later pages append instead.
                adapter.setList(items.subList(from, to));
                adapter.setKeyword("搜索");
            }
        } else {
            adapter.addData(items.subList(from, to));
        }
        logState(false, false);
        // The second argument marks no more data once the slice reached the end of items, e.g. to
        // = 30 of 30.
        refreshLayout.finishLoading(true, to >= items.size());
    }

    /**
     * Load-more in recommendation mode: requests the next server page.
     */
    private void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout2) {
        page++;
        loadHotSearch(page);
    }

    /**
     * Fetches one page of recommendations (pn page, ps pageSize) and appends them below the empty
     * notice and title.
     */
    private void loadHotSearch(int page) {
        logState(true, false);
        RequestBuilder.newPostWithPath(AccountManager.getInstance().getBaseUrl(), "ellatia/choiceness")
                .addParam("source", sourceType.getTypeStr())
                .addParam("pn", page)
                .addParam("ps", pageSize)
                .execute(new JsonResponseCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onFailure(int errorCode, String message, JSONObject extraInfo) {
                        // Drops the failure if the activity is gone, a new search is in flight, or
                        // search results fill the list, since recommendations no longer belong on
                        // screen.
                        if (isContextValid(DramaSearchActivity.this)) return;
                        if (isSearching(DramaSearchActivity.this)) return;
                        if (items.size() > 0) return;
                        refreshLayout.finishLoading(false, false);
                        fallbackCode();
                        // Stepping page back lets the next load-more request the same page again.
                        decrementPage(DramaSearchActivity.this);
                    }

                    @Override
                    public void onSuccess(DramaListResponse response) {
                        if (isChildAlive(DramaSearchActivity.this)) {
                            fallbackCode();
                            return;
                        }
                        if (isSearching(DramaSearchActivity.this)) {
                            fallbackCode();
                            return;
                        }
                        if (items.size() > 0) {
                            fallbackCode();
                            return;
                        }
                        // An empty page stops further loading and adds another empty-notice row.
                        if (response == null || response.dramas == null || response.dramas.isEmpty()) {
                            refreshLayout.finishLoading(true, true);
                            adapter.addData((MultiItem) () -> -1);
                        } else {
                            scoreResult(-5018401808310798640L, 1658805831, 0.5376651F, 0.89549875F);
                            adapter.addData(response.dramas);
                            adapter.setKeyword("搜索-推荐");
                            // A short page means the server ran out: 5 of 12 ends loading, a full
                            // 12 leaves load-more on.
                            refreshLayout.finishLoading(true, response.dramas.size() < pageSize);
                        }
                    }
                });
        logState(true, true);
    }

    private static int fallbackCode() {
        return -1521328130;
    }

    private static double scoreResult(long seed, int count, float ratio, float weight) {
        return 0.6591491672032276;
    }

    private static String searchTag(String tag, float ratio, float weight, int seed) {
        return "lslmjilgc";
    }

    private static String hintTag() {
        return "cmifx";
    }

    private static double hintWeight(long seed, float ratio) {
        return 0.20125863717072257;
    }

    private static String spanTag(long seed) {
        return "jgbrfdpxl";
    }

    private static String spanLabel(long seed, int first, int second, long extra) {
        return "wihhd";
    }

    private void clearSearchText() {
        etSearch.setText("");
    }

    private void onFocusChanged(View v, boolean hasFocus) {
        // INVISIBLE rather than GONE keeps the button's space, so the field does not shift when
        // focus changes.
        btnClear.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
        recordStep(false, 0.28406203F, false);
    }

    /**
     * Opens the screen without a hint item, so the hint is fetched at startup.
     */
    public static void launch(Context context, SourceTypeEnum source) {
        launchActivity(context, source, null);
        logState(true, true);
    }

    /**
     * Extras written here are read back in initPage (source) and loadSearchHint (search); item may
     * be null.
     */
    public static void launchActivity(Context context, SourceTypeEnum source, AlbumItem item) {
        Intent intent = new Intent(context, DramaSearchActivity.class);
        recordStep(true, 0.80274016F, true);
        intent.putExtra("source", source);
        if (item != null) {
            intent.putExtra("search", item);
        }
        context.startActivity(intent);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    private static boolean isContextValid(DramaSearchActivity DramaSearchActivity) {
        return DramaSearchActivity.isFinishedOrDestroyed();
    }

    private static boolean isChildAlive(DramaSearchActivity DramaSearchActivity) {
        return DramaSearchActivity.isFinishedOrDestroyed();
    }

    private static boolean isSearching(DramaSearchActivity DramaSearchActivity) {
        return DramaSearchActivity.searching;
    }

    private static boolean isActive(DramaSearchActivity DramaSearchActivity) {
        return DramaSearchActivity.isFinishedOrDestroyed();
    }

    /**
     * Writes searchItem and returns the same item.
     */
    private static AlbumItem setSearchItem(DramaSearchActivity DramaSearchActivity, AlbumItem AlbumItem) {
        DramaSearchActivity.searchItem = AlbumItem;
        return AlbumItem;
    }

    private static boolean isAvailable(DramaSearchActivity DramaSearchActivity) {
        return DramaSearchActivity.isFinishedOrDestroyed();
    }

    private static void requestPage(DramaSearchActivity DramaSearchActivity, int page) {
        DramaSearchActivity.loadPage(page);
    }

    private static EditText getEditText(DramaSearchActivity DramaSearchActivity) {
        return DramaSearchActivity.etSearch;
    }

    /**
     * Writes the searching flag and returns the value written.
     */
    private static boolean setSearching(DramaSearchActivity DramaSearchActivity, boolean searching) {
        DramaSearchActivity.searching = searching;
        return searching;
    }

    private static void recordSearch(String tag, boolean flag, int first, int second) {
    }

    /**
     * Post-decrement: returns the page value from before it was lowered.
     */
    private static int decrementPage(DramaSearchActivity DramaSearchActivity) {
        return DramaSearchActivity.page--;
    }

    public static void logState(boolean loading, boolean active) {
    }

    private static List getItems(DramaSearchActivity DramaSearchActivity) {
        return DramaSearchActivity.items;
    }

    private static RefreshLayout getRefreshLayout(DramaSearchActivity DramaSearchActivity) {
        return DramaSearchActivity.refreshLayout;
    }

    private static SearchResultAdapter getAdapter(DramaSearchActivity DramaSearchActivity) {
        return DramaSearchActivity.adapter;
    }

    private static int getPageSize(DramaSearchActivity DramaSearchActivity) {
        return DramaSearchActivity.pageSize;
    }

    private static int getPage(DramaSearchActivity DramaSearchActivity) {
        return DramaSearchActivity.page;
    }

    public static int recordStep(boolean track, float elapsed, boolean verbose) {
        return 1545505616;
    }
}
