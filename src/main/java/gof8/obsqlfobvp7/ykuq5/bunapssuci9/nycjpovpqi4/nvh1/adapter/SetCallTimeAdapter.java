/*
 * Binds a list of TimeBean delay options to rows that each show a formatted delay label and a
 * selected or unselected status image. Selection is only read from each bean here: a tap just
 * reports the row position to OnTimeSelectListener. Callers can refresh the status image alone by
 * notifying a row with the string payload handled in the three-argument bind. Drawables are loaded
 * through a weakly held Context, so once it is cleared, rows still get their text but keep
 * whatever status image they had.
 */
package gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.nvh1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.ring.model.setting.TimeBean;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.NonEmptyParam;

public class SetCallTimeAdapter extends RecyclerView.Adapter<SetCallTimeAdapter.SettingCallViewHolder> {

    private List<TimeBean> timeItems;
    /**
     * Held weakly and used only to load status drawables; every use checks that it is still
     * present.
     */
    private WeakReference<Context> contextRef;
    private OnTimeSelectListener listener;

    public SetCallTimeAdapter(List<TimeBean> items,Context context,OnTimeSelectListener listener){
        timeItems = items;
        contextRef = new WeakReference<>(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind call reaches the list while it is null.
        return timeItems == null ? 0 :timeItems.size();
    }

    @NonNull
    @NonEmptyParam
    @Override
    public SettingCallViewHolder onCreateViewHolder(@NonNull @NonEmptyParam ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_set_call_time,parent,false);
        return new SettingCallViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonEmptyParam SettingCallViewHolder holder, int position) {
        TimeBean bean = timeItems.get(position);
        if (contextRef != null && contextRef.get() != null){
            if (bean.isSelect()){
               holder.getStatusImage().setBackground(contextRef.get().getDrawable(R.drawable.pub_call_show_selected_status_icon));
            }else {
               holder.getStatusImage().setBackground(contextRef.get().getDrawable(R.drawable.pub_call_show_ffd8d8d8_circle_bg));
            }
        }

        holder.getTimeText().setText(formatTime(bean.getTime()));
        // The lambda captures the position as of this bind and hands it to onItemClick.
        holder.itemView.setOnClickListener(v -> onItemClick(position,v));
    }

    @Override
    public void onBindViewHolder(@NonNull @NonEmptyParam SettingCallViewHolder holder, int position, @NonNull @NonEmptyParam List<Object> payloads) {
        // With no payloads, the base implementation falls through to the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // Only the exact status string payload is acted on: it re-reads the bean's flag
                // and swaps the status background, leaving the label and click listener untouched.
                // Any other payload is ignored.
                if (payload instanceof String) {
                    if (payload.equals("更新选中状态")) {
                        TimeBean bean = timeItems.get(position);
                        if (contextRef != null && contextRef.get() != null) {
                            if (bean.isSelect()) {
                               holder.getStatusImage().setBackground(contextRef.get().getDrawable(R.drawable.pub_call_show_selected_status_icon));
                            } else {
                               holder.getStatusImage().setBackground(contextRef.get().getDrawable(R.drawable.pub_call_show_ffd8d8d8_circle_bg));
                            }
                        }
                    }
                }
            }
        }
    }

    private void onItemClick(int position, View v) {
        // With no listener registered, taps are silently dropped.
        if (listener != null){
            listener.onSelected(position);
        }
    }



    /**
     * Zero gives the immediate label, and values below 60 are shown as seconds. Larger values are
     * shown as whole minutes by integer division, so 90 becomes 1 plus the minutes suffix;
     * negative values take the seconds branch.
     */
    private String formatTime(long time) {
        if (time == 0) {
            return "立刻";
        } else if (time < 60) {
            return time + "秒后";
        } else {
            return time / 60 + "分钟后";
        }
    }

    public interface OnTimeSelectListener{
       void onSelected(int position);
    }

    public class SettingCallViewHolder extends RecyclerView.ViewHolder{

        private TextView timeText;
        private ImageView statusImage;

        public SettingCallViewHolder(@NonNull @NonEmptyParam View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.tv_time);
            statusImage = itemView.findViewById(R.id.iv_status);
        }


        public TextView getTimeText() {
            return timeText;
        }



        public ImageView getStatusImage() {
            return statusImage;
        }

    }
}
