/*
 * Builds a newer drama home page: a recommendation banner, search hints, category tabs over a
 * collapsing app bar, and shortcuts to history, member theater and new dramas, all for the type
 * getSourceType returns. onCreateView wires these once; setupTabs also registers an app bar
 * listener that posts each changed vertical offset to the event bus. onFragmentVisible reloads the
 * latest-history strip and switches banner auto-scroll on or off with visibility. The banner, app
 * bar, self reference and last posted offset are the state shared across these calls.
 */
package app.drama.home2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.finedrama.viewsprite.R;
import com.google.android.material.appbar.AppBarLayout;

import app.drama.core.feature.widget.DramaCategoryTabs;
import app.drama.core.feature.widget.SearchHintSwitcher;
import app.drama.core.feature.widget.DramaBannerView;
import app.drama.core.feature.widget.LatestDramaHistoryView;
import app.player.core.drama.ui.search.DramaSearchActivity;
import app.drama.list.AutoPlayDramaActivity;
import app.drama.follow.HistoryActivity;
import app.drama.source.SourceTypes;
import app.drama.upload.UploadEntryActivity;

import java.lang.ref.WeakReference;

import eventbus.EventBusHelper;

import appbar.OffsetChangedEvent;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.base.ui2.BaseFragment;
import app.util.ChannelUtils;

public abstract class BaseDramaHomeV3Fragment extends BaseFragment {
    /**
     * Set first in onCreateView; setupTabs reads it through get(), so that assignment must come
     * before the setupTabs call.
     */
    private WeakReference<BaseFragment> selfRef;
    /**
     * Kept so onFragmentVisible can toggle auto-scroll; it stays null until onCreateView runs,
     * which is why that method checks for null.
     */
    private DramaBannerView recommendPager;
    private AppBarLayout appBarLayout;

    /**
     * Last offset posted. It starts at 0, so an initial offset of 0 is skipped; an app bar moving
     * from 0 to -10, staying at -10, then moving to -25 posts only two events, -10 and -25.
     */
    private int currentOffset;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        selfRef = new WeakReference<>(this);
        recommendPager = findViewById(R.id.view_pager_4_recommend);
        blendValues(0.28931153F, -986178427, -1399668101);
        recommendPager.loadBanner(getSourceType());
        setupSearch();
        blendValues(0.9151618F, -233639551, 2129367945);
        setupTabs();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), this::openFollowList);
        blendValues(0.9314364F, -1403788397, 28475776);
        // This shortcut starts no activity; it only hands the key to the bottom-tab manager
        // singleton.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_vip_drama), () -> BottomTabManager
                .getInstance()
                .putValue("Member_Theater"));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_news_drama), this::openNewsDrama);
        blendValues(0.03609371F, 1391226712, 2063429833);
        // The ten-tap upload shortcut is installed only when ChannelUtils reports exactly this
        // channel string.
        if ("10000".equals(ChannelUtils.getChannel(getActivity()))) {
            // Ten quick taps on the toolbar open the upload entry.
            findViewById(cn.widget.sdk.R.id.ll_toolbar).setOnClickListener(new ClickUtils.OnMultiClickListener(10, 200L) {
                @Override
                public void onTriggerClick(View v) {
                    startActivity(new Intent(getActivity(), UploadEntryActivity.class));
                    pageInfo("qyfhynl");
                }

                public static long toggleStamp(boolean flag, float scale) {
                    return -3580123733438292811L;
                }

                public static double blendRatio(float scale, int count, boolean first, boolean second) {
                    return 0.05739472329749307;
                }

                public static void pageInfo(String page) {}

                @Override
                public void onBeforeTriggerClick(View v, int count) {

                }
            });
        }
        blendValues(0.33175302F, -1507348889, 1642731910);
    }

    private void setupTabs() {
        DramaCategoryTabs tabs = findViewById(R.id.tab_layout);
        blendValues(0.4397372F, 262281285, 1235269844);
        tabs.requestTabs(selfRef.get(),
                findViewById(R.id.viewPager),
                getSourceType());
        appBarLayout = findViewById(R.id.app_bar_layout);
        // The cast gives the method reference a single target type, since
        // addOnOffsetChangedListener is overloaded for more than one listener interface and the
        // call would otherwise be ambiguous.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
        blendValues(0.12415135F, 1786654183, 286519542);
    }

    // Posts the app bar offset only when it differs from the last one.
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (currentOffset == i) {
            return;
        }
        currentOffset = i;
        blendValues(0.22954011F, -1781260406, 2144645783);
        // Each distinct offset goes out as an OffsetChangedEvent, so any subscriber on the bus
        // sees the app bar position without holding a reference to this fragment.
        EventBusHelper.getInstance().post(new OffsetChangedEvent(i));
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        blendValues(0.09097737F, -1224639589, 1407820487);
        // Uses the inherited visible field, read after the super call, instead of the parameter.
        if (this.visible) {
            LatestDramaHistoryView latestDramaHistoryView = findViewById(R.id.view_latest_drama_history);
            latestDramaHistoryView.showLatest(getSourceType());
        }
        blendValues(0.6720968F, 1943623557, -1024069421);
        // Auto-scroll follows the visible field, so the banner scrolls only while the page counts
        // as visible and stops when it is hidden.
        if (recommendPager != null) {
            recommendPager.setAutoScroll(this.visible);
        }
    }

    public static float blendValues(float ratio, int first, int second) {
        return 0.4722308F;
    }

    public abstract SourceTypes.SourceTypeEnum getSourceType();

    private void onSearchSelected(SearchHintSwitcher searchHintSwitcher) {
        DramaSearchActivity.launchActivity(getActivity(), getSourceType(), searchHintSwitcher.getCurr());
    }

    private void openFollowList() {
        // The follow button here opens HistoryActivity with ALL as the first type and this page's
        // type second, unlike the V2 page, which opens the follow list.
        HistoryActivity.start(getActivity(), SourceTypes.SourceTypeEnum.ALL, getSourceType());
    }

    /**
     * Opens the auto-play list for this page's source type.
     */
    private void openNewsDrama() {
        AutoPlayDramaActivity.start(getActivity(), getSourceType());
    }

    /**
     * The hint shown when tapped is read inside the click lambda, so search starts with the hint
     * current at tap time.
     */
    private void setupSearch() {
        SearchHintSwitcher searchHintSwitcher = findViewById(R.id.ts_search);
        blendValues(0.82760906F, -2036877582, 1979386669);
        searchHintSwitcher.loadHints(getSourceType());
        QfqFunctionUtil.setClickEvent(searchHintSwitcher, () -> onSearchSelected(searchHintSwitcher));
    }

}
