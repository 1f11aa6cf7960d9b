/*
 * Builds a drama home screen whose setup waits on a callback. onCreateView asks
 * RewardMissionManager for free-video control data, and only the reply runs initHistory, which
 * fills the history view, sets up the three-column drama grid, builds the tab grid, starts the
 * first category load and binds the toolbar. Tab taps reload dramaListView with the tapped
 * category id, and the list's data listener switches between the list and an empty text view. When
 * the reply carried a theatrical id, page two of the list gets one extra full-width entry item
 * inserted at a row boundary. The tab list, the selected index and the ids taken from the reply
 * and from the first page are shared across these steps.
 */
package app.drama.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.viewsprite.R;

import app.drama.core.ui.widget.RequestAllDramaListView;
import app.ellatia.client.widget.DramaHomeToolbar;
import app.drama.core.feature.widget.LatestDramaHistoryView;
import app.drama.core.feature.widget.DramaHistoryView;
import app.drama.source.SourceTypes;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import catalog.api.DramaRepository;

import app.drama.mission.RewardMissionManager;

import entity.DramaItem;
import entity.TabItem;

import app.base.ui2.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 短剧首页
 */
public class DramaHomeFragment2 extends BaseFragment {
    private DramaHistoryView historyView;
    private RequestAllDramaListView dramaListView;
    /**
     * Holds the tab models shown in the five-column tab grid; the tab adapter and the spacing
     * decoration both read its size.
     */
    private List<TabItem> tabItems = new ArrayList<>();
    private View emptyView;
    /**
     * Index into tabItems of the highlighted tab, kept in step with the selected flags on the
     * TabItem objects.
     */
    private int selectedTabIndex = 0;
    /**
     * Taken from the first item of page one, and passed to the toolbar in initHistory.
     */
    private String categoryId;
    /**
     * A non-empty value from the reply lets page two receive the entry item.
     */
    private String theatricalId;

