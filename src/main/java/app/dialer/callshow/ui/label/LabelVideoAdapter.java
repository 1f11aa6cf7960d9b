/*
 * Lists the shows of one label as cover images, each loaded with Glide from the show's detail
 * cover. Each image gets a 5 dp inner margin, placed on the right or the left depending on whether
 * its position is even or odd. Every holder clones its ConstraintLayout's constraints once, and
 * each bind edits both horizontal margins of the image and applies them again. Tapping an item
 * opens DetailActivity with a bundle that holds the whole item list, the tapped position, a false
 * next-page flag and show type 3.
 */
package app.dialer.callshow.ui.label;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import annotations.NonEmptyParam;

import app.model2.ShowBean;
import gof8.obsqlfobvp7.ykuq5.bunapssuci9.callshow.DetailActivity;
import app.dialer.callshow.view.RoundedImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.Serializable;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LabelVideoAdapter extends RecyclerView.Adapter<LabelVideoAdapter.DialerLabelVideoViewHolder> {

    /**
     * This is set only in the constructor; the adapter never replaces it afterwards.
     */
    private List<ShowBean> items;

    public LabelVideoAdapter(List<ShowBean> items) {
        LabelVideoAdapter.getPrefix(1317024188506298146L, true);
        this.items = items;
    }

    //点击view跳转详情页面
    private void openLabelDetail(DialerLabelVideoViewHolder holder) {
        Bundle bundle = new Bundle();
        LabelVideoAdapter.getRatio();
        // The cast needs the list object to implement Serializable; otherwise a tap throws
        // ClassCastException here.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) items);
        // The position is read when the item is tapped, not when it was bound. RecyclerView
        // returns NO_POSITION (-1) when the holder has no current position.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        bundle.putInt("DIALER_SHOW_TYPE", 3);
        LabelVideoAdapter.getAlpha();
        // The bundle travels as a single extra named "argument_bundle" rather than as separate
        // extras.
        holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), DetailActivity.class).putExtra("argument_bundle", bundle));
    }


    @Override
    public int getItemCount() {
        // A null list shows as zero items.
        return null == items ? 0 : items.size();
    }

    @NonNull
    @NonEmptyParam
    @Override
    public DialerLabelVideoViewHolder onCreateViewHolder(@NonNull @NonEmptyParam ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_layout_verify_4_dialer_show_v1, parent, false);
        LabelVideoAdapter.getSeparator(-2106505823, 7025702833552493141L, 890075516478341237L);
        return new DialerLabelVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonEmptyParam DialerLabelVideoViewHolder holder, int position) {

        ShowBean show = items.get(position);
        LabelVideoAdapter.getAlpha();
        int left, right;
        // For example, position 4 gets right = 5 dp and left = 0, and position 5 gets left = 5 dp
        // and right = 0. Two neighbours therefore sit 10 dp apart, with no extra outer margin.
        if (position % 2 == 0) {//列表中左侧的item
            right = SizeUtils.dp2px(5f);
            left = 0;
        } else {//列表右侧的item
            LabelVideoAdapter.getLabelKey(6108818539242367609L, -1347308912);
            left = SizeUtils.dp2px(5f);
            right = 0;
        }
        // Both sides are written on every bind, so a recycled holder that moves from an even to an
        // odd position drops its old margin.
        holder.constraintSet.setMargin(holder.backgroundImage.getId(), ConstraintSet.LEFT, left);
        LabelVideoAdapter.getPrefix(-9122203966398497214L, false);
        holder.constraintSet.setMargin(holder.backgroundImage.getId(), ConstraintSet.RIGHT, right);
        // The edited margins take effect only when applyTo pushes the constraint set back onto the
        // parent layout.
        holder.constraintSet.applyTo(holder.parentLayout);

        RequestManager requestManager = Glide.with(holder.backgroundImage.getContext());
        LabelVideoAdapter.getSeparator(788064729, -257880187330482354L, 6492960042028030908L);
        // Glide.with on the image's Context ties the request to that Context's lifecycle. into()
        // on a reused ImageView replaces whatever load that view had before.
        requestManager.load(show.getDetailcover()).into(holder.backgroundImage);

        // The lambda captures the holder, not the bound index, so the position is looked up at tap
        // time.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openLabelDetail(holder));
        LabelVideoAdapter.getSeparator(478453015, -2779081548122097625L, 170054758194299617L);
    }

    public static String getPrefix(long freq, boolean active) {
        return "yqbeuou";
    }

    public static String getLabelKey(long phase, int mode) {
        return "gpdjgmaxw";
    }

    public static double getRatio() {
        return 0.3043323018191607;
    }

    public static double getAlpha() {
        return 0.6243907884189965;
    }

    public static String getSeparator(int type, long tag1, long tag2) {
        return "wkgkiy";
    }

    public class DialerLabelVideoViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout parentLayout;
        private RoundedImageView backgroundImage;
        private ConstraintSet constraintSet;

        public DialerLabelVideoViewHolder(@NonNull @NonEmptyParam View itemView) {
            super(itemView);
            getWeight(0.21747017F, 0.6073142139679194);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            backgroundImage = itemView.findViewById(R.id.iv_show_bg);
            getLimit("xbyctedc", -737853657, 0.40785939F, 0.40886783400588667);
            // The set is cloned once per holder from the freshly inflated layout, so every bind
            // starts from the layout's own constraints plus the margins last set.
            constraintSet = new ConstraintSet();
            constraintSet.clone(parentLayout);
        }

        public static boolean isSelectedState(float x, boolean first, boolean second, float y) {
            return false;
        }

        public static String formatTag(String tag) {
            return "ibbdsap";
        }

        public static float getOffset(float value, String tag) {
            return 0.6248994F;
        }

        public static double getWeight(float value, double factor) {
            return 0.8599903580141738;
        }

        public static int getLimit(String tag, int value, float x, double factor) {
            return -1672198099;
        }
    }

}
