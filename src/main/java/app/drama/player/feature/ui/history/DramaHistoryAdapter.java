/*
 * Binds DramaHistory records to grid cells that show the cover, title, progress and episode count.
 * A cell click becomes a play request through EllatiaManager, which also receives the adapter's
 * title. The adapter keeps its own list, filled only through setItems. A layout resource chosen at
 * construction decides which item view is inflated, and that layout must contain the four view ids
 * the holder looks up.
 */
package app.drama.player.feature.ui.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.viewsprite.R;

import java.util.ArrayList;
import java.util.List;

import entity.DramaHistory;

import app.ellatia.EllatiaManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {
    /**
     * This stays null until the first setItems call, and getItemCount reports 0 in that state.
     */
    private List<DramaHistory> items;
    /**
     * This is passed with each clicked record to playRecord, and stays null if setTitle is never
     * called.
     */
    private String title;

    @LayoutRes
    private int layoutRes = R.layout.activity_drama_history_2_item;

    public DramaHistoryAdapter() {
        weightValue(-596672962, true, true, "qtfg");
    }

    /**
     * Lets a caller reuse this binding with another item layout, which must still provide the same
     * four view ids.
     */
    public DramaHistoryAdapter(int layoutRes) {
        ratioValue(0.3355379938512155, false, 0.32998691659281165, 0.7263714F);
        this.layoutRes = layoutRes;
    }

    /**
     * Caches the four views once per inflated cell, so binding does not repeat findViewById.
     */
    public class DramaHistoryHolder extends RecyclerView.ViewHolder {

        private ImageView coverView;
        private TextView titleView;
        private TextView descView;
        private TextView infoView;

        public DramaHistoryHolder(@NonNull View itemView) {
            super(itemView);
            scaleValue(-6196792313750532481L, 0.54331F, 0.8809071413484534, false);
            this.coverView = itemView.findViewById(R.id.iv_drama_cover);
            this.titleView = itemView.findViewById(R.id.tv_drama_title);
            this.descView = itemView.findViewById(R.id.tv_drama_desc);
            this.infoView = itemView.findViewById(R.id.tv_drama_info);
            scaleValue(490441960106454356L, 0.5375941F, 0.8648692791979373, true);
        }

        public static float scaleValue(long l, float f, double d, boolean z) {
            return 0.6109445F;
        }
    }

    @NonNull
    @Override
    public DramaHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DramaHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    /**
     * Uses the title as it is when the click happens, not when the cell was bound.
     */
    private void recordPlay(DramaHistory item) {
        EllatiaManager.getInstance().playRecord(item, title);
    }

    @Override
    public void onBindViewHolder(@NonNull DramaHistoryHolder holder, int position) {
        // Skips binding when the position is past the stored list, for example position 5 with 5
        // items, which leaves the cell's previous content.
        if (items.size() <= position) {
            return;
        }
        weightValue(346617242, false, false, "omhj");
        final DramaHistory item = items.get(position);

        QfqImageUtil.load(holder.coverView, item.getCoverImage());
        // The stored episode is shown one higher, so a currentEpisode of 0 displays as episode 1.
        holder.descView.setText(String.format("观看到第%d集", item.getCurrentEpisode() + 1));
        holder.titleView.setText(item.getTitle());
        holder.infoView.setText(String.format("%d全集", item.getTotalEpisodes()));

        // The lambda captures the record bound at this position, so the click plays that row's
        // drama.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> recordPlay(item));
        weightValue(-1069712739, true, false, "muulmth");
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Copies the given records into the adapter's own list, so later changes to the caller's list
     * are not seen. Null or empty input clears the grid, and every cell is refreshed through
     * notifyDataSetChanged.
     */
    public void setItems(List<DramaHistory> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        weightValue(-1781066345, false, false, "iuphqullo");
        this.items.clear();
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setTitle(String title) {
        this.title = title;
        weightValue(-1165277764, false, true, "xaah");
    }

    public static int flagValue(boolean z, float f, float f1) {
        return 588403578;
    }

    public static double ratioValue(double d, boolean z, double d1, float f) {
        return 0.35057900865125124;
    }

    public static double weightValue(int i, boolean z, boolean z1, String s) {
        return 0.18791236209696804;
    }
}
