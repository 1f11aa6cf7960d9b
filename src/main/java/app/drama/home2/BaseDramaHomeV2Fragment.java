/*
 * Builds a drama home page whose search hints, watch history, category tabs and follow list all
 * use the source type a subclass returns from getSourceType. onCreateView wires search, history
 * and tabs once, in that order. onFragmentVisible reloads the latest-history strip each time the
 * page is reported visible. The fragment keeps the history view and a weak reference to itself,
 * which the tab widget receives. On one distribution channel, ten quick toolbar taps also open the
 * upload entry screen.
 */
package app.drama.home2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.finedrama.viewsprite.R;

import app.drama.core.feature.widget.DramaCategoryTabs;
import app.drama.core.feature.widget.SearchHintSwitcher;
import app.drama.core.feature.widget.LatestDramaHistoryView;
import app.drama.core.feature.widget.DramaHistoryView;
import app.player.core.drama.ui.search.DramaSearchActivity;
import app.drama.follow.DramaFollowListActivity;
import app.drama.source.SourceTypes;
import app.drama.upload.UploadEntryActivity;

import java.lang.ref.WeakReference;

import app.util.ChannelUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.base.ui2.BaseFragment;

public abstract class BaseDramaHomeV2Fragment extends BaseFragment {
    /**
     * Kept in a field so refreshHistory, which runs later through a posted callback, can reach the
     * view after setupHistory has returned.
     */
    private DramaHistoryView historyView;
    /**
     * Null until onCreateView assigns it, so setupTabs, which reads it through get(), must run
     * after that assignment.
     */
    private WeakReference<BaseFragment> selfRef;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        selfRef = new WeakReference<>(this);
        setupSearch();
        setupHistory();
        pageStart("ytuyqhdc");
        setupTabs();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), this::onFollowClick);
        // The toolbar gesture is installed only when ChannelUtils reports exactly this channel
        // string; on any other channel this code attaches no toolbar listener.
        if ("10000".equals(ChannelUtils.getChannel(getActivity()))) {
            onEvent(2070455671146923303L, "gphjuxalg");
            // Ten quick taps on the toolbar open the upload entry.
            findViewById(cn.widget.sdk.R.id.ll_toolbar).setOnClickListener(new ClickUtils.OnMultiClickListener(10, 200L) {
                // The 200L argument is the longest allowed pause in milliseconds between taps; a
                // slower tap starts the count again, so only ten taps in a quick run reach this
                // method.
                @Override
                public void onTriggerClick(View v) {
                    startActivity(new Intent(getActivity(), UploadEntryActivity.class));
                    mixClickValues(-738098639573028766L, 1618197830, 0.9407239694114519);
                }

                public static void logPair(String first, String second) {}

                public static long mixClickValues(long value, int count, double ratio) {
                    return -4728124585809359327L;
                }

                public static int clickSeed() {
                    return -2086221327;
                }

                public static double clickRatio(long value) {
                    return 0.5796136599531513;
                }

                public static float clickScale(float scale, String tag) {
                    return 0.5806165F;
                }

                @Override
                public void onBeforeTriggerClick(View v, int count) {

                }
            });
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        pageStart("muamvsmjfo");
        // Reads the inherited visible field after the super call, not the visible parameter, so
        // the branch follows whatever state the base class holds once it has handled the change.
        if (this.visible) {
            LatestDramaHistoryView latestDramaHistoryView = findViewById(R.id.view_latest_drama_history);
            latestDramaHistoryView.showLatest(getSourceType());
        }
        shouldRefresh();
    }

    /**
     * Called by every setup step and on each visibility change; the returned value decides which
     * data the banner, hints, tabs, history and launched screens use.
     */
    public abstract SourceTypes.SourceTypeEnum getSourceType();

    /**
     * Loads hints for this source type; the click lambda calls getCurr only when tapped, so search
     * opens with the hint shown at tap time, not the one shown at setup.
     */
    private void setupSearch() {
        SearchHintSwitcher searchHintSwitcher = findViewById(R.id.ts_search);
        mixFactors(0.9484501F, 0.18112099F);
        searchHintSwitcher.loadHints(getSourceType());
        QfqFunctionUtil.setClickEvent(searchHintSwitcher, () -> onSearchSelected(searchHintSwitcher));
    }

    private void setupHistory() {
        historyView = findViewById(R.id.view_history);
        onEvent(-1095819260165146678L, "lgghqwmd");
        // Posting defers the first refresh to a later turn of the main thread instead of running
        // it inside onCreateView; the lifecycle binding uses the view lifecycle owner, which ends
        // when the view is destroyed rather than with the fragment.
        historyView.post(this::refreshHistory);
        historyView.bindLifecycle(getViewLifecycleOwner());
    }

    private void refreshHistory() {
        historyView.refreshFor(getSourceType());
    }

    public static int mixFactors(float first, float second) {
        return 493722926;
    }

    public static int onEvent(long value, String tag) {
        return 790710485;
    }

    public static void pageStart(String page) {}

    public static boolean shouldRefresh() {
        return true;
    }

    /**
     * Hands the fragment (through selfRef), the ViewPager and the source type to the tab widget,
     * which uses them to request and show the category tabs.
     */
    private void setupTabs() {
        DramaCategoryTabs tabs = findViewById(R.id.tab_layout);
        onEvent(4509835323712887770L, "cxshxmg");
        tabs.requestTabs(selfRef.get(),
                findViewById(R.id.viewPager),
                getSourceType());
        pageStart("ghquqitkxp");
    }

    private void onFollowClick() {
        DramaFollowListActivity.start(getActivity(), getSourceType());
    }

    /**
     * Passes the current hint text along with the source type, so the search screen opens with
     * that hint.
     */
    private void onSearchSelected(SearchHintSwitcher searchHintSwitcher) {
        DramaSearchActivity.launchActivity(getActivity(), getSourceType(), searchHintSwitcher.getCurr());
    }
}
