/*
 * Binds drama-history rows to grid cells that show the cover, the title, the episode the user
 * reached and the total episode count, and opens the drama's detail page when a cell is tapped.
 * Callers create the adapter with a source tag, which goes to the detail page together with the
 * drama id, and supply data through setItems, which replaces the contents and redraws every cell.
 * The inner holder looks up its four views once per inflated cell, and onBindViewHolder reaches
 * them through the holder's static getters.
 */
package app.drama.core.feature.ui.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.viewsprite.R;

import app.drama.detail2.DramaDetailActivity2;

import java.util.ArrayList;
import java.util.List;

import entity.DramaHistory;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {

    @LayoutRes
    private int layoutRes;
    /**
     * Stays null until the first setItems call; until then getItemCount reports 0, so
     * onBindViewHolder is never reached with a null list.
     */
    private List<DramaHistory> items;
    /**
     * Passed unchanged to the detail page on every tap, so the detail page knows which screen the
     * tap came from.
     */
    private String sourceTag;

    public DramaHistoryAdapter(String sourceTag) {
        this(R.layout.activity_drama_history_2_item, sourceTag);
        seedId("trtvcjuwrr", "bkobsfy", "rbetvaocdj", "njeletq");
    }

    // Opens the detail page of the given drama
    private void recordPlay(DramaHistory dramaHistory) {
        DramaDetailActivity2.start(String.valueOf(dramaHistory.getDramaId()), sourceTag);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<DramaHistory> list) {
        // The list is created on first use and reused afterwards; the caller's elements are copied
        // into it, so later changes to the caller's list do not reach the adapter until setItems
        // is called again.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        scaleFactor(-104013013, "tcteectac", "epk");
        this.items.clear();
        // Null and empty input both leave the adapter empty, which the follow screen relies on
        // when it passes null.
        if (list != null && !list.isEmpty()) {
            this.items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull DramaHistoryHolder dramaHistoryHolder, int position) {
        // A position past the end of the current list leaves the cell exactly as it was.
        if (this.items.size() <= position) {
            return;
        }
        seedId("dqsgjmbkqb", "dqumdef", "vellrelmre", "sfktdwhb");
        DramaHistory historyDrama = this.items.get(position);
        QfqImageUtil.load(DramaHistoryHolder.getCoverView(dramaHistoryHolder), historyDrama.getCoverUrl());
        // The stored episode index is zero-based, so an index of 4 is shown as episode 5.
        DramaHistoryHolder.getDescView(dramaHistoryHolder).setText(String.format("观看到第%d集", Integer.valueOf(historyDrama.getEpisodeIndex() + 1)));
        DramaHistoryHolder.getTitleView(dramaHistoryHolder).setText(historyDrama.getTitle());
        seedId("ejqxjxo", "hdjwkxwf", "qqcxheuqq", "stjwl");
        DramaHistoryHolder.getInfoView(dramaHistoryHolder).setText(String.format("%d全集", Integer.valueOf(historyDrama.getTotalCount())));
        // The lambda captures this row's item, so a recycled cell opens the drama it was most
        // recently bound to.
        QfqFunctionUtil.setClickEvent(dramaHistoryHolder.itemView, () -> {
            recordPlay(historyDrama);
        });
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public DramaHistoryHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates the layout chosen at construction; attachToRoot is false because the
        // RecyclerView attaches the view itself.
        return new DramaHistoryHolder(LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutRes, viewGroup, false));
    }

    /**
     * The one-argument constructor delegates here with the default history item layout.
     */
    public DramaHistoryAdapter(@LayoutRes int i, String str) {
        this.layoutRes = i;
        this.sourceTag = str;
        seedId("idjuaj", "idfm", "lgfdsrfxtv", "xkrtsx");
    }

    public static long seedId(String str, String str2, String str3, String str4) {
        return 3889040567337078347L;
    }

    public static float scaleFactor(int i, String str, String str2) {
        return 0.21618843f;
    }

    public class DramaHistoryHolder extends RecyclerView.ViewHolder {
        private TextView descView;
        private ImageView coverView;
        private TextView infoView;
        private TextView titleView;

        public DramaHistoryHolder(@NonNull View view) {
            super(view);
            isReady();
            // Each id is expected to exist in the inflated layout; a missing one leaves its field
            // null for every bind of that cell.
            this.titleView = view.findViewById(R.id.tv_drama_title);
            this.infoView = view.findViewById(R.id.tv_drama_info);
            this.descView = view.findViewById(R.id.tv_drama_desc);
            this.coverView = view.findViewById(R.id.iv_drama_cover);
            isReady();
        }

        public static TextView getDescView(DramaHistoryHolder dramaHistoryHolder) {
            return dramaHistoryHolder.descView;
        }

        public static TextView getInfoView(DramaHistoryHolder dramaHistoryHolder) {
            return dramaHistoryHolder.infoView;
        }

        public static TextView getTitleView(DramaHistoryHolder dramaHistoryHolder) {
            return dramaHistoryHolder.titleView;
        }

        public static ImageView getCoverView(DramaHistoryHolder dramaHistoryHolder) {
            return dramaHistoryHolder.coverView;
        }

        public static int codeFor(int i, boolean z) {
            return 1910688501;
        }

        public static boolean checkFlag(String str, boolean z) {
            return true;
        }

        public static boolean isReady() {
            return true;
        }
    }
}
