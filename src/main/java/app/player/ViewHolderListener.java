/*
 * Callback reporting a view holder's move from its current position to the next position.
 */
package app.player;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderListener {
    void onItemChanged(RecyclerView.ViewHolder viewHolder, int currentPosition, int nextPosition);
}
