/*
 * Callback contract for net-status and play events, each carrying a possibly null view holder and
 * the originating player.
 */
package app.player;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

public interface VideoPlayerListener {
    void onNetStatus(RecyclerView.ViewHolder holder, TencentVodPlayer player, Bundle bundle);

    void onPlayEvent(RecyclerView.ViewHolder holder, TencentVodPlayer player, int event, Bundle bundle);
}
