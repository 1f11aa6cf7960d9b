/*
 * Shows a list of OperationBean entries, each as an icon and a text label, and turns a row tap
 * into the bean's operation type id passed to OnOperationSelectListener. The list and the listener
 * come only from the constructor, and the adapter holds no selection state.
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

import app.ring.model.setting.OperationBean;

import java.util.List;

import annotation.NonEmptyParam;

public class VirtualCallOperationAdapter extends RecyclerView.Adapter<VirtualCallOperationAdapter.VirtualCallingOperationViewHolder> {

    private List<OperationBean> operations;

    private OnOperationSelectListener listener;

    public VirtualCallOperationAdapter(List<OperationBean> items,
                                       OnOperationSelectListener listener){
        operations = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, which keeps binds from ever indexing into it.
        return operations == null ? 0: operations.size();
    }

    @NonNull
    @NonEmptyParam
    @Override
    public VirtualCallingOperationViewHolder onCreateViewHolder(@NonNull @NonEmptyParam ViewGroup parent, int viewType) {
        // The row view is inflated unattached, because RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_operation,parent,false);
        return new VirtualCallingOperationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonEmptyParam VirtualCallingOperationViewHolder holder, int position) {
        OperationBean bean = operations.get(position);

        // The bean supplies a drawable resource id, which is set on the icon as is.
        holder.getIconView().setImageResource(bean.getIconResId());
        holder.getOperationText().setText(bean.getOperation());
        // The click passes the bean itself, so the reported value is its operation type id rather
        // than the row position.
        holder.itemView.setOnClickListener(v -> onOperationClick(bean,v));
    }

    private void onOperationClick(OperationBean bean, View view) {
        // Without a listener, the tap has no effect.
        if (listener != null){
            listener.onOperationSelected(bean.getOperationTypeId());
        }
    }

    public class VirtualCallingOperationViewHolder extends RecyclerView.ViewHolder{
        private ImageView iconView;
        private TextView operationText;

        public VirtualCallingOperationViewHolder(@NonNull @NonEmptyParam View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            operationText = itemView.findViewById(R.id.tv_operation);
        }

        public TextView getOperationText() {
            return operationText;
        }

        public ImageView getIconView() {
            return iconView;
        }
    }

    public interface OnOperationSelectListener{
        void onOperationSelected(int operationTypeId);
    }
}
