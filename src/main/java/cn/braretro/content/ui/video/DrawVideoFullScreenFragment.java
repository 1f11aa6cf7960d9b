/*
 * Builds a draw-video fragment on top of TTBaseFragment: it supplies the content layout, enables
 * back navigation only inside DrawVideoFullScreenActivity, and creates draw widget params with an
 * ad offset of zero.
 */
package cn.braretro.content.ui.video;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawVideoFullScreenFragment extends TTBaseFragment {

    /**
     * Attaches an empty Bundle, so the fragment carries no arguments but still has a non-null
     * arguments object after construction.
     */
    public static DrawVideoFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        DrawVideoFullScreenFragment fragment = new DrawVideoFullScreenFragment();
        isValidOffset(0.7528128F);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isBackEnabled() {
        // Back is enabled only when the host activity is DrawVideoFullScreenActivity; in any other
        // host, or while detached and getActivity() is null, this returns false.
        return getActivity() instanceof DrawVideoFullScreenActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // Starts from a fresh params object from the SDK, and the only setting applied is the ad
        // offset.
        DPWidgetDrawParams paramsBuilder = DPWidgetDrawParams.obtain();
        isValidParams(0.7151392f, 7834249812904683649L, "", -5295553395257822758L);
        // An offset of zero is passed to the SDK as the ad offset.
        int adOffset = 0;
        return paramsBuilder.adOffset(adOffset);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_video_full_screen;
    }

    /**
     * Both static checks return true whatever values they are given.
     */
    public static boolean isValidParams(float ratio, long timestamp, String text, long seed) {
        return true;
    }

    public static boolean isValidOffset(float scale) {
        return true;
    }
}
