/*
 * Shows labels, each as a cover image with a caption, and opens GroupByLabelActivity for the label
 * the user taps. setItems supplies the list and redraws it. Each view holder clones its row's
 * constraints once when it is created. Every bind then rewrites only the cover's aspect ratio on
 * that copy and applies it, which gives the first row a taller cover than the rest. The context is
 * held weakly and is read only when a row is tapped.
 */
package com.aldevan.callshow.ui.verify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.dialer.ring.callshow.ui.activity.GroupByLabelActivity;
import app.model2.ShowLabelBean;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.NonEmptyParam;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DialerShowV6Adapter extends RecyclerView.Adapter<DialerShowV6Adapter.DialerShowV6ViewHolder> {

    private List<ShowLabelBean> items;
    /**
     * A weak reference keeps the adapter from holding the context alive by itself.
     */
    private WeakReference<Context> contextRef;

    public DialerShowV6Adapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonEmptyParam
    @Override
    public DialerShowV6ViewHolder onCreateViewHolder(@NonNull @NonEmptyParam ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_layout_verify_dialer_show_v6, parent, false);
        return new DialerShowV6ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonEmptyParam DialerShowV6ViewHolder holder, int position) {
        // the first item gets a taller cover
        if (position == 0) {
            // With "h", the height is derived from the width, so a cover 168 units wide becomes
            // 210 units high here, against 100 for the other rows.
            holder.getConstraints().setDimensionRatio(holder.getCoverView().getId(), "h,168:210");
        } else {
            // Holders are recycled, so the ratio must be reset on every bind; otherwise a holder
            // first used for row 0 would keep its tall cover at other positions.
            holder.getConstraints().setDimensionRatio(holder.getCoverView().getId(), "h,168:100");

        }
        // Changes to a ConstraintSet have no effect until they are applied to the layout.
        holder.getConstraints().applyTo(holder.getItemLayout());
        ShowLabelBean item = items.get(position);

        holder.getLabelView().setText(item.getText());
        holder.getCoverView().setImageResource(item.getCoverResId());
        // The click handler captures the bound item, so a tap opens that item even if positions
        // shift before the next bind.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
    }

    private void onItemClick(ShowLabelBean item) {
        Context context = contextRef.get();
        // Passes the label's id and text on to the label screen, along with the fixed 10 shown.
        GroupByLabelActivity.start(
                context,
                item.getId(),
                item.getText(),
                10
        );
    }

    public void setItems(List<ShowLabelBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class DialerShowV6ViewHolder extends RecyclerView.ViewHolder {

        public ImageView coverView;
        public TextView labelView;
        public ConstraintLayout itemLayout;
        /**
         * The holder's own copy of the row's constraints, so that editing the ratio never touches
         * another row's layout.
         */
        private ConstraintSet constraints;
        public DialerShowV6ViewHolder(@NonNull @NonEmptyParam View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.cl_item);
            coverView = itemView.findViewById(R.id.iv_cover);
            labelView = itemView.findViewById(R.id.tv_label_name);
            constraints = new ConstraintSet();
            // Copies the layout's current constraints; this must come after itemLayout is found,
            // because clone reads from that view.
            constraints.clone(itemLayout);
        }

        public ImageView getCoverView() {
            return coverView;
        }

        public TextView getLabelView() {
            return labelView;
        }

        public ConstraintLayout getItemLayout() {
            return itemLayout;
        }

        public ConstraintSet getConstraints() {
            return constraints;
        }
    }
}
