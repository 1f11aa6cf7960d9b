/*
 * Shows a fixed list of operations, each as an icon and a name, taken from the list given to the
 * constructor. There is no method to replace the list and no click handling, so rows are display
 * only.
 */
package com.aldevan.callshow.ui.verify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.ring.model.setting.OperationBean;

import java.util.List;

import annotation.NonEmptyParam;

public class VirtualCallingToolAdapter extends RecyclerView.Adapter<VirtualCallingToolAdapter.VirtualCallingToolViewHolder> {

    /**
     * Kept as passed in; the adapter never adds to it or replaces it.
     */
    private List<OperationBean> items;

    public VirtualCallingToolAdapter(List<OperationBean> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor shows no rows.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonEmptyParam
    @Override
    public VirtualCallingToolViewHolder onCreateViewHolder(@NonNull @NonEmptyParam ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_tool, parent, false);
        return new VirtualCallingToolViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonEmptyParam VirtualCallingToolViewHolder holder, int position) {
        OperationBean item = items.get(position);
        // A null entry is skipped instead of throwing, so that row keeps whatever its views
        // already hold.
        if (item != null) {
            // The icon is set from a drawable resource id and the name from the operation text.
            holder.getIconView().setImageResource(item.getIconResId());
            holder.getNameView().setText(item.getOperation());
        }
    }

    /**
     * The holder finds the icon and name views once per inflated row, so binding needs no lookups.
     */
    public class VirtualCallingToolViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView nameView;

        public VirtualCallingToolViewHolder(@NonNull @NonEmptyParam View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
        }

        public TextView getNameView() {
            return nameView;
        }

        public ImageView getIconView() {
            return iconView;
        }
    }
}