    /**
     * Every history, toolbar and latest-history call in this fragment passes this fixed source
     * type.
     */
    private SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_CDP;
    }

    /**
     * The arguments bundle is empty, and nothing in this fragment reads it.
     */
    public static DramaHomeFragment2 newInstance() {
        Bundle args = new Bundle();
        DramaHomeFragment2 fragment = new DramaHomeFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_cdp_drama_home;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // All view setup runs in handleTheatricalInfo, so until fetchFreeVideoControl invokes this
        // callback the history, list and tabs stay unbound.
        RewardMissionManager.getInstance().fetchFreeVideoControl(this::handleTheatricalInfo);
    }

    private void handleTheatricalInfo(JSONObject response) {
        // 获取剧场ID
        theatricalId = response == null ? null : response.optString("kstheatricalID");
        // Setup runs even on a null response, so the page still builds, just without the
        // theatrical id.
        initHistory();
    }

    // 是否需要免费视频
    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (!isVisible) return;
        // The latest-history view appears only when the fragment is visible and the repository
        // flag is set; clearing the flag first means later visibility changes skip it until the
        // flag is set again.
        if (!DramaRepository.getInstance().isEnabled()) return;
        DramaRepository.getInstance().setEnabled(false);
        LatestDramaHistoryView latestHistoryView = findViewById(R.id.view_latest_drama_history);
        latestHistoryView.showLatest(getSourceType());
    }

    /**
     * Order matters: initDramaList must run before initTabs, because initTabs ends with
     * dramaListView.loadCategory and needs the list view found and its data listener installed.
     * The toolbar is bound last, with whatever categoryId holds at that moment.
     */
    private void initHistory() {
        // 初始化历史
        historyView = findViewById(R.id.view_history);
        historyView.refreshFor(getSourceType());
        historyView.bindLifecycle(getViewLifecycleOwner());

        // 设置短剧列表
        initDramaList();

        // 初始化分类标签
        initTabs();
        DramaHomeToolbar homeToolbar = findViewById(R.id.view_drama_home_toolbar);
        homeToolbar.bindTabs(getSourceType(), categoryId);
    }

    /**
     * Items of view type 1 span the whole three-column row and every other type takes one cell;
     * the listener installed here switches between the list and the empty text and patches page
     * two.
     */
    private void initDramaList() {
        emptyView = findViewById(R.id.tv_data_empty);
        dramaListView = findViewById(R.id.view_drama_list);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 获取当前 Item 的类型
                int itemType = dramaListView.getItemType(position);
                // 如果是类型 1，占据全部 3 个跨度
                if (itemType == 1) return 3;
                // 否则占据 1 个跨度
                return 1;
            }
        });
        dramaListView.setLayoutManager(manager);

        dramaListView.setOnDataBackListen(new RequestAllDramaListView.DataBackListener() {
            @Override
            public void onError() {
                // A failed load of any page hides the list behind the empty text.
                showEmptyTabState();
            }

            @Override
            public void onDataLoaded(int loadedPage, List<DramaItem> result) {
                // An empty later page is ignored so that items already shown stay visible; only an
                // empty first page switches to the empty text.
                if (result == null || result.size() <= 0) {
                    if (loadedPage == 1) showEmptyTabState();
                    return;
                }
                if (loadedPage == 1) {
                    // Only page one sets categoryId, from its first item's dramaId.
                    categoryId = result.get(0).dramaId;
                    if (emptyView.getVisibility() == View.VISIBLE) {
                        emptyView.setVisibility(View.GONE);
                    }
                    if (dramaListView.getVisibility() != View.VISIBLE) {
                        dramaListView.setVisibility(View.VISIBLE);
                    }
                } else if (loadedPage == 2 && !TextUtils.isEmpty(theatricalId)) {
                    // The entry item carries the theatrical id after the ks_drama_ prefix in its
                    // title, and a fixed dramaId.
                    DramaItem dramaItem = new DramaItem();
                    dramaItem.title = "ks_drama_" + theatricalId;
                    dramaItem.dramaId = "ks_99";
                    // prePosition is how many cells the last grid row already holds before this
                    // page is added.
                    int prePosition = dramaListView.getAdapter().getItemCount() % 3;
                    // With 20 items shown, prePosition is 20 % 3 = 2. A page of 10 gives 10 + 2 >=
                    // 6, so the item goes at index 6 - 2 = 4: four new items fill the partial row
                    // plus one full row, and the full-width item starts the next row. When the
                    // page plus the partial row holds fewer than six items, it is placed first in
                    // the page.
                    int addPosition = result.size() + prePosition >= 6 ? (6 - prePosition) : 0;
                    result.add(addPosition, dramaItem);
                }
            }
        });
    }

    /**
     * The list is cleared and rebuilt on each call, so a recreated view gets the same tabs. The ids
     * are category values passed to loadCategory; -1 is the preselected first tab.
     */
    private void initTabs() {
        tabItems.clear();
        tabItems.add(new TabItem("推荐", -1, true));
        tabItems.add(new TabItem("逆袭", 102));
        tabItems.add(new TabItem("热血", 104));
        tabItems.add(new TabItem("爱情", 99));
        tabItems.add(new TabItem("总裁", 108));
        tabItems.add(new TabItem("家庭", 100));
        tabItems.add(new TabItem("农村", 103));
        tabItems.add(new TabItem("虐爱", 110));
        tabItems.add(new TabItem("猎奇", 101));
        tabItems.add(new TabItem("其他", -2));
        selectedTabIndex = 0;

        // 设置 RecyclerView
        RecyclerView tabRecycler = findViewById(R.id.rv_tab);
        tabRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the last row of the five-column grid gets no bottom gap, and flag is the
                // index where that row starts. With 10 tabs, pre is 0 and flag is 10 - 5 = 5, so
                // positions 0 to 4 get 11dp; with 12 tabs, pre is 2 and flag is 10, leaving the
                // two-item last row flush.
                int pre = tabItems.size() % 5;
                // 获取 View 在列表中的位置
                int position = parent.getChildAdapterPosition(view);
                // 如果不是最后一行，就添加底部间距
                int flag = pre == 0 ? (tabItems.size() - 5) : (tabItems.size() - pre);
                if (position < flag) {
                    outRect.set(0, 0, 0, SizeUtils.dp2px(11));
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        });
        // The span count of 5 must match the divisor 5 used by the decoration above.
        tabRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        tabRecycler.setAdapter(new RecyclerView.Adapter() {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_cdp_drama_home_2_tab_indicator_view, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TabItem item = tabItems.get(position);
                TextView tabView = (TextView) holder.itemView;
                tabView.setText(item.name);

                // 点击后样式的实现
                styleTab(tabView, item.selected);
                // Tapping the already selected tab does nothing. Otherwise the flags on both
                // TabItems flip, both cells are restyled in place without a rebind,
                // selectedTabIndex moves to this position and the list reloads the tapped
                // category.
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                    if (item.id == tabItems.get(selectedTabIndex).id) return;
                    item.selected = true;
                    tabItems.get(selectedTabIndex).selected = false;
                    styleTab((TextView) tabRecycler.findViewHolderForAdapterPosition(selectedTabIndex).itemView, false);
                    // 当前点击的标签的position
                    selectedTabIndex = position;
                    styleTab((TextView) holder.itemView, true);
                    dramaListView.loadCategory(item.id);
                });
            }

            @Override
            public int getItemCount() {
                return tabItems.size();
            }
        });
        // The results of this first load reach the listener set in initDramaList, which is why
        // that method runs earlier.
        dramaListView.loadCategory(tabItems.get(selectedTabIndex).id);
    }

    /**
     * Shows the empty text and hides the list, changing each view only when its visibility
     * differs.
     */
    private void showEmptyTabState() {
        if (emptyView.getVisibility() != View.VISIBLE) {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (dramaListView.getVisibility() == View.VISIBLE) {
            dramaListView.setVisibility(View.GONE);
        }
    }

    /**
     * Selected tabs get 16sp opaque white text on the selected drawable; the others get 15sp grey
     * text on the unselected drawable.
     */
    private void styleTab(TextView tab, boolean selected) {
        tab.setTextSize(selected ? 16f : 15f);
        tab.setTextColor(selected ? 0xFFFFFFFF : 0xFF747474);
        tab.setBackgroundResource(selected ? R.drawable.cdp_drama_home_4_tab_indicator : R.drawable.cdp_drama_home_4_tab_indicator_unselected);
    }

    @Override
    public boolean isReady() {
        // Always reports ready, whether or not the setup callback has run.
        return true;
    }
}
