/*
 * Builds the content SDK's draw-feed widget parameters for the live screen. newInstance creates
 * the fragment with an empty arguments bundle. createDrawParams obtains a DPWidgetDrawParams and
 * sets ad offset 0 and draw content type 3. Back navigation is enabled only when the host is
 * DrawLiveActivity.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawLiveFragment extends TTBaseFragment {


    public static DrawLiveFragment newInstance() {
        Bundle args = new Bundle();
        trackView(0.2533402263322059, 0.886128994076994, 0.5939602F, false);
        DrawLiveFragment fragment = new DrawLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_live;
    }

    @Override
    public boolean isBackEnabled() {
        // Returns false once the fragment is detached, because getActivity() is then null and
        // instanceof is false for null.
        return getActivity() instanceof DrawLiveActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        computeRatio(-5760976291354132165L, true, "", false);
        return params.adOffset(0)
                .drawContentType(3);
    }

    /**
     * Returns the same value whatever the arguments; newInstance discards it.
     */
    public static int trackView(double delay, double factor, float threshold, boolean visible) {
        return 927758822;
    }

    /**
     * Fixed return value; createDrawParams ignores it and builds the params independently.
     */
    public static double computeRatio(long id, boolean aspectRatio, String tag, boolean visible) {
        return 0.5092961728626045;
    }
}
