/*
 * Binds ShowBean cards, each with a cover image, a title, and a like icon with a count. Tapping a
 * card opens DetailActivity with the full list and the tapped position. Tapping the like icon or
 * count toggles the like through DialerCache and reports the item id to the registered listener,
 * but the adapter does not redraw itself. A later notify carrying the "点赞刷新" string payload
 * redraws only the like icon and count. labelId and currentPage, set through setLabelAndPage, are
 * used only in the detail bundle.
 */
package gof8.obsqlfobvp7.ykuq5.bunapssuci9.callshow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.dialer.DialerCache;
import app.model2.ShowBean;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import annotation.NonNullParam;

import java.io.Serializable;
import java.util.List;

import vch.qqf.common.utils.QfqStringUtil;

public class ShowSubAdapter2 extends RecyclerView.Adapter<ShowSubAdapter2.ShowSubViewHolder2> {

    private List<ShowBean> items;
    /**
     * Taken from the parent in onCreateViewHolder and used by every Glide call and by openDetail,
     * so binding relies on a view holder having been created first.
     */
    private Context context;
    private int labelId = 1;
    private int currentPage = 1;

    private RequestOptions glideOptions;

    private int itemHeight;

    public ShowSubAdapter2(List<ShowBean> items) {
        this.items = items;
        // Item height keeps a 162:261 aspect ratio based on 43.2% of the screen width
        itemHeight = (int) (ScreenUtils.getScreenWidth() * 0.432f * 261f / 162f);
        // Images are decoded at half the screen width by the item height, rounded by
        // RoundedCorners(8) and never kept in the memory cache. The fallback drawable is used as both
        // placeholder and error image.
        glideOptions = new RequestOptions()
                .override((int) (ScreenUtils.getScreenWidth() / 2f), itemHeight)
                .transform(new RoundedCorners(8))
                .placeholder(R.drawable.pub_call_show_radius_8dp_fff_bg)
                .error(R.drawable.pub_call_show_radius_8dp_fff_bg)
                .skipMemoryCache(true)
                .dontAnimate();
    }

    @NonNull
    @NonNullParam
    @Override
    public ShowSubViewHolder2 onCreateViewHolder(@NonNull @NonNullParam ViewGroup parent, int viewType) {
        context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.pub_call_show_item_show_sub2, parent, false);
        return new ShowSubViewHolder2(itemView);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setLabelAndPage(int labelId, int currentPage) {
        this.labelId = labelId;
        this.currentPage = currentPage;
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullParam ShowSubViewHolder2 holder, int position) {

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // The fixed height is applied before the null checks, so a null list or null item still
        // keeps the card size.
        layoutParams.height = itemHeight;
        holder.itemView.setLayoutParams(layoutParams);

        if (items == null) {
            return;
        }

        ShowBean showBean = items.get(position);

        if (showBean == null) {
            return;
        }

        // With an empty cover URL, no Glide request is made for this holder.
        if (!QfqStringUtil.isStringEmpty(showBean.getDetailcover())) {
            Glide.with(context)
                    .load(showBean.getDetailcover())
                    .apply(glideOptions)
                    .into(holder.backgroundImage);
        }

        if (QfqStringUtil.isStringEmpty(showBean.getTitle())) {
            holder.titleText.setText("");
        } else {
            holder.titleText.setText("" + showBean.getTitle());
        }

        if (showBean.getStar() != null) {
            // The count is shown in units of ten thousand with two decimals: 12345 becomes "1.23w"
            // and 0 becomes "0.00w". A missing star object shows a plain "0" instead.
            holder.likeCountText.setText(String.format("%.2f", showBean.getStar().getCount() / 10000.0) + "w");

            if (showBean.getStar().isIslike()) {
                Glide.with(context).load(R.drawable.pub_call_show_love_sel_icon).into(holder.likeIcon);
            } else {
                Glide.with(context).load(R.drawable.pub_call_show_love_nor_icon).into(holder.likeIcon);
            }
        } else {
            holder.likeCountText.setText("0");
            Glide.with(context).load(R.drawable.pub_call_show_love_nor_icon).into(holder.likeIcon);
        }

        // The lambdas capture the position as bound here, and openDetail sends it as
        // BUNDLE_CURRENT_ITEM_POS.
        holder.itemView.setOnClickListener(v -> openDetail(position, v));

        holder.likeIcon.setOnClickListener(v -> onLikeIconClicked(showBean, position, v));
        holder.likeCountText.setOnClickListener(v -> onLikeCountClicked(showBean, position, v));
    }

    private void openDetail(int position, View view) {
        Bundle bundle = new Bundle();
        // The cast requires items to be a Serializable List implementation such as ArrayList. The
        // whole list travels to DetailActivity inside the "argument_bundle" extra.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) items);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", position);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", currentPage);

        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("argument_bundle", bundle);
        context.startActivity(intent);
    }

    public class ShowSubViewHolder2 extends RecyclerView.ViewHolder {
        public ImageView backgroundImage, likeIcon;
        public TextView titleText, likeCountText;
        public Group likeGroup;

        public ShowSubViewHolder2(@NonNull @NonNullParam View itemView) {
            super(itemView);

            backgroundImage = itemView.findViewById(R.id.iv_show_bg);
            likeIcon = itemView.findViewById(R.id.iv_show_like);
            titleText = itemView.findViewById(R.id.tv_show_title);
            likeCountText = itemView.findViewById(R.id.tv_like_count);
            likeGroup = itemView.findViewById(R.id.group_like);
        }
    }

    private OnItemDeletedListener itemDeletedListener;

    public interface OnItemDeletedListener {
        void onItemDeleted(int labelId);
    }

    public void setOnItemDeletedListener(OnItemDeletedListener itemDeletedListener) {
        this.itemDeletedListener = itemDeletedListener;
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullParam ShowSubViewHolder2 holder, int position, @NonNull @NonNullParam List<Object> payloads) {
        // An empty payload list means a full bind, which super forwards to the two-argument
        // onBindViewHolder. A non-empty list with no "点赞刷新" payload leaves the holder unchanged.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                // Partial refresh after a like change: only the like icon and count are updated
                if (payload instanceof String && ((String) payload).equals("点赞刷新")) {
                    if (items != null) {
                        ShowBean showBean = items.get(position);

                        if (showBean != null && showBean.getStar() != null) {
                            if (showBean.getStar().isIslike()) {
                                Glide.with(context).load(R.drawable.pub_call_show_love_sel_icon).into(holder.likeIcon);
                            } else {
                                Glide.with(context).load(R.drawable.pub_call_show_love_nor_icon).into(holder.likeIcon);
                            }

                            holder.likeCountText.setText(String.format("%.2f", showBean.getStar().getCount() / 10000.0) + "w");
                        }
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    private void onLikeIconClicked(ShowBean showBean, int position, View view) {
        toggleLikeAndNotify(showBean, position);
    }

    private void onLikeCountClicked(ShowBean showBean, int position, View view) {
        toggleLikeAndNotify(showBean, position);
    }

    public void toggleLikeAndNotify(ShowBean showBean, int position) {
        // The toggle is keyed by the item id plus the temporary-local flag. The listener then
        // receives that same id through the parameter it declares as labelId.
        DialerCache.getInstance().toggleLike(showBean.getId(), showBean.isTmpLocalData());
        if (itemDeletedListener != null) {
            itemDeletedListener.onItemDeleted(showBean.getId());
        }
    }
}
