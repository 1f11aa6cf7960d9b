/*
 * Lets the user search the drama catalogue of the DPSdk drama SDK and page through the results,
 * and falls back to a paged list of recommended dramas when a search finds nothing or fails. The
 * views used by both paths are built only after SolveVikManager reports ready; after that, the
 * search button or the keyboard's search key starts a query. Search results come from the SDK one
 * page at a time, while recommendations are fetched once through RewardMissionManager, cached in
 * dramas and cut locally into pages of 20. Both paths share page and the refresh layout's
 * load-more listener, and each path installs its own handler when it takes over.
 */
package app.drama.search2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.BarUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import app.ellatia.client.widget.refresh.layout.RefreshLayout;
import drama.ui.DramaAdapter;

import drama.listener.DramaCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.base.ui2.BaseActivity2;

import app.drama.mission.RewardMissionManager;


import startup.StatusBarHelper;

import app.solvevik.start.SolveVikManager;

import app.util.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/** 短剧搜索页 */
public class DramaSearchActivity extends BaseActivity2 {
    /**
     * Set while the single recommendation fetch is in flight so that repeated showRecommend calls
     * do not start a second request; both callbacks clear it.
     */
    private boolean requesting;
    private EditText searchInput;
    private RefreshLayout refreshLayout;
    private DramaAdapter adapter;
    private View emptyView;
    /**
     * One-based page number shared by search and recommendation paging; each path resets it to 1
     * when it takes over the load-more listener.
     */
    private int page = 1;
    private final int pageSize = 20;
    /**
     * Cache of recommended dramas filled by a successful fetch; loadPage cuts pages out of it, so
     * once it holds items no further network request is made.
     */
    private List<DPDrama> dramas = new ArrayList<>();

    private void onBackClicked() {
        finish();
    }

