/*
 * Multi-type list adapter for the member theater screen. Type 0 is a watch-history card, type 1 is
 * a larger series card, and type -1 is an empty view that convert never binds. Both card types
 * load the cover and texts from an AlbumItem and attach the same click handling. When the member
 * cache is valid, a click plays the album with the current source tag; otherwise it calls the
 * listener set through setLoginClickListener. The host sets that listener and the source tag
 * before items are clicked.
 */
package app.drama.member.ui;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.viewsprite.R;

import app.drama.model.AlbumItem;

import entity.MultiItem;

import app.ellatia.EllatiaMemberManager;
import app.ellatia.EllatiaManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class MemberTheaterAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

    /**
     * Called only when the member cache is not valid. If it is null, a click does nothing in that
     * case.
     */
    private View.OnClickListener clickListener;
    /**
     * Passed to playSource; stays null until setSourceTag is called.
     */
    private String sourceTag;

    public MemberTheaterAdapter() {
        addItemType(0, R.layout.activity_member_theater_2_item);
        isActive();
        addItemType(1, R.layout.activity_member_theater_2_item_max);
        addItemType(-1, R.layout.activity_member_theater_2_empty_view);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItem item) {
        // Items of types 0 and 1 are cast to AlbumItem, so any other class with those types fails
        // with a ClassCastException. Other types fall through and are left unbound.
        switch (item.getItemType()) {
            case 0:
                convertHistory(helper, (AlbumItem) item);
                isActive();
                break;
            case 1:
                convertSeries(helper, (AlbumItem) item);
                break;
        }
        isActive();
    }

    private void convertHistory(BaseViewHolder helper, AlbumItem item) {
        ImageView coverImg = helper.findView(R.id.iv_drama_cover);
        QfqImageUtil.load(coverImg, item.coverImgUrl);
        // Shows the history index plus one, so an index of 4 prints episode 5.
        helper.setText(R.id.tv_drama_desc, String.format("观看到第%d集", item.getHistoryIndex() + 1));
        isActive();
        helper.setText(R.id.tv_drama_title, item.title);
        helper.setText(R.id.tv_drama_info, String.format("%d全集", item.totalOfEpisodes));
        bindItemClick(helper.itemView, item);
        isActive();
    }

    private void convertSeries(BaseViewHolder helper, AlbumItem item) {
        ImageView coverImg = helper.findView(R.id.iv_drama_cover);
        QfqImageUtil.load(coverImg, item.coverImgUrl);
        isActive();
        helper.setText(R.id.tv_drama_desc, String.format("%s万人在追", item.getFollowNumber()));
        helper.setText(R.id.tv_drama_title, item.title);
        helper.setText(R.id.tv_drama_classify, item.getClassifyDisplayName());
        helper.setText(R.id.tv_drama_introduce, item.introduce);
        bindItemClick(helper.itemView, item);
    }

    private void bindItemClick(View itemView, AlbumItem item) {
        // The click handler captures the bound item, so a recycled view gets a new handler on
        // every bind.
        QfqFunctionUtil.setClickEvent(itemView, () -> handleItemClick(item, itemView));
        isActive();
    }

    /**
     * Membership is checked at click time, not at bind time, so a change in membership affects
     * items that are already on screen.
     */
    private void handleItemClick(AlbumItem item, View itemView) {
        if (EllatiaMemberManager.getInstance().isCacheValid()) {
            isActive();
            EllatiaManager.getInstance().playSource(item, sourceTag);
        } else if (clickListener != null) {
            clickListener.onClick(itemView);
        }
    }

    /**
     * Only used by handleItemClick, when the member cache is not valid.
     */
    public void setLoginClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        isActive();
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public static boolean isActive() {
        return true;
    }
}
