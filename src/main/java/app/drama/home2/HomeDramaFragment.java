/*
 * Builds the drama home tab: a promotion banner, a search box with rotating hints, category tabs
 * over a ViewPager2, and shortcut entries for follows, member dramas and new dramas. onCreateView
 * wires all of these and must set selfRef before setupTabs, because the tab loader receives its
 * referent. Each visibility change reloads the latest-history view when visible and starts or
 * stops banner auto-scroll. App bar scroll offsets are posted on the event bus as
 * OffsetChangedEvent, but only when the value changes. Every source-dependent call uses the fixed
 * MIX source from getSourceType.
 */
package app.drama.home2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ClickUtils;
import com.finedrama.viewsprite.R;
import com.google.android.material.appbar.AppBarLayout;

import app.drama.core.feature.widget.DramaCategoryTabs;
import app.drama.core.feature.widget.SearchHintSwitcher;
import app.drama.core.feature.widget.DramaBannerView;
import app.drama.core.feature.widget.LatestDramaHistoryView;
import app.player.core.drama.ui.search.DramaSearchActivity;
import app.drama.follow.HistoryActivity;
import app.drama.latest.LatestDramaActivity;
import app.drama.source.SourceTypes;
import app.drama.upload.UploadEntryActivity;

import java.lang.ref.WeakReference;

import eventbus.EventBusHelper;

import appbar.OffsetChangedEvent;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.base.ui2.BaseFragment;
import app.util.ChannelUtils;

public class HomeDramaFragment extends BaseFragment {
    /**
     * Weak self-reference created in onCreateView and passed to the tab loader in setupTabs.
     */
    private WeakReference<BaseFragment> selfRef;
    private DramaBannerView recommendPager;
    private AppBarLayout appBarLayout;
    /**
     * Last offset posted; it starts at 0, so an initial callback reporting 0 posts nothing.
     */
    private int appBarOffset;

    public static HomeDramaFragment newInstance() {
        Bundle args = new Bundle();
        HomeDramaFragment fragment = new HomeDramaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v4;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        selfRef = new WeakReference<>(this);
        recommendPager = findViewById(R.id.view_pager_4_recommend);
        // Promotion loading starts as soon as the view is built, before the fragment is visible.
        recommendPager.loadPromotion();
        setupSearch();
        setupTabs();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), this::openFollowPage);
        // Member dramas are reached by handing "Member_Theater" to BottomTabManager rather than by
        // starting an activity.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_vip_drama), () -> {
            BottomTabManager.getInstance().putValue("Member_Theater");
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_news_drama), this::openNewsDrama);

        // Only on channel "10000": ten toolbar clicks, each within 200 ms of the last, open the
        // upload entry screen.
        if ("10000".equals(ChannelUtils.getChannel(getActivity()))) {
            findViewById(cn.widget.sdk.R.id.ll_toolbar).setOnClickListener(new ClickUtils.OnMultiClickListener(10, 200) {
                @Override
                public void onTriggerClick(View v) {
                    startActivity(new Intent(getActivity(), UploadEntryActivity.class));
                }

                // The intermediate click counts before the tenth are ignored.
                @Override
                public void onBeforeTriggerClick(View v, int count) {

                }
            });
        }

    }

    private void setupSearch() {
        SearchHintSwitcher searchHintSwitcher = findViewById(R.id.ts_search);
        // Search hints are loaded for the MIX source.
        searchHintSwitcher.loadHints(getSourceType());
        QfqFunctionUtil.setClickEvent(searchHintSwitcher, () -> {
            openSearch(searchHintSwitcher);
        });
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        // Reads the inherited visible field after the super call rather than the isVisibleToUser
        // parameter.
        if (visible) {
            LatestDramaHistoryView latestDramaHistoryView = findViewById(R.id.view_latest_drama_history);
            // The latest-history view is reloaded each time the fragment becomes visible, so it
            // reflects dramas watched elsewhere.
            latestDramaHistoryView.showLatest(getSourceType());
        }
        // Null before onCreateView has run; auto-scroll runs only while the fragment is visible.
        if (recommendPager != null) {
            recommendPager.setAutoScroll(visible);
        }
    }

    private void setupTabs() {
        DramaCategoryTabs tabLayout = findViewById(R.id.tab_layout);
        ViewPager2 viewPager = findViewById(R.id.viewPager);
        tabLayout.loadCustomTabs(selfRef.get(), viewPager, getSourceType());

        appBarLayout = findViewById(R.id.app_bar_layout);
        // The lambda's appBarLayout parameter shadows the field of the same name.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            onAppBarOffsetChanged(appBarLayout, verticalOffset);
        });
    }

    private void openSearch(SearchHintSwitcher searchHintSwitcher) {
        // The hint currently shown is passed to the search screen along with the source.
        DramaSearchActivity.launchActivity(getActivity(), getSourceType(), searchHintSwitcher.getCurr());
    }

    private void openFollowPage() {
        // Both source arguments resolve to MIX, because getSourceType is fixed.
        HistoryActivity.start(getActivity(), SourceTypes.SourceTypeEnum.MIX, getSourceType());
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Drops repeated offsets: callbacks of 0, -20, -20, -40 post only -20 and -40.
        if (appBarOffset != verticalOffset) {
            appBarOffset = verticalOffset;
            EventBusHelper.getInstance().post(new OffsetChangedEvent(verticalOffset));
        }
    }

    private void openNewsDrama() {
        LatestDramaActivity.start(getActivity(), getSourceType());
    }

    /**
     * Fixed to MIX and used for hints, tabs, latest history, search, the follow page and new
     * dramas.
     */
    private SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.MIX;
    }

}
