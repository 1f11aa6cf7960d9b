package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Locale;

import clib.core.video.round_redpacket.R;

import app.flags.RedPacketRewardManager;

/**
 * The round red packet on a watching screen: a ring that fills while the countdown of the red
 * packet manager runs, and the rounds done of the day's rounds. It follows the screen it is bound
 * to (held while the screen is paused, resumed with it, released when it is destroyed); a tap
 * opens the reward page once the rounds are done, else the manager's hint.
 */
public abstract class BaseRoundRedPacketView extends FrameLayout
        implements RedPacketRewardManager.RewardListener, LifecycleEventObserver {

    public TextView roundCountText;
    public ProgressBar roundProgress;
    /** The reward page opens by itself once, when the rounds are first found done. */
    public boolean autoShow = true;

    private boolean paused;
    private boolean fullTip;
    private LifecycleOwner lifecycleOwner;

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflated before initViews so the subclass layout's views can be found.
        LayoutInflater.from(context).inflate(getDefaultLayoutId(), this, true);
        initViews();
        setOnClickListener(v -> RedPacketRewardManager.getInstance().show(getContext(), false, null));
    }

    public abstract int getDefaultLayoutId();

    public void initViews() {
        roundCountText = findViewById(R.id.tv_round_count);
        roundProgress = findViewById(R.id.pb_round_progress);
    }

    /** Joins the manager's countdown and follows the screen's lifecycle. */
    public void bindLifecycle(LifecycleOwner owner) {
        setVisibility(VISIBLE);
        // Binding the same owner again adds no second observer, and a new owner replaces the old
        // one. A null owner keeps the old one.
        if (owner != null && owner != lifecycleOwner) {
            if (lifecycleOwner != null) {
                lifecycleOwner.getLifecycle().removeObserver(this);
            }
            lifecycleOwner = owner;
            owner.getLifecycle().addObserver(this);
        }
        // Joins the manager on every bind, even when the owner is unchanged, then asks for the
        // current status.
        RedPacketRewardManager.getInstance().addListener(this);
        RedPacketRewardManager.getInstance().fetchRewardStatus();
        updateRound();
    }

    /** Stops the countdown while this view is held. */
    public void hold() {
        paused = true;
        // paused is set before the manager is told, so isPaused already answers true if it asks.
        RedPacketRewardManager.getInstance().pauseIfRunning();
    }

    public void resume() {
        paused = false;
        RedPacketRewardManager.getInstance().resumeCountdown();
    }

    /** Leaves the manager and the screen's lifecycle. */
    public void release() {
        // After release the view hears nothing more; bindLifecycle joins again.
        RedPacketRewardManager.getInstance().removeListener(this);
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
            lifecycleOwner = null;
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // ON_DESTROY releases, so the manager drops this view when its screen goes away.
        if (event == Lifecycle.Event.ON_RESUME) {
            resume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            hold();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            release();
        }
    }

    /** Whether the tip for all rounds done shows instead of the round count. */
    public void setFullTipVisible(boolean isFullTip) {
        fullTip = isFullTip;
    }

    private void updateRound() {
        RedPacketRewardManager manager = RedPacketRewardManager.getInstance();
        int total = manager.getTotalRounds();
        // done is kept within 0..total. Example: index 7 of 5 rounds shows "5/5"; index -1 shows
        // "0/5". Locale.ROOT keeps the digits ASCII.
        int done = Math.max(0, Math.min(manager.getRoundIndex(), total));
        if (roundCountText != null) {
            roundCountText.setText(String.format(Locale.ROOT, "%d/%d", done, total));
        }
        // With no rounds the full tip never shows.
        setFullTipVisible(total > 0 && manager.isAllRoundsDone());
    }

    @Override
    public void onProgress(int progress) {
        if (roundProgress != null) {
            roundProgress.setProgress(progress);
        }
    }

    @Override
    public void onCountdownEnd(boolean allDone) {
        updateRound();
    }

    @Override
    public void onRoundChanged(boolean hasServer, boolean hasReward, boolean needDialog) {
        // Progress goes back to 0 when the round has no server data or no reward.
        if (!hasServer || !hasReward) {
            onProgress(0);
        }
        updateRound();
    }

    @Override
    public void onRequestDone(boolean success, boolean roundChange, boolean maxFail) {
        updateRound();
    }

    @Override
    public void onResult(boolean requestDone, boolean roundChange, String dramaMode) {
        updateRound();
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public String getTag() {
        Object tag = super.getTag();
        // The view's tag as text for the listener; null when no tag is set.
        return tag == null ? null : tag.toString();
    }
}
