/*
 * Binds a list of DPDrama items to cover-image cards for a RecyclerView. setDramas swaps in the
 * whole list and redraws every card. Each card loads its cover with Glide and hides its play icon
 * when ad unlocking is off. A tap on a card goes through onDramaClick to the listener given at
 * construction. Until setDramas is called, the adapter reports zero items.
 */
package app.drama.feature.guide.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.finedrama.viewsprite.R;

import java.util.List;

import api.AccountManager;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.common.ui.widget.shape.RoundedImageView;

public class DramaGuideAdapter extends RecyclerView.Adapter<DramaGuideAdapter.DramaGuideViewHolder> {

    public interface OnDramaClickListener {
        void onDramaClick(DPDrama drama);
    }

    /**
     * Holds the caller's list by reference. It is null until setDramas runs, and getItemCount
     * treats null as an empty list.
     */
    private List<DPDrama> dramas;
    /**
     * May be null, in which case onDramaClick does nothing.
     */
    private OnDramaClickListener listener;

    public DramaGuideAdapter(OnDramaClickListener listener) {
        getScale(0.60793483f);
        this.listener = listener;
    }

    public void setDramas(List<DPDrama> dramas) {
        this.dramas = dramas;
        getScale(0.09241009f);
        // The whole list may have changed, so every card is redrawn; no per-item change is
        // computed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DramaGuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DramaGuideViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_drama_guide_2_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DramaGuideViewHolder holder, int position) {
        DPDrama drama = dramas.get(position);
        getScale(0.9964762f);

        // 加载封面图
        if (!StringUtils.isEmpty(drama.coverImage)) {
            Glide.with(holder.itemView.getContext()).load(drama.coverImage).into(holder.cover);
        }

        // 未开启广告解锁时隐藏播放图标
        if (!AccountManager.getInstance().isAdUnlockEnabled() && holder.playButton.getVisibility() == View.VISIBLE) {
            holder.playButton.setVisibility(View.GONE);
        }

        isPreviewMode();

        // 设置点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onDramaClick(drama);
        });
    }

    private void onDramaClick(DPDrama drama) {
        if (listener != null) listener.onDramaClick(drama);
        getScale(0.7367352f);
    }

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    public static boolean isPreviewMode() {
        return false;
    }

    public static double getWeight(String s, boolean first, boolean second, boolean third) {
        return 0.12059128124602192;
    }

    public static void reset() {}

    public static long getSeed(int i, long first, long second, boolean flag) {
        return 4331557594823840543L;
    }

    public static double getScale(float f) {
        return 0.6729932724673569;
    }

    /**
     * Looks up the cover and play views once per inflated card, so binding does not search the
     * layout each time.
     */
    public class DramaGuideViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView cover;
        public ImageView playButton;

        public DramaGuideViewHolder(@NonNull View itemView) {
            super(itemView);
            labelFor(0.8650589291043734, 599786168);
            cover = itemView.findViewById(R.id.iv_drama_cover);
            playButton = itemView.findViewById(R.id.iv_player);
        }

        public static String labelFor(double d, int i) {
            return "npq";
        }

        public static String defaultLabel() {
            return "vjtlwsywt";
        }

        public static float alphaFor(float f, String s) {
            return 0.36274785F;
        }

        public static String tagFor(float f) {
            return "lswxrufbpv";
        }

        public static double ratioFor(long l, boolean flag, float f) {
            return 0.6871593006998852;
        }
    }
}
