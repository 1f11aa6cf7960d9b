/*
 * Binds drama cards in a multi-type list. Type 0 is a regular card with an optional corner tag,
 * type -2 is a new-drama card with a follow toggle, and type -1 only inflates an empty layout. The
 * owner sets the three tag switches and the source tag, and the corner tag is chosen by adapter
 * position. Tapping a card hands the item and source tag to EllatiaManager to play it. The follow
 * button asks EllatiaManager to flip the binge-watch state and redraws the button only when the
 * call reports success.
 */
package app.drama.home2.tab;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.viewsprite.R;

import app.drama.model.AlbumItem;

import app.ellatia.EllatiaManager;

import entity.MultiItem;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 剧集页签Adapter
 */
public class DramaHomeAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {
    /**
     * When true, position 0 shows "最近在追" or "猜你喜欢", depending on the item's binge-watch flag.
     */
    private boolean firstTagEnabled;
    private boolean hotEnabled;
    private boolean recommendEnabled;
    /**
     * Passed along with every played item; it is null until setSourceTag is called.
     */
    private String sourceTag;

    public DramaHomeAdapter() {
        addItemType(0, R.layout.fragment_drama_home_v2_2_drama_item);
        addItemType(-2, R.layout.fragment_drama_home_v2_2_new_drama_item);
        addItemType(-1, R.layout.fragment_drama_home_v2_2_empty);
    }

    public void setFirstTagEnabled(boolean enabled) {
        this.firstTagEnabled = enabled;
    }

    public void setHotEnabled(boolean enabled) {
        this.hotEnabled = enabled;
    }

    /**
     * 剧集Item 推荐角标控制
     *
     * @param recommendEnabled 推荐角标 开关
     */
    public void setRecommendEnabled(boolean recommendEnabled) {
        this.recommendEnabled = recommendEnabled;
    }


    @Override
    public void convert(BaseViewHolder helper, MultiItem item) {
        // Type -1 and any other type fall through to default and stay as inflated. The casts rely
        // on types 0 and -2 being used only for AlbumItem.
        switch (item.getItemType()) {
            case 0:
                bindDramaItem(helper, (AlbumItem) item);
                break;
            case -2:
                bindNewDramaItem(helper, (AlbumItem) item);
                break;
            default:
                break;
        }
    }

    private void bindDramaItem(BaseViewHolder helper, AlbumItem item) {
        // The tag is chosen by bound position, not by the item, so inserting rows above a card
        // shifts which card gets a tag.
        int position = helper.getBindingAdapterPosition();
        QfqImageUtil.load((ImageView) helper.findView(R.id.iv_drama_cover), item.coverImgUrl);
        helper.setText(R.id.tv_drama_title, item.title);
        TextView tvFollow = helper.getView(R.id.tv_follow);
        // The checks run in order, so only one tag shows. First-tag wins at 0, then hot at 4 and
        // 8, then recommend at 2 and 6. For example, with hot off, position 4 falls to INVISIBLE,
        // which keeps the tag's space in the layout.
        if (firstTagEnabled && position == 0) {
            tvFollow.setText(item.isBingeWatch ? "最近在追" : "猜你喜欢");
            tvFollow.setBackgroundResource(R.drawable.drama_home_v2_4_item_follow_bg);
            tvFollow.setVisibility(View.VISIBLE);
        } else if (hotEnabled && (position == 4 || position == 8)) {
            tvFollow.setText("热播");
            tvFollow.setBackgroundResource(R.drawable.drama_home_v2_4_item_tag_hot_bg);
            tvFollow.setVisibility(View.VISIBLE);
        } else if (recommendEnabled && (position == 2 || position == 6)) {
            tvFollow.setText("推荐");
            tvFollow.setBackgroundResource(R.drawable.drama_home_v2_4_item_tag_recommend_bg);
            tvFollow.setVisibility(View.VISIBLE);
        } else {
            tvFollow.setVisibility(View.INVISIBLE);
        }

        // For example, totalOfEpisodes 80 renders as "80全集".
        helper.setText(R.id.tv_drama_info, String.format("%d全集", item.totalOfEpisodes));
        helper.getView(R.id.iv_vip_tag).setVisibility(item.isVipSource() ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(helper.itemView, () -> {
            openDetailFromItem(item);
        });
    }

    private void openDetailFromItem(AlbumItem item) {
        EllatiaManager.getInstance().playSource(item, sourceTag);
    }

    private void openDetail(AlbumItem item) {
        EllatiaManager.getInstance().playSource(item, sourceTag);
    }

    private void toggleFollow(AlbumItem item, TextView tvFollow) {
        // Sends the negated flag. The redraw reads item.isBingeWatch afresh, so it shows whatever
        // value the item holds when success is reported.
        EllatiaManager.getInstance().updateBingeWatch(item, !item.isBingeWatch, isSuccess -> {
            updateFollowState(tvFollow, item, isSuccess);
        });
    }

    private void updateFollowState(TextView tvFollow, AlbumItem item, Boolean isSuccess) {
        // On failure the button keeps its current text and icon.
        if (isSuccess) {
            updateFollowButton(tvFollow, item.isBingeWatch);
        }
    }

    private void updateFollowButton(TextView textView, boolean isFollow) {
        textView.setText(isFollow ? "已追" : "追剧");
        // Bounds are set to the drawable's minimum size because setCompoundDrawables, unlike the
        // WithIntrinsicBounds variant, uses the bounds already on the drawable.
        Drawable drawable = ResourcesCompat.getDrawable(textView.getContext().getResources(), isFollow ? R.mipmap.drama_home_v2_4_item_follow_yes : R.mipmap.drama_home_v2_4_item_follow_no, null);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    private void bindNewDramaItem(BaseViewHolder helper, AlbumItem item) {
        QfqImageUtil.load((ImageView) helper.findView(R.id.iv_drama_cover), item.coverImgUrl);
        helper.setText(R.id.tv_drama_title, item.title);
        // %s takes any value; for example, a follow number of 12.5 shows as "12.5万人在追".
        helper.setText(R.id.tv_drama_desc, String.format("%s万人在追", item.getFollowNumber()));
        TextView tvFollow = helper.findView(R.id.tv_follow);
        updateFollowButton(tvFollow, item.isBingeWatch);
        // The follow button only toggles state, while both the go button and the whole card open
        // the item.
        QfqFunctionUtil.setClickEvent(helper.findView(R.id.btn_follow), () -> {
            toggleFollow(item, tvFollow);
        });
        QfqFunctionUtil.setClickEvent(helper.findView(R.id.btn_go), () -> {
            openDetail(item);
        });
        QfqFunctionUtil.setClickEvent(helper.itemView, () -> {
            openDetail(item);
        });
    }


    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }
}
