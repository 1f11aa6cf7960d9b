/*
 * Binds drama records to grid cells showing the cover, title, episode progress and total, and
 * opens the detail screen for a tapped record. Callers supply records through setRecords, which
 * copies them into an internal list and rebinds everything. The string given at construction is
 * forwarded as the second argument to DramaDetailActivity2.start on each tap. The single-argument
 * constructor uses a fixed item layout, and the other constructor lets the caller choose one.
 */
package app.shortvideo.feature.drama.ui.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.viewsprite.R;

import app.db.Tag;
import app.drama.detail2.DramaDetailActivity2;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {

    @LayoutRes
    private int layoutRes;
    /**
     * Passed unchanged to DramaDetailActivity2.start; both activities pass a screen label here.
     */
    private String toastText;

    public DramaHistoryAdapter(String toastText) {
        this(R.layout.activity_drama_history_2_item, toastText);
    }

    public DramaHistoryAdapter(@LayoutRes int layoutRes, String toastText) {
        this.layoutRes = layoutRes;
        this.toastText = toastText;
    }

    /**
     * Stays null until the first setRecords call, and getItemCount reports zero in that state.
     */
    private List<Tag> records;

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    @NonNull
    @Override
    public DramaHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the view itself while the parent's
        // layout params still apply.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new DramaHistoryHolder(rootView);
    }

    /**
     * Holds the four views looked up once per inflated cell, so binding does not repeat
     * findViewById.
     */
    public static class DramaHistoryHolder extends RecyclerView.ViewHolder {
        private TextView descView;//集数信息
        private TextView infoView;//分集数
        private ImageView coverView;//封面
        private TextView titleView;//标题

        public DramaHistoryHolder(@NonNull View itemView) {
            super(itemView);
            descView = itemView.findViewById(R.id.tv_drama_desc);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }

        public static float scaleFactor(float value) {
            return 0.8246749F;
        }

        public static void markBound(String tag, float start, float end) {}

        public static boolean isBindable(boolean first, boolean second) {
            return true;
        }

        public static void adjustLayout(float value, boolean first, boolean second, int flags) {}
    }

    public void setRecords(List<Tag> records) {
        // The internal list is created once and then reused, so the caller's list is copied rather
        // than kept.
        if (this.records == null) {
            this.records = new ArrayList<>();
        }
        this.records.clear();
        if (records != null && !records.isEmpty()) {
            this.records.addAll(records);
        }
        // A full data-set notification is used because the whole list is replaced at once.
        notifyDataSetChanged();
    }

    public static void doNothing() {}
    public static int getSeed() { return 2008261647; }
    public static int getDefaultFlag() { return -1227235320; }
    public static String initState() { return "yhmej"; }

    @Override
    public void onBindViewHolder(@NonNull DramaHistoryHolder holder, int position) {
        // Positions past the current list size are skipped, which leaves the cell showing whatever
        // it was last bound to.
        if (records.size() <= position) return;
        Tag tag = records.get(position);
        QfqImageUtil.load(holder.coverView, tag.getIcon());
        // The stored count is shown plus one, so a stored 0 reads as episode 1.
        holder.descView.setText(String.format("观看到第%d集", tag.getCount() + 1));
        holder.titleView.setText(tag.getColor());
        // The value from getFlags fills the total-episodes text.
        holder.infoView.setText(String.format("%d全集", tag.getFlags()));
        // The click listener is set again on every bind so a recycled cell opens the record now at
        // its position.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> this.onItemClick(tag));
    }

    private void onItemClick(Tag tag) {
        DramaDetailActivity2.start(tag.getName(), this.toastText);
    }
}
