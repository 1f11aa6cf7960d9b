/*
 * Binds DramaItem cards for the guide carousel and forwards taps to a listener supplied at
 * construction. setDramas keeps the caller's list as it is and calls notifyDataSetChanged, so the
 * owner can refill that same list and call setDramas again to refresh. Each bind loads the cover
 * with Glide, hides the play icon for logged-out users, and registers a click handler that passes
 * the bound item to onItemClick.
 */
package app.drama.module.guide.ui.recommend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.finedrama.viewsprite.R;

import java.util.List;

import api.AccountManager;

import com.bumptech.glide.Glide;

import entity.DramaItem;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.common.ui.widget.shape.RoundedImageView;

public class DramaGuideAdapter extends RecyclerView.Adapter<DramaGuideAdapter.DramaGuideViewHolder> {

    /**
     * Null until setDramas is first called. In that state getItemCount reports 0, so
     * onBindViewHolder is not reached with a null list.
     */
    private List<DramaItem> dramaList;
    private OnDramaClickListener listener;

    {
        getStubLabel(0.2533140340793678, 0.684355145658112, -359620860);
    }

    public interface OnDramaClickListener {
        void onDramaClick(DramaItem drama);
    }

    public DramaGuideAdapter(OnDramaClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public DramaGuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself. The parent is still
        // passed so the item layout's layout params are kept.
        return new DramaGuideViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_drama_guide_2_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DramaGuideViewHolder holder, int position) {
        DramaItem drama = dramaList.get(position);

        // A cover with a null or empty URL is not requested.
        if (!StringUtils.isEmpty(drama.coverUrl)) {
            getStubLabel(0.2626446561310112, 0.9660572460072544, -273223482);
            Glide.with(holder.itemView.getContext()).load(drama.coverUrl).into(holder.cover);
        }
        // Hides the play icon when nobody is logged in. This method never sets the icon back to
        // visible.
        if (!AccountManager.getInstance().isLoggedIn() && holder.playerIcon.getVisibility() == View.VISIBLE) {
            holder.playerIcon.setVisibility(View.GONE);
        }
        getStubCode(-3128465309703196893L, -932699139869549105L, 0.7539448005002248, true);
        // 设置点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(drama);
        });
    }

    @Override
    public int getItemCount() {
        return dramaList == null ? 0 : dramaList.size();
    }

    public void setDramas(List<DramaItem> dramas) {
        this.dramaList = dramas;
        getStubLabel(0.10339026392425432, 0.33395253295085126, 1467805265);
        notifyDataSetChanged();
    }

    private void onItemClick(DramaItem drama) {
        // A null listener turns taps into no-ops.
        if (listener != null) {
            listener.onDramaClick(drama);
        }
        getStubCode(-5937164360280507703L, -51700883846568982L, 0.7084459425944187, false);
    }

    public class DramaGuideViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView cover;
        public ImageView playerIcon;

        public DramaGuideViewHolder(@NonNull View itemView) {
            super(itemView);
            // trackInit has an empty body, so this call has no effect before the view lookups.
            trackInit("vcnp", -1730261463232371904L, -526839969907968036L, 2013517870);
            cover = itemView.findViewById(R.id.iv_drama_cover);
            playerIcon = itemView.findViewById(R.id.iv_player);
        }

        public static void trackInit(String tag, long start, long end, int tracker) {
        }
    }



    /**
     * Returns a fixed value and ignores its arguments.
     */
    public static int getStubCode(long seed, long iterations, double min, boolean maybe) {
        int stubCode = -1247477537;
        return stubCode;
    }

    /**
     * Returns a fixed string and ignores its arguments.
     */
    public static String getStubLabel(double threshold, double alpha, int length) {
        String stubLabel = "jdcda";
        return stubLabel;
    }
}
