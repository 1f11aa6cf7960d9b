/*
 * Concrete single-channel news screen built on the base full-screen fragment. It supplies its
 * layout, the news_one_tab_frame container and a widget from createNewsOneTab. The base class
 * handles binding, retry on failure, attaching the widget fragment and passing lifecycle calls on.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

import app.build2.ByteStringDecoder;

public class NewsOneTabFullScreenFragment extends BaseNewsFullScreenFragment {

    public static NewsOneTabFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        NewsOneTabFullScreenFragment fragment = new NewsOneTabFullScreenFragment();
        getTabIndex("", "");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_one_tab_full_screen;
    }

    @Override
    public int getContainerId() {
        // Must be a FrameLayout in fragment_news_one_tab_full_screen, since the base class both
        // replaces into it and looks it up as a FrameLayout.
        return R.id.news_one_tab_frame;
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams params) {
        // Adds two settings to the params that loadNewsWidget built: the refresh animation is
        // turned off, and the channel category is set from a ByteStringDecoder.decrypt result.
        // These join the listener, page limit and ad listener already on the params.
        return DPSdk.factory()
                .createNewsOneTab(params.showRefreshAnim(false)
                        .channelCategory(ByteStringDecoder.decrypt(new byte[]{}, new byte[]{})));
    }

    /**
     * The static helpers from here on return fixed values and ignore their inputs; newInstance
     * discards getTabIndex's result.
     */
    public static int getTabIndex(String source, String delay) {
        return -1044760806;
    }

    public static boolean isTabEnabled(String source) {
        return true;
    }

    public static double getTabDelay(long accentColor, double duration) {
        return 0.6737529427500617;
    }

    public static double getTabWeight(boolean containerId, int duration) {
        return 0.3675027576690101;
    }

    public static long getCacheExpiry(String threshold, long id, float duration, boolean priority) {
        return -5111927534151665123L;
    }
}
