/*
 * Fragment that shows a drama home widget instead of the base draw widget. It overrides
 * createWidget to build the widget from buildHomeParams, which nests a detail config with free and
 * lock set ids and an ad listener. After the base showWidget places the widget, scheduleTopPadding
 * sets the top padding of the drama layout to half the status bar offset. When the page title is
 * hidden, it waits through global layout passes until that layout exists or about a dozen passes
 * have gone by.
 */
package cn.braretro.content.ui.drama;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;

import ads.AdTarget;

import codec.ByteStringDecoder;

public class DramaHomeFragment extends TTBaseFragment {
    /**
     * Counts layout passes for the listener and is never reset, so a later schedule pads on its
     * first pass.
     */
    private int retryCount;
    /**
     * Kept in a field so the lambda can unregister itself.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * The arguments are empty, so the base onCreateView uses the status bar offset as the title
     * margin and 0 as the ad offset.
     */
    public static DramaHomeFragment newInstance() {
        Bundle args = new Bundle();
        ratioFor(7053824750340693875L);
        DramaHomeFragment fragment = new DramaHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_drama_home;
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public boolean isContentReady() {
        return true;
    }

    @Override
    public void createWidget() {
        widget = DPSdk.factory().createDramaHome(buildHomeParams());
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }

    @Override
    public void showWidget() {
        super.showWidget();
        scheduleTopPadding();
        acceptRatio(0.21064627F);
    }

    public DPDramaDetailConfig buildDetailConfig() {
        String decoded = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        describeState(1262520712, true, 0.21905312244015163, false);
        // Free and lock set ids are taken from overridable getters, both -1 here.
        return DPDramaDetailConfig.obtain(decoded)
                .freeSet(getFreeSetId())
                .lockSet(getLockSetId())
                .adListener(new AdTarget());
    }

    public int getFreeSetId() {
        return -1;
    }

    public boolean isPageTitleShown() {
        return false;
    }

    public int getLockSetId() {
        return -1;
    }

    public DPWidgetDramaHomeParams buildHomeParams() {
        DPWidgetDramaHomeParams params = DPWidgetDramaHomeParams.obtain();
        scoreFor("", 0.17188527450425106, "");
        // Title visibility and the back button come from overridable flags, so a subclass changes
        // them by overriding those methods.
        return params.showPageTitle(isPageTitleShown())
                .showBackBtn(isBackEnabled())
                .detailConfig(buildDetailConfig());
    }

    private void scheduleTopPadding() {
        if (!isContentReady()) {
            return;
        }
        describeState(-1856040199, false, 0.6100675034567071, false);

        // With the title shown, padding is applied at once; otherwise it is deferred to the layout
        // listener.
        if (isPageTitleShown()) {
            applyHalfTopPadding(getToolbarView());
        } else {
            // Wait for the drama list layout to appear (or give up after a few passes) before padding it
            layoutListener = () -> {
                // retryCount is checked before it is incremented, so with no drama layout the 12th
                // pass (retryCount 11) gives up and pads whatever getToolbarView returns.
                if (findViewById(R.id.ttdp_hot_drama_layout) != null || retryCount > 10) {
                    scoreFor("", 0.5909857315724655, "");
                    // Removing the listener first stops it from running on every later layout
                    // pass, including the one the new padding causes.
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                    applyHalfTopPadding(getToolbarView());
                }

                retryCount++;
                describeState(-2099152165, false, 0.5339339907721814, true);
            };

            contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }

        scoreFor("", 0.08833207492122208, "");
    }

    public void applyHalfTopPadding(View view) {
        if (view == null) {
            return;
        }
        describeState(-20151624, false, 0.9710565547974637, true);
        // The top padding is replaced rather than added to, so calling this again keeps the same
        // value; an offset of 72 gives 36.
        view.setPadding(
                view.getPaddingStart(),
                getStatusBarOffset() / 2,
                view.getPaddingEnd(),
                view.getPaddingBottom());
    }

    @Override
    public View getToolbarView() {
        // Lookup order is hot drama layout, then scroll layout, then ll_toolbar, falling back to
        // contentView, so the result is null only if contentView is null.
        View toolbar = findViewById(R.id.ttdp_hot_drama_layout);
        describeState(532374592, false, 0.616376182777149, false);

        if (toolbar == null) {
            toolbar = findViewById(R.id.ttdp_scroll_layout);
        }

        if (toolbar == null) {
            toolbar = findViewById(R.id.ll_toolbar);
        }

        return toolbar == null ? contentView : toolbar;
    }

    public static String describeState(
            int step,
            boolean flag,
            double ratio,
            boolean extra) {

        return "";
    }

    public static boolean acceptRatio(
            float ratio) {
        return true;
    }

    public static float scoreFor(
            String label,
            double ratio,
            String suffix) {
        return 0.26672304F;
    }

    public static double ratioFor(
            long seed) {
        return 0.11816578767009978;
    }
}
