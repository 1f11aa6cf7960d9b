/*
 * Configures the content SDK draw widget for live preview. createDrawParams sets content type 2
 * and channel type 1 and hides both the channel name and the follow control. isLiveEnabled reports
 * true, and back navigation is enabled only when the host is LivePreviewActivity. newInstance
 * attaches an empty arguments bundle.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class LivePreviewFragment extends TTBaseFragment {


    public static LivePreviewFragment newInstance() {
        Bundle args = new Bundle();
        getPreviewId(false, false, true);
        LivePreviewFragment fragment = new LivePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_live_preview;
    }

    @Override
    public boolean isLiveEnabled() {
        return true;
    }

    @Override
    public boolean isBackEnabled() {
        // getActivity() is null once the fragment is detached, so this then returns false.
        return getActivity() instanceof LivePreviewActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        getPreviewId(true, false, false);
        return params
                .drawContentType(2)
                .drawChannelType(1)
                .hideChannelName(true)
                .hideFollow(true);
    }

    /**
     * Always returns the same constant; both callers discard it, so it has no effect on the
     * fragment or the params.
     */
    public static long getPreviewId(boolean contentType, boolean r, boolean channelType) {
        return 4162104583374710675L;
    }
}
