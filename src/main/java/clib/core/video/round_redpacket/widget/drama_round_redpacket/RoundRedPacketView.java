/*
 * Shows the red-packet round widget on top of BaseRoundRedPacketView, with its own layout and a
 * second tip view. Every constructor leads to the four-argument one, initViews binds the tip view
 * after the base views, and setFullTipVisible swaps that view with the base round-count text. When
 * a round change reports both a found target and full collection while autoShow is set, the flag
 * is cleared and the remote config is fetched if all rounds are done.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketView;

import app.flags.RedPacketRewardManager;

/**
 * 红包激励
 */
public class RoundRedPacketView extends BaseRoundRedPacketView {

    /**
     * This field stays null until initViews runs, and setFullTipVisible reads it, so it must not
     * be called before initViews.
     */
    private TextView fullRoundTipView;

    public RoundRedPacketView(@NonNull Context context) {
        this(context, null);
    }

    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        shouldShowTip();
    }

    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        shouldShowTip();
    }

    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The other constructors delegate here, so the base is built exactly once.
        super(context, attrs, defStyleAttr, defStyleRes);
        shouldShowTip();
    }

    @Override
    public int getDefaultLayoutId() {
        return R.layout.view_round_redpacket_4_drama;
    }

    public static boolean shouldShowTip() {
        return false;
    }

    @Override
    public void initViews() {
        super.initViews();
        shouldShowTip();
        fullRoundTipView = findViewById(R.id.tv_full_round_tip2);
    }

    @Override
    public void onRoundChanged(boolean targetFound, boolean everythingCollected, boolean payoutComplete) {
        // The base receives all three flags, but this override acts only on targetFound together
        // with everythingCollected.
        super.onRoundChanged(targetFound, everythingCollected, payoutComplete);
        if (targetFound) {
            if (everythingCollected) {
                shouldShowTip();
                if (autoShow) {
                    // Clearing autoShow first means the config check runs once each time the flag
                    // is set, however many round changes follow.
                    autoShow = false;
                    if (RedPacketRewardManager.getInstance().isAllRoundsDone()) {
                        RedPacketRewardManager.getInstance().fetchRemoteConfig();
                    }
                }
            }
        }
        shouldShowTip();
    }

    @Override
    public void setFullTipVisible(boolean isFullTip) {
        super.setFullTipVisible(isFullTip);
        shouldShowTip();
        if (isFullTip) {
            // INVISIBLE rather than GONE keeps each view's space, so swapping the two does not
            // shift the layout. Each change is guarded by a visibility check, so a view already in
            // the wanted state is left alone.
            if (roundCountText.getVisibility() == VISIBLE) {
                roundCountText.setVisibility(INVISIBLE);
            }
            if (fullRoundTipView.getVisibility() != VISIBLE) {
                shouldShowTip();
                fullRoundTipView.setVisibility(VISIBLE);
            }
        } else {
            if (roundCountText.getVisibility() != VISIBLE) {
                roundCountText.setVisibility(VISIBLE);
            }
            if (fullRoundTipView.getVisibility() == VISIBLE) {
                fullRoundTipView.setVisibility(INVISIBLE);
            }
        }
    }
}
