/*
 * Binds countdown beans to rows with a label and a checkbox, and keeps a single row checked.
 * selectedPosition records the checked row. A tap on another row checks it, unchecks the old row
 * through a partial rebind carrying the payload 更新按钮, and reports the row and its seconds to the
 * listener. A tap on the checked row is undone with a toast, so the selection can move but never
 * be cleared.
 */
package gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.nvh1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.ring.model.setting.CountdownBean;

import annotations.NonEmptyParam;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 开始时间（秒）选择列表
 */
public class StartTimeAdapter extends RecyclerView.Adapter<StartTimeAdapter.StartTimeItemHolder> {

    /**
     * Must match the index of the checked bean in items, because a tap flips the bean at this
     * index.
     */
    private int selectedPosition = 0;

    private OnTimeSelectListener listener;

    /**
     * 列表数据
     */
    private List<CountdownBean> items;
    private WeakReference<Context> contextRef;

    public StartTimeAdapter(List<CountdownBean> items, Context context, int selectedPosition, OnTimeSelectListener listener) {
        this.items = items;
        this.contextRef = new WeakReference<Context>(context);
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonEmptyParam
    @Override
    public StartTimeItemHolder onCreateViewHolder(@NonNull @NonEmptyParam ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_start_time, parent, false);
        return new StartTimeItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonEmptyParam StartTimeItemHolder holder, int position) {
        if (items != null) {
            CountdownBean startTimeBean = items.get(position);
            // The context is held weakly. If it has been collected, the label keeps its previous
            // text. Otherwise the format string receives the bean's seconds.
            if (contextRef != null && contextRef.get() != null) {
                holder.contentText.setText(String.format(contextRef.get().getResources().getString(R.string.pub_call_show_format_seconds), startTimeBean.getSeconds()));
            }
            holder.selectBox.setChecked(startTimeBean.isCheck());
            // The lambda keeps the position from bind time, and the checkbox has already toggled
            // itself by the time it runs.
            holder.selectBox.setOnClickListener(view -> {
                // The tap on the checked row has just unchecked it, so the state is flipped back
                // and a toast says at least one must stay chosen.
                if (selectedPosition == position) {
                    ToastUtils.showShort("至少选择一项");
                    holder.selectBox.setChecked(!holder.selectBox.isChecked());
                    return;
                }
                startTimeBean.setCheck(holder.selectBox.isChecked());
                // Example: with row 0 (5 s) selected, tapping row 2 checks bean 2, flips bean 0 to
                // unchecked, rebinds row 0 with the payload, sets selectedPosition to 2 and
                // reports (2, 20).
                if (selectedPosition != position) {
                    CountdownBean record = items.get(selectedPosition);
                    record.setCheck(!record.isCheck());
                    notifyItemChanged(selectedPosition, "更新按钮");
                }
                selectedPosition = position;
                if (listener != null) {
                    listener.onTimeSelected(position, startTimeBean.getSeconds());
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonEmptyParam StartTimeItemHolder holder, int position, @NonNull @NonEmptyParam List<Object> payloads) {
        // An empty payload list falls back to the full bind. The update payload refreshes only the
        // checkbox and leaves the label and click listener as they were.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            CountdownBean countdownBean = items.get(position);
            for (int index = 0; index < payloads.size(); index++) {
                if (payloads.get(index) instanceof String && payloads.get(index).equals("更新按钮")) {
                    holder.selectBox.setChecked(countdownBean.isCheck());
                }
            }
        }
    }

    /**
     * 视图的持有者
     */
    public class StartTimeItemHolder extends RecyclerView.ViewHolder {

        private TextView contentText;
        private CheckBox selectBox;

        public StartTimeItemHolder(@NonNull @NonEmptyParam View itemView) {
            super(itemView);
            this.contentText = itemView.findViewById(R.id.tv_content);
            this.selectBox = itemView.findViewById(R.id.cb_select);
        }
    }

    public interface OnTimeSelectListener {
        /**
         * time carries the bean's seconds value.
         */
        void onTimeSelected(int position, int time);
    }

}
