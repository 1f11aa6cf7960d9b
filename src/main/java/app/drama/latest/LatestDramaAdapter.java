/*
 * Displays two row kinds: type 0 uses the drama card layout and type -1 uses the empty view
 * layout. convert binds only type 0 rows, casting them to AlbumItem, so any type-0 item must be an
 * AlbumItem. Each card shows the cover, title, score and classify text, plus a VIP tag only for
 * VIP sources. Tapping a card passes the item and the constructor's source label to playSource.
 */
package app.drama.latest;

import android.view.View;
import android.widget.ImageView;

import app.drama.model.AlbumItem;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.viewsprite.R;

import entity.MultiItem;

import app.ellatia.EllatiaManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * The adapter leaves type -1 rows unbound, so the empty view shows its layout as inflated.
 */
public class LatestDramaAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

    private String source;

    public LatestDramaAdapter(String source) {
        this.source = source;
        addItemType(0, R.layout.activity_drama_lastest_list_2_item);

        addItemType(-1, R.layout.activity_drama_hot_new_v2_4_empty_view);
    }

    private void openDetail(AlbumItem item) {
        EllatiaManager.getInstance().playSource(item, source);
    }

    private void bindItem(BaseViewHolder holder, AlbumItem item) {

        ImageView iv = holder.findView(R.id.iv_drama_cover);
        QfqImageUtil.load(iv, item.coverImgUrl);

        holder.setText(R.id.tv_drama_title, item.title);
        holder.setText(R.id.tv_drama_score, item.getScoreDisplay());
        holder.setText(R.id.tv_drama_classify, item.getClassifyDisplayName());
        holder.getView(R.id.iv_vip_tag).setVisibility(item.isVipSource() ? View.VISIBLE : View.GONE);

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(item));
    }

    @Override
    public void convert(BaseViewHolder holder, MultiItem item) {
        if (item.getItemType() == 0) {
            bindItem(holder, (AlbumItem) item);
        }
    }
}
