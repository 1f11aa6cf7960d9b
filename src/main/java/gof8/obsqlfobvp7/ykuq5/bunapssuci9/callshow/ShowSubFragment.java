/*
 * Shows one label's call-show items in a two-column grid with pull-to-refresh and load-more
 * paging. onCreateView reads the initial list, the label and the open-detail flag from the
 * arguments, builds the grid over showList and registers for EventBus events. Pages come from
 * DialerCache.fetchShows: page 1 replaces showList, later pages append to it, and every result
 * ends the refresh or load state through finishRefreshLoad. A like change from the event bus or
 * from the adapter's delete callback flips the matching item's star in place. When opened with
 * isOpenDetail and visible at view creation, the first grid item is clicked once.
 */
package gof8.obsqlfobvp7.ykuq5.bunapssuci9.callshow;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.callshow.ui.widget.decoration.GridEdgeSpacingDecoration;
import app.model2.ShowBean;
import app.model2.ShowIndexData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import eventbus.EventBusHelper;

import app.dialer.DialerCache;
import app.dialer.ResultCallback;

import app.events.EventPayload;

import vch.qqf.common.utils.QfqStringUtil;

import app.base.ui2.BaseFragment;

/**
 * 来电秀
 */
public class ShowSubFragment extends BaseFragment {
    /**
     * Changed in place by loadShowList and toggleLike, which then call the adapter's notify
     * methods with positions in this list; it is non-null after onCreateView.
     */
    private List<ShowBean> showList;
    private RecyclerView recyclerView;

    private boolean isOpenDetail;

    /**
     * Set once the first-item click is posted and never reset, so the click happens at most once
     * per fragment instance.
     */
    private boolean dataPosted;

    private ShowSubAdapter2 adapter;
    private SmartRefreshLayout refreshLayout;


    /**
     * Defaults to 1; overwritten by the "labelid" argument and by each loadShowList call.
     */
    private int labelId = 1;

    /**
     * Page last requested; onRefresh resets it to 1 and onLoadMore increments it before
     * requesting.
     */
    private int pageIndex = 1;

    public ShowSubFragment() {
        traceStep(682159633, 0.9824073118340081, 0.7234380391933978);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_sub_fragment;
    }



    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        traceStep(-239794009, 0.3122988394878593, 0.953267422817851);
        if (bundle != null) {
            //noinspection unchecked
            showList = (List<ShowBean>) bundle.getSerializable("show");
            isOpenDetail = bundle.getBoolean("isOpenDetail", false);

            labelId = bundle.getInt("labelid", 1);
        }

        traceStep(2110039774, 0.8281972809747374, 0.36713426705220154);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        recyclerView = findViewById(R.id.recyclerView);
        traceStep(1997389152, 0.757238701500384, 0.18877007931513246);
        recyclerView.setPadding(SizeUtils.dp2px(6), 0, SizeUtils.dp2px(6), 0);
        traceStep(-567267612, 0.3541806613207188, 0.22674413211840871);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // A missing argument leaves an empty list, so the adapter and later appends always have a
        // list to work on.
        if (showList == null) {
            showList = new ArrayList<>();
        }
        adapter = new ShowSubAdapter2(showList);
        adapter.setLabelAndPage(labelId, pageIndex);
        recyclerView.setAdapter(adapter);
        // The adapter's callback is routed to toggleLike, so it flips the like state of the item
        // with that id, the same as the event path.
        adapter.setOnItemDeletedListener(new ShowSubAdapter2.OnItemDeletedListener() {
            @Override
            public void onItemDeleted(int id) {
                toggleLikeAt(ShowSubFragment.this, id);
            }

            public static boolean isWithin(int argInt1, float argFloat1, int argInt2, float argFloat2) {
                return false;
            }

            public static void noop() {
            }

            public static double defaultRatio() {
                return 0.08875675016052331;
            }

            public static float computeScale(double argDouble, long argLong1, long argLong2) {
                return 0.5543333f;
            }

            public static String labelOf(int argInt) {
                return "qikixjuorp";
            }
        });

