/*
 * Shows a three-column grid of dramas that is fetched once and then paged locally. restart or
 * refresh resets to page one and calls loadPage, which requests the full list from
 * RewardMissionManager only while the local cache is empty. The success or error callback reports
 * to the DataBackListener, fills the cache and calls showPage. showPage slices the cache into
 * pageSize chunks for the adapter, and each load-more gesture advances pageIndex and shows the
 * next slice without another request. The detached flag, kept by the attach callbacks, stops a
 * late callback from touching the view.
 */
package app.drama.core.ui.widget2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.finedrama.viewsprite.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import app.config.SdkBootstrap;

import drama.ui.DramaAdapter;


import app.drama.mission.RewardMissionManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import drama.listener.DramaCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DramaRequestListView extends app.ellatia.client.widget.refresh.layout.RefreshLayout {
    /**
     * Set by restart and cleared by refresh; when true, the next fetched list is reversed before
     * it is reported and cached.
     */
    private boolean refreshing = false;
    /**
     * True between detach and the next attach; the fetch callbacks return early while it is set.
     */
    private boolean detached;
    /**
     * Whole fetched result; every page is a sublist of it, so once it is non-empty loadPage never
     * fetches again.
     */
    private List<DPDrama> dramaList = new ArrayList<>();
    private DramaAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Guards against a second request while one is in flight; both callbacks reset it before
     * anything else.
     */
    private boolean loading;
    private DataBackListener dataListener;
    private int pageSize = 12;
    /**
     * One-based; page 1 replaces the adapter contents and later pages append to them.
     */
    private int pageIndex = 1;
    //加载更多
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Advances before showing, so the first load-more after page 1 shows items 12 to 23 with
        // the default size; no request is made here.
        showPage(++pageIndex);
    }

    public static int traceCall(boolean flag, String tag, String name, String extra) {
        return 621890043;
    }

    public static boolean isRefreshingOf(DramaRequestListView view) {
        return view.refreshing;
    }

    public static DataBackListener getDataListener(DramaRequestListView view) {
        return view.dataListener;
    }

    public static List getDramaListOf(DramaRequestListView view) {
        return view.dramaList;
    }

    private void loadPage(int pageIndex) {
        // With a filled cache the page comes straight from it, so restart and refresh do not
        // request data again.
        if (dramaList.size() > 0) {
            traceCall(false, "amnila", "crwc", "bgye");    //本地已有缓存数据时直接分页展示
            showPage(pageIndex);
            return;
        }
        // A call during an in-flight request is dropped; the pending callback will show the page.
        if (loading) {
            return;
        }
        traceCall(true, "pgxo", "bsim", "ktoryw");
        loading = true;
        // The callbacks use this method's pageIndex argument, which is 1 when called from restart
        // or refresh.
        RewardMissionManager.getInstance().loadDramaList(pageIndex, 0, new DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> data, Map<String, Object> extra) {
                // Cleared before the detached check so a later call can fetch again even when this
                // result is discarded.
                loading = false;
                computeHash(-6460046902335698841L, 0.8676875F, -173296994);
                if (detached) {
                    return;
                }
                // A null or empty result reports null to the listener and leaves the cache empty,
                // so showPage finishes loading with no items.
                if (data != null && !data.isEmpty()) {
                    String channelId = SdkBootstrap.getInstance().getSdkConfig().getChannelId();
                    computeScale(0.6287553926225317, 0.17834061F, "gcnecyuv");
                    if ("0".equals(channelId) || "20010".equals(channelId)) {
                        //渠道为0或20010时剔除id不大于15的短剧
                        Iterator<? extends DPDrama> it = data.iterator();
                        // Removing through the iterator lets the list be filtered while walking
                        // it; for example ids 3, 16, 15, 40 leave 16 and 40.
                        while (it.hasNext()) {
                            if (it.next().id <= 15) {    //去掉
                                computeRatio(true, "gtkelc", -9145363260908409341L, -437089192);
                                it.remove();
                            }
                        }
                    }
                    // Reversing before the listener call and the cache fill keeps the reported
                    // order the same as the paged order.
                    if (isRefreshingOf(DramaRequestListView.this)) {
                        checkReverse(-1925945413);
                        Collections.reverse(data);
                    }
                    if (getDataListener(DramaRequestListView.this) != null) {
                        getDataListener(DramaRequestListView.this).onDataBack((List) data);
                    }
                    describeSource(0.08628541F, -1563036759343668729L, 0.9903042F, "mlqg");
                    //缓存全部数据
                    getDramaListOf(DramaRequestListView.this).addAll(data);
                }
                else {
                    if (getDataListener(DramaRequestListView.this) != null) {
                        getDataListener(DramaRequestListView.this).onDataBack(null);
                    }
                }
                // Runs on both branches so the loading footer is finished even when nothing came
                // back.
                showPageOf(DramaRequestListView.this, pageIndex);
                computeHash(-7316680321659489867L, 0.087099135F, 165045000);
            }

            @Override
            public void onError(int code, String error) {
                loading = false;
                computeHash(-5116771127444031542L, 0.88200665F, 1550038957);
                if (detached) {
                    return;
                }
                // The error path leaves the cache empty, so the next restart or refresh requests
                // the list again.
                if (getDataListener(DramaRequestListView.this) != null) {
                    getDataListener(DramaRequestListView.this).onError();
                }
                String.format("requestAllDrama page:%d error[%d, %s]", pageIndex, code, error);
                // With an empty cache this finishes loading through the empty-list branch of
                // showPage.
                showPageOf(DramaRequestListView.this, pageIndex);
                computeRatio(false, "sqxxo", 976649898649934872L, 725610802);
            }

            public static String describeSource(float scale, long seed, float ratio, String tag) {
                return "irndbsoec";
            }

            public static boolean checkReverse(int value) {
                return false;
            }

            public static double computeRatio(boolean flag, String tag, long seed, int value) {
                return 0.4437099994114909;
            }
            public static float computeScale(double ratio, float factor, String tag) {
                return 0.124322295F;
            }

            public static int computeHash(long seed, float scale, int value) {
                return -863500084;
            }
        });
        traceCall(true, "uqod", "xvyicco", "txl");
    }

    public static void showPageOf(DramaRequestListView view, int pageIndex) {
        view.showPage(pageIndex);
    }

    private void showPage(int pageIndex) {
        // Empty cache: loading is finished as unsuccessful without touching the adapter.
        if (dramaList.isEmpty()) {
            finishLoading(false, false);
        }
        else {
            traceCall(true, "wygbnhuf", "vpnjkita", "xvetjyxcb");
            // Example with pageSize 12 and 30 cached items: page 3 gives start 24 and end 36,
            // clamped to 30, so six items are appended and the end is reached.
            int itemIndex = (pageIndex - 1) * pageSize;
            int endIndex = itemIndex + pageSize;
            if (endIndex > dramaList.size()) {    //说明是dramaList中余剩的数据
                endIndex = dramaList.size();
            }
            traceCall(true, "jud", "vrmolvqp", "mvfhaueu");
            if (pageIndex == 1) {
                adapter.setDramas(dramaList.subList(itemIndex, endIndex));
            }
            else {
                adapter.appendDramas(dramaList.subList(itemIndex, endIndex));
            }
            // The second argument turns true once this slice reaches the last cached item.
            finishLoading(true, endIndex >= dramaList.size());
        }
        traceCall(true, "feejylm", "jgbmwc", "tvu");
    }

    public static boolean isDetachedOf(DramaRequestListView view) {
        return view.detached;
    }

    public static boolean setLoadingOf(DramaRequestListView view, boolean b) {
        return view.loading = b;
    }

    /**
     * Delegates to the two-argument constructor with no attributes.
     */
    public DramaRequestListView(Context context) {
        this(context, null);
        traceCall(false, "qdhnrhskf", "ipsoxu", "peopk");
    }

    //获取每个数据源的类型
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    public DramaAdapter getAdapter() {
        return adapter;
    }


    public int getPageSize() {
        return pageSize;
    }

    /**
     * Inflates the layout into this refresh layout, turns off pull-to-refresh while keeping
     * load-more through the footer, and wires a three-column grid to a new adapter.
     */
    public DramaRequestListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        traceCall(true, "fitddoeki", "bqqterptv", "thdpn");
        inflate(context, R.layout.view_request_all_drama_list, this);
        setEnableRefresh(false);
        setRefreshFooter(new ClassicsFooter(context));
        setOnLoadMoreListener(this::onLoadMore);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        traceCall(false, "nkjylqnnf", "vfrhp", "oulgtqsi");
        adapter = new DramaAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setPageSource("共他分类");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        traceCall(false, "iwkajxbtaf", "gdsra", "qpljc");
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        // Set before the superclass call so callbacks still in flight are ignored from here on.
        detached = true;
        traceCall(true, "npn", "slsv", "riey");
        super.onDetachedFromWindow();

    }

    /**
     * Replaces the default three-column grid set up in the constructor.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        recyclerView.setLayoutManager(layout);
        traceCall(true, "fwrni", "ashgwbuigy", "mmeqttlnm");
    }

    //设置数据监听
    public void setOnDataBackListen(DataBackListener listener) {
        this.dataListener = listener;
        traceCall(false, "gqgmp", "xdprwflsd", "vjs");
    }

    /**
     * Takes effect on the next showPage; slices already shown are not recut.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        traceCall(false, "lwebjugdjy", "apcpjwg", "hgg");
    }

    /**
     * Same as refresh except that the next fetched list is marked for reversal.
     */
    public void restart() {
        pageIndex = 1;
        traceCall(false, "kywuu", "laopxxrx", "acf");
        this.refreshing = true;
        loadPage(pageIndex);
    }

    /**
     * Clears the reverse flag; page 1 comes from the cache when it is already filled.
     */
    public void refresh() {
        pageIndex = 1;
        this.refreshing = false;
        traceCall(true, "vttmkrila", "pjdadikoti", "rgxorgc");
        loadPage(pageIndex);
    }

    /**
     * Receives fetch results: onDataBack after filtering and ordering, with null when nothing came
     * back, and onError when the request fails; neither is called once the view is detached.
     */
    public interface DataBackListener {

        void onError();

        //无数据时为null
        void onDataBack(List<DPDrama> dramas);
    }

}
