/*
 * Shows the content SDK's draw video feed in a fragment whose layout also holds the round red
 * packet view. The overrides give the feed default draw parameters and the red packet layout. Once
 * the content view is created, the red packet view is found and bound to this fragment.
 */
package clib.core.video.round_redpacket.ui.cjs_show;

import android.os.Bundle;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

/**
 * The content SDK's full-screen video feed with the round red packet over it.
 */
public class CsjShowFragment extends TTBaseFragment {

    public static CsjShowFragment newInstance() {
        CsjShowFragment fragment = new CsjShowFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // Default parameters, so no custom settings are applied to the feed.
        return DPWidgetDrawParams.obtain();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_round_redpacket_show;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The parent's onCreateView runs first so that the layout exists before the red packet
        // view is looked up in it.
        super.onCreateView(savedInstanceState);
        RoundRedPacketView redPacketView = findViewById(R.id.view_round_red_packet);
        redPacketView.bindLifecycle(this);
    }
}
