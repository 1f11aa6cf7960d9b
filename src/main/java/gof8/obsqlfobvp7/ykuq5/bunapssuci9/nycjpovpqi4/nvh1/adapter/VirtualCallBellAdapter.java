/*
 * Shows BellBean entries as rows with a selection icon, a display name and an audition control.
 * The data and the listener arrive through setters after construction, and setBells replaces the
 * list and rebinds every row. Tapping a row whose bean is not marked selected shows its icon at
 * once and reports the bean and index through OnBellListener; tapping the audition control reports
 * only the bean. The adapter never changes a bean's selection flag, so hiding the icon on the
 * previous row depends on the caller notifying that row with the string payload the three-argument
 * bind checks for.
 */
package gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.nvh1.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.ring.model.setting.BellBean;

import java.util.List;

import annotation.NonEmptyParam;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VirtualCallBellAdapter extends RecyclerView.Adapter<VirtualCallBellAdapter.VirtualCallBellViewHolder> {

    private List<BellBean> bells;
    private OnBellListener listener;

    public VirtualCallBellAdapter() {

    }

    public void setBells(List<BellBean> beans){
        // A null list is ignored, and the current rows stay as they are.
        if (beans == null) return;
        bells = beans;
        notifyDataSetChanged();
    }

    public void setListener(OnBellListener listener) {
        this.listener = listener;
    }

    /**
     * Returns early for a bean already flagged as selected, so repeat taps on it neither change
     * the icon nor call the listener.
     */
    private void onBellSelected(BellBean bean, VirtualCallBellViewHolder holder, int index) {
        if (bean.isSelect()){
            return;
        }
        // The icon is shown directly on this holder before the callback, without waiting for a
        // rebind.
        holder.getSelectIcon().setVisibility(View.VISIBLE);
        if (listener != null){
            listener.onBellChosen(bean,index);
        }
    }


    private void onAuditionClick(BellBean bean) {
        if (listener != null){
            listener.onAuditionRequested(bean);
        }
    }


    @Override
    public int getItemCount() {
        return bells == null ? 0: bells.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonEmptyParam VirtualCallBellViewHolder holder, int position, @NonNull @NonEmptyParam List<Object> payloads) {
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads){
                if (payload instanceof String){
                    // Only this string payload hides the icon, using INVISIBLE so the row keeps
                    // its layout space; any other payload is ignored.
                    if (payload.equals("取消选中")){
                        holder.getSelectIcon().setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    @NonNull
    @NonEmptyParam
    @Override
    public VirtualCallBellViewHolder onCreateViewHolder(@NonNull @NonEmptyParam ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_bell,parent,false);
        return new VirtualCallBellViewHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull @NonEmptyParam VirtualCallBellViewHolder holder, int position) {
        BellBean bean = bells.get(position);

        if (bean.isSelect()){
            holder.getSelectIcon().setVisibility(View.VISIBLE);
        }else {
            holder.getSelectIcon().setVisibility(View.INVISIBLE);
        }
        if (StringUtils.isEmpty(bean.getName())){
            holder.getNameText().setText("");
        } else {
            // The prefix is removed wherever it occurs in the name, so a name of
            // pub_call_show_rain is shown as rain.
            if (bean.getName().contains("pub_call_show_")) {
                String name = bean.getName().replace("pub_call_show_", "");
                holder.getNameText().setText(name);
            }else {
                holder.getNameText().setText(bean.getName());
            }
        }

        // Both click handlers are set again on every bind, each capturing this bean, holder and
        // position.
        QfqFunctionUtil.setClickEvent(holder.itemView,() ->{
               onBellSelected(bean,holder,position);
        });
        //试听
        QfqFunctionUtil.setClickEvent(holder.getAuditionText(),() -> {
            onAuditionClick(bean);
        });

    }

    public interface OnBellListener{
        void onBellChosen(BellBean bean, int index);
        void onAuditionRequested(BellBean bean);
    }

    public class VirtualCallBellViewHolder extends RecyclerView.ViewHolder{

        private TextView nameText;
        private ImageView selectIcon;
        private TextView auditionText;

        public VirtualCallBellViewHolder(@NonNull @NonEmptyParam View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_bell_name);
            selectIcon = itemView.findViewById(R.id.iv_select);
            auditionText = itemView.findViewById(R.id.tv_audition);
        }

        public TextView getNameText() {
            return nameText;
        }

        public TextView getAuditionText() {
            return auditionText;
        }

        public ImageView getSelectIcon() {
            return selectIcon;
        }
    }

}
