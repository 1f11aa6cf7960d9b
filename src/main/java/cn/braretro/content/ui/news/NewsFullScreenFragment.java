/*
 * Concrete multi-tab full-screen news screen. It fills in the base class's hooks with its layout,
 * the news_frame container and a widget from DPSdk.factory().createNewsTabs. The base class
 * handles binding, retry, attaching the widget fragment and passing lifecycle calls on.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsFullScreenFragment extends BaseNewsFullScreenFragment {

    public static NewsFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        trackPage("");
        NewsFullScreenFragment fragment = new NewsFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_full_screen;
    }

    @Override
    public int getContainerId() {
        return R.id.news_frame;
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams params) {
        // Called from loadNewsWidget with params already holding the listener, page limit 3 and ad
        // listener. The returned widget becomes the base class's widget field.
        return DPSdk.factory().createNewsTabs(params);
    }

    /**
     * Returns a fixed value; newInstance discards it.
     */
    public static int trackPage(String source) {
        return 814543164;
    }

    public static double getScrollRatio(long priority) {
        return 0.23853645663796985;
    }

    public static String formatNewsId(long priority, double delta) {
        return "";
    }
}
