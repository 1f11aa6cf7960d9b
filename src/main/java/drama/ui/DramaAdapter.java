/*
 * A grid adapter that picks one of two row kinds from each item's title. Ordinary dramas show a
 * cover, a title and an episode count, and a tap opens DramaDetailActivity3 with the drama id and
 * pageSource. Items titled "ks_drama_…" are theatre entries with their own layout, and a tap
 * starts AdTipsActivity with the number parsed from the title. getItemViewType and
 * onCreateViewHolder share the type codes 0 and 1. setDramas replaces and appendDramas extends an
 * internally owned list, and both redraw every row.
 */
package drama.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.finedrama.viewsprite.R;

import app.drama.detail2.DramaDetailActivity3;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaAdapter extends RecyclerView.Adapter<DramaAdapter.DramaViewHolder> {

    /**
     * The list is created by the first setDramas or appendDramas call. Until then it is null,
     * which getItemCount reports as zero rows.
     */
    private List<DPDrama> dramas;

    private String pageSource;

    /**
     * The caller's list is copied element by element into the internal list, so later changes to
     * the argument are not seen here.
     */
    public void setDramas(List<? extends DPDrama> dramas) {
        if (this.dramas == null) {
            this.dramas = new ArrayList<>();
        }
        this.dramas.clear();
        this.dramas.addAll(dramas);
        notifyDataSetChanged();
    }

    /**
     * This value is handed to DramaDetailActivity3 on each ordinary-drama tap, and it is null if
     * never set.
     */
    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    public void appendDramas(List<DPDrama> dramas) {
        if (this.dramas == null) {
            this.dramas = new ArrayList<>();
        }
        this.dramas.addAll(dramas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DramaViewHolder holder, int position) {
        // This skips binding for a position past the end of the list.
        if (dramas.size() <= position) {
            return;
        }
        if (holder.getItemViewType() == 1) {
            // Theatre entries bind only a click handler, and the position is captured at bind
            // time. Their layout's views keep whatever they were inflated with.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDrama(holder, position));
            return;
        }

        DPDrama d = dramas.get(position);
        QfqImageUtil.load(holder.coverView, d.coverImage, 0, 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4));
        holder.titleView.setText(d.title);
        // A drama with total 40 shows "40全集".
        holder.infoView.setText(String.format("%d全集", d.total));
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onDramaClicked(d));
    }

    // the theatre entry carries its content id after the "ks_drama_" prefix
    private void openDrama(DramaViewHolder holder, int position) {
        // A title of "ks_drama_123" yields 123. A suffix that is not a plain decimal long makes
        // Long.valueOf throw NumberFormatException.
        AdTipsActivity.start(holder.itemView.getContext(), Long.valueOf(dramas.get(position).title.replace("ks_drama_", "")));
    }

    private void onDramaClicked(DPDrama dramaItem) {
        DramaDetailActivity3.start(String.valueOf(dramaItem.id), pageSource);
    }

    @NonNull
    @Override
    public DramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_api_home_2_ks_drama_entry, parent, false));
        }
        return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_api_home_2_drama_set_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This assumes dramas is non-null, which holds for any position below a non-zero
        // getItemCount.
        DPDrama dramaItem = dramas.get(position);
        String itemTitle = dramaItem.title;
        // A null or empty title, or any title without the prefix, falls back to the ordinary type
        // 0.
        if (TextUtils.isEmpty(itemTitle) || !itemTitle.startsWith("ks_drama_")) {
            return 0;
        }
        return 1;
    }

    public class DramaViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView infoView;
        private ImageView coverView;

        public DramaViewHolder(@NonNull View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_drama_title);
            infoView = view.findViewById(R.id.tv_drama_info);
            coverView = view.findViewById(R.id.iv_drama_cover);
        }
    }
}
