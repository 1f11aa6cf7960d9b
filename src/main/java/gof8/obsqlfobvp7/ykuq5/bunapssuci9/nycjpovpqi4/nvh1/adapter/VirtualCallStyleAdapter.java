/*
 * Shows CallingStyleBean previews as image rows, with a border marking the selected one, and keeps
 * a single selection that cannot be cleared. selectedIndex records the current choice, and a tap
 * on that row shows a toast and stops. A tap on another row flips both beans' flags, restyles the
 * tapped row directly and refreshes the old row through the background string payload. Because the
 * flags are toggled rather than set, they stay consistent only if the index given to the
 * constructor is the row whose bean is flagged as selected. Drawables come from a weakly held
 * Context.
 */
package gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.nvh1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.dialer.callshow.view.RoundedImageView;
import app.ring.model.setting.CallingStyleBean;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.NonEmptyParam;

public class VirtualCallStyleAdapter extends RecyclerView.Adapter<VirtualCallStyleAdapter.StyleViewHolder> {

    private List<CallingStyleBean> styles;
    private WeakReference<Context> contextRef;
    /**
     * Position of the currently chosen style; it changes only after a tap on a different row.
     */
    private int selectedIndex;

    public VirtualCallStyleAdapter(List<CallingStyleBean> beans
        , Context context
        , int selectedIndex){
        styles = beans;
        contextRef = new WeakReference<>(context);
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getItemCount() {
        return styles == null ? 0: styles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonEmptyParam StyleViewHolder holder, int position) {
        if (styles != null) {
            CallingStyleBean bean = styles.get(position);
            // A resource id of 0 or a cleared Context falls back to the default style image.
            if (bean.getResourceId() != 0) {
                if (contextRef != null && contextRef.get() != null) {
                    holder.getStyleImage().setImageResource(bean.getResourceId());
                } else {
                    holder.getStyleImage().setImageResource(R.drawable.pub_call_show_style_01);
                }
            } else {
                holder.getStyleImage().setImageResource(R.drawable.pub_call_show_style_01);
            }

            // The border drawable follows the bean's flag; with no Context, the container keeps
            // its previous background.
            if (contextRef != null && contextRef.get() != null) {
                if (bean.isSelect()) {
                    holder.getContainer().setBackground(contextRef.get()
                        .getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
                } else {
                    holder.getContainer().setBackground(contextRef.get()
                        .getResources().getDrawable(R.drawable.pub_call_show_storke_1dp_ffdedce9_bg));
                }
            }

            // The click lambda captures this bind's position, bean and holder.
            holder.itemView.setOnClickListener(v -> onStyleClick(position,bean,holder,v));
        }
    }


    /**
     * Example: with selectedIndex 0 and a tap on row 2, bean 2 flips to selected and gets the
     * selected border at once. Bean 0 flips back, row 0 is rebound with the background payload,
     * and selectedIndex becomes 2.
     */
    private void onStyleClick(int clickIndex, CallingStyleBean bean, StyleViewHolder holder, View view) {
        if (selectedIndex == clickIndex) {
            //提醒至少选择一项
            ToastUtils.showShort("至少选择一项");
            return;
        }else {
            bean.setSelect(!bean.isSelect());
            holder.getContainer().setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
        }

        if (selectedIndex != clickIndex) {
            // The old row is refreshed with a payload, so only its border is redrawn rather than
            // the whole row being rebound.
            CallingStyleBean bean1 = styles.get(selectedIndex);
            bean1.setSelect(!bean1.isSelect());
            notifyItemChanged(selectedIndex,"更新背景");
        }

        selectedIndex = clickIndex;

    }


    @NonNull
    @NonEmptyParam
    @Override
    public StyleViewHolder onCreateViewHolder(@NonNull @NonEmptyParam ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_style,parent,false);
        return new StyleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonEmptyParam StyleViewHolder holder, int position, @NonNull @NonEmptyParam List<Object> payloads) {
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // The bean is read once, and every matching string payload redraws the border from its
            // flag; other payloads are ignored.
            CallingStyleBean bean = styles.get(position);
            for (int i = 0; i < payloads.size(); i++){
                if (payloads.get(i) instanceof String){
                    if (payloads.get(i).equals("更新背景")){
                        if (contextRef != null && contextRef.get() != null){
                            if (bean.isSelect()) {
                               holder.getContainer().setBackground(contextRef.get()
                                       .getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
                            }else {
                               holder.getContainer().setBackground(contextRef.get()
                                   .getResources().getDrawable(R.drawable.pub_call_show_storke_1dp_ffdedce9_bg));
                            }
                        }
                    }
                }
            }
        }
    }

    public class StyleViewHolder extends RecyclerView.ViewHolder{
        private RoundedImageView styleImage;
        private ConstraintLayout container;

        public StyleViewHolder(@NonNull @NonEmptyParam View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.cl_parent);
            styleImage = itemView.findViewById(R.id.cr_iv_style);
        }

        public ConstraintLayout getContainer() {
            return container;
        }


        public RoundedImageView getStyleImage() {
            return styleImage;
        }
    }
}
