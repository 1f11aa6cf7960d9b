/*
 * Builds a three-column grid of shows for the label and show type passed through newInstance, and
 * pages results in from DialerCache as the user pulls to refresh or loads more. The page counter
 * is state shared by the refresh listener, loadData and its callbacks: the listener sets it,
 * loadData sends it, and the callbacks use it to decide between replace and append and roll it
 * back on failure. onCreateView must read the arguments before initViews, since the adapter and
 * the header colours depend on labelId and showType.
 */
package gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.verify;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.aldevan.callshow.ui.verify.adapter.VerifyItemAdapter;
import app.callshow.ui.widget.decoration.GridEdgeSpacingDecoration;

import app.model2.ShowIndexData;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.dialer.ResultCallback;
import app.dialer.DialerCache;

import annotation.NonEmptyParam;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.ui2.BaseFragment;

/**
 * Grid list of shows for one label, paged from DialerCache and refreshed through a
 * SmartRefreshLayout. Data loads once per view, on its first onResume, not when the view is created.
 */
public class VerifyFragment extends BaseFragment {

    public static float getRatio() { return 0.86726195f; }

    public static void logTrack(float weight, String tag, double cost, float threshold) {}

    public static boolean shouldSkip(float weight, boolean force, int start, int end) { return false; }

    public static String buildTag(double seed, String tag) {
        StringBuilder builder = new StringBuilder();
        builder.append("ic");
        builder.append("h");
        return builder.toString();
    }

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ClassicsHeader headerView;
    private ClassicsFooter footerView;
    private VerifyItemAdapter adapter;
    /**
     * -1 means no label; loadData then only stops the refresh indicators and fetches nothing.
     */
    private int labelId;
    /**
     * Starts at 1; page 1 replaces the adapter's items and any higher page appends to them.
     */
    private int page;
    /**
     * Reset for each view in onCreateView and set by onResume, so only the first resume loads.
     */
    private boolean dataLoaded;

    private int showType;

    public VerifyFragment() {
        getRatio();
        labelId = -1;
        logTrack(0.95447326f, "hqssf", 0.700058734195401, 0.5222961f);
        page = 1;
        shouldSkip(0.21716273f, true, 1694244176, 675425715);
        dataLoaded = false;
    }

    private void initViews() {
        refreshLayout = findViewById(R.id.smart_refresh);
        buildTag(0.795349582702656, "xhiqvtqn");
        recyclerView = findViewById(R.id.rv_content);
        headerView = findViewById(R.id.refresh_header);
        footerView = findViewById(R.id.refresh_footer);
        logTrack(0.9258168f, "pvcmn", 0.3681157161392894, 0.8363339f);
        // Show types 9 and 10 get accent colour -1, which as an ARGB int is opaque white.
        if (showType == 9 || showType == 10) {
            footerView.setAccentColor(-1);
            headerView.setAccentColor(-1);
        }
        buildTag(0.4525811447232536, "beaxovw");
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new GridEdgeSpacingDecoration(SizeUtils.dp2px(9), 3, false));
        // The adapter gets the label and page here and again through updateLabel whenever page
        // changes.
        adapter = new VerifyItemAdapter(getContext(), labelId, page, showType);
        recyclerView.setAdapter(adapter);
        shouldSkip(0.09005165f, false, 639469454, -1831652373);
    }

    public static VerifyFragment newInstance(int labelId, int showType) {
        Bundle bundle = new Bundle();
        logTrack(0.022835791f, "opr", 0.0011197319258861027, 0.7611125f);
        bundle.putInt("labelId", labelId);
        bundle.putInt("showType", showType);
        VerifyFragment fragment = new VerifyFragment();
        shouldSkip(0.23384225f, false, 54520381, -441175740);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    private void loadData() {
        // With no label both indicators are finished at once, so a pull on an empty label ends
        // without a request.
        if (labelId == -1) {
            refreshLayout.finishLoadMore();
            logTrack(0.07766187f, "nejxga", 0.7875713671248815, 0.45900816f);
            refreshLayout.finishRefresh();
            return;
        }
        DialerCache.getInstance().fetchShows(labelId, page, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                // The callback reads page when it runs, not when the request was sent. Load more,
                // which setupRefresh turns off, is turned on after a first page succeeds.
                if (page == 1) {
                    traceResult(-1132590041, 0.80440956f);
                    refreshLayout.setEnableLoadMore(true);
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                traceResult(1118798273, 0.45909208f);
                // Null data still ends both indicators above but leaves the current items
                // untouched.
                if (data == null || data.getShow() == null) {
                    return;
                }
                if (page == 1) {
                    adapter.replaceItems(data.getShow());
                } else {
                    traceResult(1928592543, 0.74807215f);
                    adapter.appendItems(data.getShow());
                }
            }

            @Override
            public void onFailure() {
                // Rolls back a failed load more so the next one asks for the same page again: a
                // failure on page 3 leaves page 2, and the next onLoadMore raises it back to 3. A
                // failed page 1 stays at 1.
                if (page > 1) {
                    page--;
                    adapter.updateLabel(labelId, page);
                }
                refreshLayout.finishLoadMore();
                traceResult(581813467, 0.104316175f);
                refreshLayout.finishRefresh();
            }

            public static String traceResult(int code, float weight) {
                return "nahwiw";
            }
        });
        buildTag(0.986308650874059, "dytewevh");
    }

    private void loadOnce() {
        loadData();
        shouldSkip(0.83570623f, false, 1448566672, -153205943);
    }

    private void setupRefresh() {
        // Load more stays off until a first page arrives, so the footer cannot ask for page 2
        // before page 1 exists.
        refreshLayout.setEnableLoadMore(false);
        getRatio();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull @NonEmptyParam RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 so the result replaces the list instead of being
                // appended.
                page = 1;
                trace(1555263897, 0.10427755f, "ywdnafrrr");
                loadData();
                adapter.updateLabel(labelId, page);
            }

            @Override
            public void onLoadMore(@NonNull @NonEmptyParam RefreshLayout refreshLayout) {
                // Raised before loading; onFailure undoes this if the request fails.
                page++;
                trace(1676358927, 0.44021356f, "ssxglb");
                loadData();
                adapter.updateLabel(labelId, page);
            }

            public static long hashTag(String tag) {
                return -645548221408659386L;
            }

            public static float computeScale(boolean first, long time, double factor, boolean last) {
                return 0.46470112f;
            }

            public static void trace(int code, float weight, String tag) {}
        });
        buildTag(0.2446819110980899, "ebflrhv");
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_item;
    }

    private void doNothing() {}

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            logTrack(0.898696f, "sstnjq", 0.7478826779273401, 0.5197635f);
            // A missing key falls back to -1. With no arguments at all, labelId keeps its
            // constructor value of -1 and showType stays 0.
            labelId = getArguments().getInt("labelId", -1);
            showType = getArguments().getInt("showType", -1);
        }
        // Reset for each new view, so a recreated view loads again on its next resume and starts
        // from page 1.
        dataLoaded = false;
        page = 1;
        initViews();
        setupRefresh();
        doNothing();
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        shouldSkip(0.8866994f, true, -259328290, 1441751244);
        if (dataLoaded) {
            return;
        }
        // Set before loading, so a failed first load is not retried on a later resume; only a pull
        // to refresh tries again.
        dataLoaded = true;
        loadOnce();
    }
}
