/*
 * Shows a list of show cover images, one per cell, and opens the detail screen for the tapped
 * show. setShows supplies the list and redraws every row, and getItemCount reports zero until a
 * non-null list has been set. A tap sends the show's current position and a type code to
 * DetailActivity, and the code comes from the showType given to the constructor. The same Activity
 * serves as the Glide scope for images and as the starter of the detail screen.
 */
package app.dialer.callshow.ui.label;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import gof8.obsqlfobvp7.ykuq5.bunapssuci9.callshow.DetailActivity;
import app.dialer.callshow.view.RoundedImageView;
import app.model2.ShowBean;

import java.lang.ref.WeakReference;
import java.util.List;

import com.bumptech.glide.Glide;

import annotations.NonEmptyParam;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DialerShowAdapter extends RecyclerView.Adapter<DialerShowAdapter.LocalDialerShowViewHolder> {

    /**
     * Held weakly so that the adapter does not keep the Activity alive.
     */
    private WeakReference<Activity> activityRef;
    private List<ShowBean> shows;
    private int showType;
    private int pageSize = 1;
    private int pageNumber = 1;

    public DialerShowAdapter(Activity activity, int showType) {
        this.activityRef = new WeakReference<>(activity);
        this.showType = showType;
    }

    @Override
    @NonNull
    @NonEmptyParam
    public LocalDialerShowViewHolder onCreateViewHolder(@NonNull @NonEmptyParam ViewGroup parent, int viewType) {
        return new LocalDialerShowViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.pub_call_show_layout_verify_4_dialer_show_v1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NonEmptyParam LocalDialerShowViewHolder holder, int position) {
        // Indexes straight into shows, which is safe here because getItemCount returns 0 while
        // shows is null, so no row is bound before setShows.
        ShowBean current = shows.get(position);

        Glide.with(activityRef.get()).load(current.getDetailcover()).into(holder.coverImage);

        // The holder is captured, not the bind position, so the position is read at tap time and
        // stays correct after the list changes.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openShowDetail(holder));
    }

    @Override
    public int getItemCount() {
        return shows == null ? 0 : shows.size();
    }

    /**
     * set paging
     */
    public void setPaging(int pageNumber, int pageSize) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    /**
     * open show detail
     */
    private void openShowDetail(LocalDialerShowViewHolder holder) {
        Bundle args = new Bundle();
        args.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        // Maps showType to the detail type code: 1 gives 2, 2 gives 5, and any other value, such
        // as 0 or 3, gives 1.
        int dialerType = 2;
        if (showType == 1) {
            dialerType = 2;
        } else if (showType == 2) {
            dialerType = 5;
        } else {
            dialerType = 1;
        }
        args.putInt("DIALER_SHOW_TYPE", dialerType);
        // The arguments travel as one nested Bundle under "argument_bundle" instead of as separate
        // extras.
        activityRef.get().startActivity(new Intent(activityRef.get(), DetailActivity.class)
                .putExtra("argument_bundle", args));
    }

    public void setShows(List<ShowBean> shows) {
        this.shows = shows;
        // Redraws all rows; passing null empties the list, since getItemCount then returns 0.
        notifyDataSetChanged();
    }

    /**
     * Looks up the cover view once per inflated row, so binding a row does not search the view
     * tree again.
     */
    public class LocalDialerShowViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView coverImage;

        public LocalDialerShowViewHolder(@NonNull @NonEmptyParam View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.iv_show_bg);
        }
    }
}
