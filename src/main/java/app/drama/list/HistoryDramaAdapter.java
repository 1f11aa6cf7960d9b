/*
 * Binds a two-type list of watch-history rows. Type 0 rows show an album's cover, title, episode
 * total and last-watched episode, and tapping the row passes the album and this adapter's source
 * string to EllatiaManager to play it. Type -1 rows use an empty-state layout and bind nothing.
 */
package app.drama.list;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.viewsprite.R;

import app.drama.model.AlbumItem;

import app.ellatia.EllatiaManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import entity.MultiItem;

public class HistoryDramaAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

    private String source;

    public HistoryDramaAdapter(String source) {
        // Starts with no data; rows arrive later through setList or addData.
        super(null);
        addItemType(0, R.layout.activity_drama_history_2_item);
        addItemType(-1, R.layout.activity_drama_hot_new_v2_4_empty_view);
        this.source = source;
    }

    private void playEpisode(AlbumItem item) {
        EllatiaManager.getInstance().playSource(item, source);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MultiItem item) {
        int itemViewType = item.getItemType();
        if (itemViewType == 0) {
            // Only type 0 items are cast, so any item reporting type 0 must be an AlbumItem or
            // this throws ClassCastException.
            AlbumItem albumItem = (AlbumItem) item;

            ImageView coverImageView = holder.findView(R.id.iv_drama_cover);
            QfqImageUtil.load(coverImageView, albumItem.coverImgUrl);
            // The history index is shown plus one, so an index of 2 renders as episode 3.
            holder.setText(R.id.tv_drama_desc, String.format("观看到第%d集", albumItem.getHistoryIndex() + 1));
            holder.setText(R.id.tv_drama_title, albumItem.title);
            holder.setText(R.id.tv_drama_info, String.format("%d全集", albumItem.totalOfEpisodes));
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> playEpisode(albumItem));
        }
    }
}