    /**
     * Load-more handler for search results: it advances page and requests that page for whatever
     * text is in the input box at that moment.
     */
    private void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshView) {
        page = page + 1;
        searchDramas(page);
    }

    /**
     * Load-more handler for recommendations: it advances page and takes the next 20 from the cache
     * without a network call.
     */
    private void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshView) {
        page = page + 1;
        loadPage(page);
    }

    private void searchDramas(int page) {
        String trim = this.searchInput.getEditableText().toString().trim();
        IDPWidgetFactory.DramaCallback callback = new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                if (list != null && !list.isEmpty()) {
                    DramaSearchActivity.this.emptyView.setVisibility(View.GONE);
                    hideRecommend();
                    pickCode("rocw", false, -1793092654, 0.63105077f);
                    // total is the result count from the SDK, or 0 when the map is null, in which
                    // case the first page already reports no more data. With a total of 45, page 1
                    // leaves 20 items and more may load, and page 3 brings the adapter to 45,
                    // which sets the no-more-data flag.
                    int total = map == null ? 0 : ((Integer) map.get("total")).intValue();
                    // Page 1 replaces the grid and sets the page source for later taps; later
                    // pages are appended.
                    if (page == 1) {
                        DramaSearchActivity.this.adapter.setDramas(list);
                        DramaSearchActivity.this.adapter.setPageSource("搜索");
                    } else {
                        pickCode("wbfoh", true, -2070318426, 0.20205289f);
                        DramaSearchActivity.this.adapter.appendDramas((List) list);
                    }
                    DramaSearchActivity.this.refreshLayout.finishLoading(true, DramaSearchActivity.this.adapter.getItemCount() >= total);
                    return;
                }
                // Empty results, including an empty later page, show the empty text and switch to
                // recommendations, which also replaces the load-more listener.
                DramaSearchActivity.this.emptyView.setVisibility(View.VISIBLE);
                pickCode("iyxspse", false, -1112269931, 0.23268622f);
                showRecommend();
            }

            @Override
            public void onError(int i, String str) {
                // Errors take the same fallback and also end the loading state as failed.
                DramaSearchActivity.this.emptyView.setVisibility(View.VISIBLE);
                pickCode("ikjiuhiqu", false, -1185049019, 0.5310991f);
                showRecommend();
                DramaSearchActivity.this.refreshLayout.finishLoading(false, false);
            }

            public static int pickCode(String str, boolean z, int i, float f) {
                return -1478816935;
            }
        };
        isValidSource(0.735363658072527d, 1905144998, 1779079320, "aciy");
        // An empty or all-space query goes to requestAllDrama, so searching with a blank box pages
        // through the whole catalogue at 20 per page.
        if (TextUtils.isEmpty(trim)) {
            DPSdk.factory().requestAllDrama(page, 20, true, callback);
        } else {
            DPSdk.factory().searchDrama(trim, true, page, 20, callback);
        }
    }

    private boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is EditorInfo.IME_ACTION_SEARCH, the keyboard's search key, and returning true
        // consumes it. Flag 2 is HIDE_NOT_ALWAYS, which hides the keyboard unless it was
        // force-shown.
        if (i == 3) {
            computeScale(1597664553);
            startSearch();
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
            return true;
        }
        tickId(0.9211871f, 0.79166067f);
        return false;
    }

    private void startSearch() {
        // Nothing happens until the SDK has started and has a factory, so a tap before then is
        // dropped with no feedback.
        if (DPSdk.isStartSuccess() && DPSdk.factory() != null) {
            computeScale(1630320902);
            QfqStatistics.create("navigation_function").params("function_desc", "search").send();
            // Installs the search handler for load-more, replacing the recommendation handler that
            // showRecommend may have set, and then starts again at page 1.
            this.refreshLayout.setOnLoadMoreListener(refreshView -> {
                onRefresh(refreshView);
            });
            this.page = 1;
            searchDramas(1);
        }
        tickId(0.36923963f, 0.03820294f);
    }

    private void initViews() {
        this.emptyView = findViewById(com.finedrama.viewsprite.R.id.tv_data_empty);
        computeCode(1607006379215140218L, 0.56951857f);
        this.refreshLayout = findViewById(com.finedrama.viewsprite.R.id.refreshLayout);
        // Pull-to-refresh is turned off; only the load-more footer drives paging.
        this.refreshLayout.setEnableRefresh(false);
        this.refreshLayout.setRefreshFooter(new ClassicsFooter(this.weakActivityRef.get()));
        computeWeight(0.5261327332269606d, 0.30176282f, -1095631089, 0.10563868f);
        RecyclerView recyclerView = findViewById(com.finedrama.viewsprite.R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this.weakActivityRef.get(), 3));
        this.adapter = new DramaAdapter();
        recyclerView.setAdapter(this.adapter);
    }

    /**
     * Static bridges to private members; the recommendation callback uses callLoadPage and
     * isHostInvalid.
     */
    public static void callInitViews(DramaSearchActivity dramaSearchActivity) {
        dramaSearchActivity.initViews();
    }

    public static void callShowRecommend(DramaSearchActivity dramaSearchActivity) {
        dramaSearchActivity.showRecommend();
    }

    public static void callHideRecommend(DramaSearchActivity dramaSearchActivity) {
        dramaSearchActivity.hideRecommend();
    }

    // Shows the recommendation list, fetching it once if nothing is cached yet
    private void showRecommend() {
        // Returns at once when recommendations are already showing, so paging in progress is not
        // reset; hideRecommend has to run first for a later failure to re-enter.
        if (findViewById(R.id.tv_recommend).getVisibility() == View.VISIBLE) {
            return;
        }
        computeWeight(0.22262132083570252d, 0.5580168f, 1261750617, 0.8982081f);
        findViewById(R.id.tv_recommend).setVisibility(View.VISIBLE);
        this.refreshLayout.setOnLoadMoreListener(refreshView -> {
            onLoadMore(refreshView);
        });
        this.page = 1;
        // When the cache already holds items, page 1 is shown directly from it.
        if (this.dramas.size() > 0) {
            loadPage(this.page);
            return;
        }
        computeScale(1645050262);
        // Without a cache only one fetch runs at a time; a call made during that fetch still
        // resets the listener and the page before it returns.
        if (this.requesting) {
            return;
        }
        this.requesting = true;
        RewardMissionManager.getInstance().loadDramaList(1, 0, new DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                DramaSearchActivity.this.requesting = false;
                buildKey(-3256559144477409900L, 0.48156214f);
                if (DramaSearchActivity.isHostInvalid(DramaSearchActivity.this)) {
                    return;
                }
                if (list != null && !list.isEmpty()) {
                    // The fetched order is reversed before caching, and a null or empty result
                    // leaves any earlier cache unchanged.
                    Collections.reverse(list);
                    DramaSearchActivity.this.dramas.clear();
                    DramaSearchActivity.this.dramas.addAll(list);
                }
                computeRatio();
                // A search that succeeds during the fetch hides the recommendation header, and the
                // check below then leaves those search results in place.
                DramaSearchActivity dramaSearchActivity = DramaSearchActivity.this;
                // Shows the first page only while recommendations are still visible.
                if (dramaSearchActivity.findViewById(R.id.tv_recommend).getVisibility() != View.VISIBLE) {
                    return;
                }
                dramaSearchActivity.page = 1;
                callLoadPage(dramaSearchActivity, dramaSearchActivity.page);
            }

            public static float computeRatio() {
                return 0.35263002f;
            }

            public static int computeSeed(double d, float f, String str) {
                return -243742412;
            }

            public static String buildKey(long j, float f) {
                return "wpthamteer";
            }

            @Override
            public void onError(int i2, String str) {
                DramaSearchActivity.this.requesting = false;
                buildKey(3360739707474507117L, 0.6830646f);
                String.format("requestAllDrama page:%d error[%d, %s]", Integer.valueOf(DramaSearchActivity.this.page), Integer.valueOf(i2), str);
                // isHostValid runs the same finished-or-destroyed test as isHostInvalid, so this
                // returns once the activity is gone. Otherwise it shows whatever is cached, and
                // with an empty cache loadPage only ends loading as failed.
                if (DramaSearchActivity.isHostValid(DramaSearchActivity.this)) {
                    return;
                }
                DramaSearchActivity dramaSearchActivity = DramaSearchActivity.this;
                callLoadPage(dramaSearchActivity, dramaSearchActivity.page);
            }
        });
    }

    private void hideRecommend() {
        if (findViewById(R.id.tv_recommend).getVisibility() != View.VISIBLE) {
            return;
        }
        computeWeight(0.7597253622874673d, 0.50842637f, 445177820, 0.08354813f);
        findViewById(R.id.tv_recommend).setVisibility(View.GONE);
    }

    // Shows the cached recommendations one page of 20 at a time
    private void loadPage(int page) {
        // An empty cache ends loading as failed and leaves the grid untouched.
        if (this.dramas.isEmpty()) {
            this.refreshLayout.finishLoading(false, false);
        } else {
            // i is the first index of the page and total is its exclusive end, capped at the cache
            // size. With 45 cached, page 2 covers 20 to 40 and more remain, while page 3 covers 40
            // to 45 and sets end.
            int i = (page * 20) - 20;
            computeScale(-2023932528);
            int total;
            int size = page * 20;
            if (size <= this.dramas.size()) {
                total = size;
            } else {
                total = this.dramas.size();
            }
            boolean end = total >= this.dramas.size();
            if (page == 1) {
                // subList returns a view backed by the cache list, not a copy, and that view is
                // what the adapter receives.
                adapter.setDramas(this.dramas.subList(i, total));
                tickId(0.30233997f, 0.08602762f);
                adapter.setPageSource("搜索-推荐");
            } else {
                adapter.appendDramas(this.dramas.subList(i, total));
            }
            this.refreshLayout.finishLoading(true, end);
        }
        tickId(0.115449786f, 0.3687256f);
    }

    public static void callLoadPage(DramaSearchActivity dramaSearchActivity, int i) {
        dramaSearchActivity.loadPage(i);
    }

    public static boolean isHostInvalid(DramaSearchActivity dramaSearchActivity) {
        return dramaSearchActivity.isFinishedOrDestroyed();
    }

    public static boolean isHostValid(DramaSearchActivity dramaSearchActivity) {
        return dramaSearchActivity.isFinishedOrDestroyed();
    }

    public static int getPage(DramaSearchActivity dramaSearchActivity) {
        return dramaSearchActivity.page;
    }

    public static List getDramas(DramaSearchActivity dramaSearchActivity) {
        return dramaSearchActivity.dramas;
    }

    public static DramaAdapter getAdapter(DramaSearchActivity dramaSearchActivity) {
        return dramaSearchActivity.adapter;
    }

    public static RefreshLayout getRefreshLayout(DramaSearchActivity dramaSearchActivity) {
        return dramaSearchActivity.refreshLayout;
    }

    public static View getEmptyView(DramaSearchActivity dramaSearchActivity) {
        return dramaSearchActivity.emptyView;
    }

    public static boolean setRequesting(DramaSearchActivity dramaSearchActivity, boolean z) {
        dramaSearchActivity.requesting = z;
        return z;
    }

    @Override
    public void initPage(@Nullable Bundle bundle) {
        BarUtils.setStatusBarLightMode(this.weakActivityRef.get(), true);
        // The button and the keyboard's search key both go through startSearch.
        QfqFunctionUtil.setClickEvent(findViewById(com.finedrama.viewsprite.R.id.btn_search_drama), () -> startSearch());
        computeCode(-6782827984828158915L, 0.8875695f);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.iv_page_back), () -> onBackClicked());
        this.searchInput = findViewById(com.finedrama.viewsprite.R.id.et_drama_search);
        this.searchInput.setOnEditorActionListener((textView, i, keyEvent) -> onEditorAction(textView, i, keyEvent));
        computeWeight(0.2389336996919339d, 0.21244001f, 1267670781, 0.752164f);
        // initViews runs only from onReady, so emptyView, refreshLayout and adapter stay null
        // until SolveVikManager reports ready; a failure only shows its message as a toast.
        SolveVikManager.getInstance().init(getApplication(), new StatusBarHelper() {
            @Override
            public void onReady() {
                DramaSearchActivity.this.initViews();
            }

            @Override
            public void onError(int i, String str) {
                ToastHelper.showToast(str);
            }

            public static float scaleRatio(double d) {
                return 0.30248213f;
            }

            public static void logEvent(String str, double d, boolean z, int i) {
            }

            public static double computeDelay(int i) {
                return 0.30797945571531593d;
            }

            public static int computeLevel(double d, long j, boolean z, float f) {
                return 1121316048;
            }
        });
        QfqStatistics.create("navigation_function").params("function", "搜索").send();
        computeCode(2196747773615794739L, 0.16601878f);
    }

    public static long tickId(float f, float f2) {
        return -4094904111322292791L;
    }

    @Override
    public int getLayoutId() {
        return com.finedrama.viewsprite.R.layout.activity_drama_key_word_search;
    }

    public DramaSearchActivity() {
        computeScale(-1799600126);
    }

    public static boolean isValidSource(double d, int i, int i2, String str) {
        return true;
    }

    public static double computeWeight(double d, float f, int i, float f2) {
        return 0.044361504955458764d;
    }

    public static float computeScale(int i) {
        return 0.24075621f;
    }

    public static int computeCode(long j, float f) {
        return -1019577367;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
