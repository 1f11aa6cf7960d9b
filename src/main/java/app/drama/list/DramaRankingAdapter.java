/*
 * Binds drama rows of two layouts and passes their clicks to EllatiaManager.playSource along with
 * the source label given to the constructor. Type 0 rows show a cover, title, follower count, VIP
 * tag and a rank derived from the row position. Type 1 rows add classification, introduction and a
 * follow button that asks EllatiaManager to flip the follow state and redraws itself when the
 * callback reports success.
 */
package app.drama.list;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.viewsprite.R;

import app.drama.model.AlbumItem;

import entity.MultiItem;

import app.ellatia.EllatiaManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaRankingAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {
    private String source;

    public DramaRankingAdapter(String source) {
        this.source = source;
        addItemType(0, R.layout.activity_drama_hot_ranking_list_2_item);
        addItemType(1, R.layout.activity_drama_hot_ranking_list_2_item_max);
        addItemType(-1, R.layout.activity_drama_hot_new_v2_4_empty_view);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItem item) {
        // Type -1 rows use the empty-view layout and get no binding.
        switch (item.getItemType()) {
            case 0:
                bindTopItem(helper, (AlbumItem) item);
                break;
            case 1:
                bindNormalItem(helper, (AlbumItem) item);
                break;
        }
    }

    private void bindTopItem(BaseViewHolder helper, AlbumItem dramaItem) {
        int position = helper.getBindingAdapterPosition() + 1;
        // The shown rank drops by one for every seven rows
        int divisor = position / 7;
        // Example: position 6 gives 6 - 0 = 6, position 7 gives 7 - 1 = 6 and position 14 gives 14
        // - 2 = 12.
        int ranking = position - divisor;
        QfqImageUtil.load((ImageView) helper.findView(R.id.iv_drama_cover),
                dramaItem.coverImgUrl);
        helper.setText(R.id.tv_drama_title, dramaItem.title);
        helper.setText(R.id.tv_drama_info, String.format("%s万人在追", dramaItem.getFollowNumber()));
                // Ranks of 100 and above still get their text, but the number view is hidden.
                if (ranking < 100) {
            helper.setText(R.id.tv_number, String.valueOf(ranking)).setVisible(R.id.tv_number, true);
        } else {
            helper.setText(R.id.tv_number, String.valueOf(ranking)).setVisible(R.id.tv_number, false);
        }
        helper.getView(R.id.iv_vip_tag).setVisibility(dramaItem.isVipSource() ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(helper.itemView, () ->
                openDetail(dramaItem));
    }

    private void openDetail(AlbumItem dramaItem) {
        EllatiaManager.getInstance().playSource(dramaItem, source);
    }

    private void bindNormalItem(BaseViewHolder helper, AlbumItem dramaItem) {
        QfqImageUtil.load((ImageView) helper.findView(R.id.iv_drama_cover), dramaItem.coverImgUrl);
        helper.setText(R.id.tv_drama_title, dramaItem.title);
        helper.setText(R.id.tv_drama_info, String.format("%s万人在追", dramaItem.getFollowNumber()));
        helper.setText(R.id.tv_drama_classify, dramaItem.getClassifyDisplayName());
        helper.setText(R.id.tv_drama_introduce, dramaItem.introduce);
        helper.getView(R.id.iv_vip_tag).setVisibility(dramaItem.isVipSource() ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(helper.itemView, () ->
                playDrama(dramaItem));
        TextView followButton = (TextView) helper.findView(R.id.tv_follow);
        updateFollowState(followButton, dramaItem.isBingeWatch);
        QfqFunctionUtil.setClickEvent(followButton, () ->
                toggleFollow(dramaItem, followButton));
    }

    private void playDrama(AlbumItem dramaItem) {
        EllatiaManager.getInstance().playSource(dramaItem, source);
    }

    /**
     * Requests the opposite of the item's current state and leaves the button unchanged until the
     * callback runs.
     */
    private void toggleFollow(AlbumItem dramaItem, TextView followButton) {
        EllatiaManager.getInstance()
                .updateBingeWatch(dramaItem, !dramaItem.isBingeWatch,
                        success -> onFollowToggled(followButton, dramaItem, success));
    }

    /**
     * On success the button is redrawn from the item's isBingeWatch field as it stands when the
     * callback runs; on failure it stays as it was.
     */
    private void onFollowToggled(TextView followButton, AlbumItem dramaItem, Boolean success) {
                if (success) {
            updateFollowState(followButton, dramaItem.isBingeWatch);
        }
    }

    private void updateFollowState(TextView followButton, boolean isFollowing) {
        followButton.setText(isFollowing ? "已追" : "追剧");
        int drawableRes = isFollowing ?
                R.mipmap.drama_home_v2_4_item_follow_yes :
                R.mipmap.drama_home_v2_4_item_follow_no;
        Drawable followDrawable = ResourcesCompat.getDrawable(followButton.getContext().getResources(), drawableRes, null);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first, or the icon would have empty bounds.
        followDrawable.setBounds(0, 0, followDrawable.getMinimumWidth(), followDrawable.getMinimumHeight());
        followButton.setCompoundDrawables(followDrawable, null, null, null);
    }
}
