package listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import ui.refresh.RefreshLayout;

/**
 * What every refresh component (header, footer) hears from its layout: the change of state.
 */
public interface RefreshInternal {

    /**
     * Called on every transition with both states, so a component can react to specific pairs.
     */
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
