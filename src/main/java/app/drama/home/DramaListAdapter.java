/*
 * Turns a list of DramaItem objects into two kinds of cells: drama cards showing cover, title and
 * episode count, and entry cells recognised by a title that starts with ks_drama_. Data arrives
 * through setItems, which replaces the list, or addItems, which appends to it; both redraw
 * everything. A card click opens the detail screen with the item's dramaId and the sourceId given
 * at construction. An entry click parses the number after the prefix and opens the ad tips screen.
 */
package app.drama.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.viewsprite.R;

import app.drama.detail2.DramaDetailActivity2;
import drama.ui.AdTipsActivity;

import java.util.ArrayList;
import java.util.List;

import entity.DramaItem;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 短剧列表适配, 思路就是做成展示统一的适配, 点击区分快手和我们自己的点击
 */
public class DramaListAdapter extends RecyclerView.Adapter<DramaListAdapter.DramaViewHolder> {
    /**
     * Created lazily on the first setItems or addItems call; getItemCount treats null as empty.
     */
    private List<DramaItem> items;
    private String sourceId;

    // 构造函数
    public DramaListAdapter(String sourceId) {
        this.sourceId = sourceId;
    }

    // 设置数据
    public void setItems(List<DramaItem> apiItems) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        items.addAll(apiItems);
        notifyDataSetChanged();
    }

    public void addItems(List<DramaItem> apiItems) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.addAll(apiItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        DramaItem item = items.get(position);
        String title = item.title;
        // A null or empty title, or a title without the prefix, gives type 0; only a prefixed
        // title gives type 1, which onCreateViewHolder maps to the entry layout.
        if (TextUtils.isEmpty(title) || !title.startsWith("ks_drama_")) return 0;
        return 1;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DramaViewHolder holder, int position) {
        // A position past the end of the list leaves the holder unbound.
        if (items.size() <= position) return;
        if (holder.getItemViewType() == 1) {
            // Entry cells bind only a click handler; their cover, title and info views are left
            // untouched.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                onKsDramaClick(holder, position);
            });
        } else {
            DramaItem item = items.get(position);

            // 设置封面
            ImageView coverView = holder.coverView;
            QfqImageUtil.load(coverView, item.coverUrl, 0, 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4));

            // 标题
            holder.titleView.setText(item.title);
            // For an item with 80 episodes this shows 80全集.
            holder.infoView.setText(String.format("%d全集", item.totalEpisodes));

            // 设置点击事件
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                onDramaClick(item);
            });
        }
    }

    @NonNull
    @Override
    public DramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new DramaViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_drama_api_home_2_ks_drama_entry,
                            parent, false));
        }
        return new DramaViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_drama_api_home_2_drama_set_item, parent, false));
    }

    private void onKsDramaClick(DramaViewHolder holder, int position) {
        // The title minus its prefix must parse as a long: ks_drama_123 opens the screen with 123,
        // and a non-numeric remainder makes Long.valueOf throw NumberFormatException.
        AdTipsActivity.start(holder.itemView.getContext(), Long.valueOf(items.get(position).title.replace("ks_drama_", "")));
    }

    private void onDramaClick(DramaItem item) {
        // Every card passes the same sourceId, the one fixed by the constructor.
        DramaDetailActivity2.start(item.dramaId, sourceId);

    }

    // ViewHolder 类
    public class DramaViewHolder extends RecyclerView.ViewHolder {
        /**
         * One holder class serves both layouts; its three views are read only when binding type 0.
         */
        private ImageView coverView;
        private TextView titleView;
        private TextView infoView;

        public DramaViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }
    }

}