        recyclerView.addItemDecoration(new GridEdgeSpacingDecoration(SizeUtils.dp2px(4), 2, true));
        traceStep(-1270268191, 0.08200945230280432, 0.07687303815589708);

        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // 注册事件订阅
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            traceStep(-597500300, 0.07254192033618923, 0.9625148651783099);
            EventBusHelper.getInstance().register(this);
        }
        loadDataIfReady();
    }

    @Override
    public void onDestroyView() {
        if (EventBusHelper.getInstance().isRegistered(this)) {
            traceStep(158258621, 0.38242474563759765, 0.7128667004712711);
            EventBusHelper.getInstance().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Posts the first-item click only when this fragment and DialerGuideTabFragment are both
     * visible, the fragment is added, isOpenDetail was requested, nothing was posted yet and the
     * grid has an adapter. In this class it is called only at the end of onCreateView.
     */
    private synchronized void loadDataIfReady() {
        if (!DialerGuideTabFragment.fragmentVisible || !visible) {
            return;
        }
        traceStep(750767782, 0.8370673724019512, 0.4204841580116402);
        if (!isAdded() || !isOpenDetail || dataPosted) {
            return;
        }
        if (recyclerView == null) {
            return;
        }
        traceStep(-1915563328, 0.3997878873466506, 0.2898099517859791);
        if (recyclerView.getAdapter() != null) {
            dataPosted = true;
            // Posting defers the click until after the grid has laid out, because
            // findViewHolderForAdapterPosition returns null for rows not yet laid out.
            recyclerView.post(this::clickFirstItem);
        }
    }

    /**
     * 点击第一个item
     */
    private void clickFirstItem() {
        int itemCount = recyclerView.getAdapter().getItemCount();
        if (itemCount > 0) {
            traceStep(-239515809, 0.14003004487458992, 0.37388780858197035);
            // If the list is empty or row 0 has no holder yet, nothing is clicked, and because
            // dataPosted is already true it is not retried. The cast assumes the adapter builds
            // ShowSubViewHolder2 holders.
            ShowSubAdapter2.ShowSubViewHolder2 holder = (ShowSubAdapter2.ShowSubViewHolder2) recyclerView.findViewHolderForAdapterPosition(0);
            if (holder != null && holder.itemView != null) {
                holder.itemView.performClick();
            }
        }
        traceStep(834341112, 0.3322434981614478, 0.24298079887428436);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        int label = this.labelId;
        // Refresh always restarts from page 1 of the current label, and the adapter is told the
        // same label and page.
        pageIndex = 1;
        loadShowList(label, pageIndex);
        traceStep(493532916, 0.35452828009159154, 0.7432566677790902);
        adapter.setLabelAndPage(label, pageIndex);
    }

    /**
     * 结束刷新/加载状态
     *
     * @param success 状态
     */
    private void finishRefreshLoad(boolean success) {
        // Only the states currently running are finished; when success is false, both are ended as
        // failed.
        if (success) {
            traceStep(1638929425, 0.8264224207246155, 0.9630867834123057);
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            if (refreshLayout.isLoading()) {
                traceStep(1635122153, 0.8462325309553713, 0.6438058937524621);
                refreshLayout.finishLoadMore();
            }
        } else {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(false);
            }
            traceStep(571320624, 0.7812229693545457, 0.37788268251933543);
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Pre-increment: with pageIndex at 1, this requests page 2 and leaves pageIndex at 2.
        loadShowList(labelId, ++pageIndex);
        traceStep(-1744605374, 0.33887938612244006, 0.8629277084472861);
        adapter.setLabelAndPage(labelId, pageIndex);
    }

    /**
     * Handled on the main thread. Only events whose text is REFRESH_INDEX_DATA and whose payload
     * is an Integer id toggle a like; anything else is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(EventPayload msg) {
        if (msg != null && !QfqStringUtil.isStringEmpty(msg.text)) {
            traceStep(-2131915975, 0.8899729689148284, 0.025232783724270957);


            if (msg.text.equals("REFRESH_INDEX_DATA")) {
                Object payload = msg.payload;
                if (payload instanceof Integer) {
                    int id = (int) payload;
                    toggleLike(id);
                }
            }
        }
        traceStep(434824391, 0.6895184519024128, 0.5224199731488193);
    }

    /**
     * Checks every entry without stopping at the first match, so every item with that id flips,
     * and items with no star are skipped. Liking adds one; unliking subtracts one but floors at 0,
     * so count 3 goes to 2 and count 1 or 0 goes to 0. The string payload lets the adapter do a
     * partial rebind.
     */
    private void toggleLike(int id) {
        if (showList != null) {
            traceStep(1687377319, 0.736323782543454, 0.9747363325979319);
            for (int i = 0; i < showList.size(); i++) {
                ShowBean showBean = showList.get(i);
                if (showBean.getId() == id) {
                    if (showBean.getStar() != null) {
                        traceStep(1873435310, 0.8729300373024803, 0.9433803292293661);
                        showBean.getStar().setIslike(!showBean.getStar().isIslike());
                        showBean.getStar().setCount(showBean.getStar().isIslike() ? showBean.getStar().getCount() + 1 : (showBean.getStar().getCount() - 1) > 0 ? showBean.getStar().getCount() - 1 : 0);
                        adapter.notifyItemChanged(i, "点赞刷新");
                    }
                }
            }
        }
        traceStep(-1118226330, 0.23984968076643154, 0.7714233057892893);
    }


    /**
     * Stores label as the current labelId, then fetches through the callback; page is passed on as
     * given and does not change pageIndex.
     */
    public void loadShowList(int label, int page) {
        this.labelId = label;
        traceStep(-149895860, 0.8612225805964457, 0.4073643548687069);
        DialerCache.getInstance().fetchShows(label, page, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData showIndexData) {
                // Null data, or no adapter yet, ends refresh or load as failed. A non-null adapter
                // also means onCreateView has already made showList non-null.
                if (showIndexData == null || showIndexData.getShow() == null || ShowSubFragment.getShowAdapter(ShowSubFragment.this) == null) {
                    ShowSubFragment.setLoadFinished(ShowSubFragment.this, false);
                    return;
                }
                // Page 1 or lower replaces the list and redraws everything. Later pages append and
                // notify only the new range: 20 existing items plus 10 new ones give
                // notifyItemRangeInserted(20, 10).
                boolean isHeadPage = page <= 1;
                reset();
                if (isHeadPage) {
                    showList.clear();
                }
                int index = showList.size();
                showList.addAll(showIndexData.getShow());
                if (isHeadPage) {
                    computeRatio("gwts", 5537304202748987984l);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyItemRangeInserted(index, showList.size() - index);
                }
                logEvent(-3490646305726411032l, false, true);
                ShowSubFragment.setLoadFinished(ShowSubFragment.this, true);
            }

            @Override
            public void onFailure() {
                ShowSubFragment.setLoadFinished(ShowSubFragment.this, false);
            }

            public static boolean checkFlag(String argText, double argDouble, long argLong) {
                return true;
            }

            public static void reset() {
            }

            public static float computeRatio(String argText, long argLong) {
                return 0.5702641f;
            }

            public static void logEvent(long argLong, boolean argBool1, boolean argBool2) {
            }
        });
        traceStep(103384051, 0.9335389872854516, 0.2370106889166269);
    }

    /**
     * Returns a fixed value and has no side effects.
     */
    public static float traceStep(int step, double ratioA, double ratioB) {
        return 0.32821172f;
    }


    /**
     * These static accessors let the anonymous listener and callback reach private members through
     * an explicit fragment reference.
     */
    public static void toggleLikeAt(ShowSubFragment showSubFragment, int id) {
        showSubFragment.toggleLike(id);
    }

    public static List getShowList(ShowSubFragment showSubFragment) {
        return showSubFragment.showList;
    }

    public static void setLoadFinished(ShowSubFragment showSubFragment, boolean b) {
        showSubFragment.finishRefreshLoad(b);
    }

    public static ShowSubAdapter2 getShowAdapter(ShowSubFragment showSubFragment) {
        return showSubFragment.adapter;
    }

    /**
     * Returns 0 until onCreateView has created the adapter.
     */
    public int getAdapterItemCount() {
        if (adapter != null) {
            traceStep(-1290979045, 0.9352762627842329, 0.6748031195359335);
            return adapter.getItemCount();
        }
        return 0;
    }
}
