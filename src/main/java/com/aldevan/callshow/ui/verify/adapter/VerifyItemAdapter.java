/*
 * Shows ShowBean items as cover images and opens DetailActivity when one is tapped. The activity
 * gets the whole list through the shared WeakObjectCache, plus a bundle with the tapped position,
 * the label id, currentPn and the show type. replaceItems and appendItems copy entries into a list
 * the adapter owns. updateLabel changes the values sent with later taps without redrawing
 * anything.
 */
package com.aldevan.callshow.ui.verify.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import gof8.obsqlfobvp7.ykuq5.bunapssuci9.callshow.DetailActivity;
import app.model2.ShowBean;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

import app.support.WeakObjectCache;

import annotation.NonEmptyParam;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VerifyItemAdapter extends RecyclerView.Adapter<VerifyItemAdapter.VerifyItemViewHolder> {

    private Context context;
    /**
     * Owned by the adapter: entries are copied in with addAll, so later changes to a caller's list
     * do not reach this one.
     */
    private List<ShowBean> items = new ArrayList();
    private int labelId;
    private int currentPn;
    private int showType;

    public VerifyItemAdapter(Context context, int labelId, int currentPn, int showType) {
        this.labelId = labelId;
        this.currentPn = currentPn;
        this.context = context;
        this.showType = showType;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonEmptyParam
    @Override
    public VerifyItemViewHolder onCreateViewHolder(@NonNull @NonEmptyParam ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_verify, parent, false);
        return new VerifyItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonEmptyParam VerifyItemViewHolder holder, int position) {
        ShowBean item = items.get(position);
        // The cover is loaded only when the item exists and has a non-empty cover URL; Glide takes
        // its lifecycle from the image view's context.
        if (item != null && !StringUtils.isEmpty(item.getCover())) {
            Glide.with(holder.getCoverView().getContext())
                    .load(item.getCover())
                    .into(holder.getCoverView());
        }
        // The position captured here becomes the starting index sent to the detail screen.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(position));
    }

    private void openDetail(int position) {
        Bundle bundle = new Bundle();
        // the full list is handed over through the shared cache instead of the bundle
        WeakObjectCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", items);
        // Only plain ints go in the bundle; the receiving screen reads them by these string keys,
        // so they must match exactly.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", position);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", currentPn);
        bundle.putInt("DIALER_SHOW_TYPE", showType);

        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("argument_bundle", bundle);
        // The extras are nested inside one bundle under "argument_bundle" rather than added to the
        // intent one by one.
        context.startActivity(intent);
    }

    /**
     * Nothing is redrawn, because these values are not displayed; openDetail reads the fields at
     * tap time, so every later tap uses the new values.
     */
    public void updateLabel(int labelId, int currentPn) {
        this.labelId = labelId;
        this.currentPn = currentPn;
    }

    /**
     * The old items are cleared even when null is passed, and a redraw is requested either way.
     */
    public void replaceItems(List<ShowBean> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void appendItems(List<ShowBean> items) {
        if (items != null) {
            // The old size is captured before adding. For example, with 20 rows, appending 10
            // notifies the range starting at 20 with count 10, so existing rows are not rebound.
            // An empty list notifies a zero-length range.
            int s = this.items.size();
            this.items.addAll(items);
            notifyItemRangeInserted(s, items.size());
        }
    }

    /**
     * The holder keeps only the cover image view found in the inflated row.
     */
    public class VerifyItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView coverView;

        public VerifyItemViewHolder(@NonNull @NonEmptyParam View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
        }

        public ImageView getCoverView() {
            return coverView;
        }
    }
}
