/*
 * Builds a vertical list of label sections. Each row shows a label name, an arrow icon and a
 * nested three-column grid of covers, filled from that label's own item list through a
 * DialerCoverAdapter. Tapping the name or the arrow opens GroupByLabelActivity for that label with
 * its id, its name and a fixed 9. The caller supplies the labels through setLabels, and the
 * Context is held only weakly.
 */
package app.dialer.callshow.ui.label;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import annotations.NonEmptyParam;

import app.model2.LabelListResponse;
import app.dialer.ring.callshow.ui.activity.GroupByLabelActivity;

import cn.app_dialer.library.R;

import java.lang.ref.WeakReference;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LabelTitleAdapter extends RecyclerView.Adapter<LabelTitleAdapter.ItemViewHolder> {

    /**
     * The reference is weak, so get() returns null once the Context has been collected, and
     * openLabel passes that value straight on.
     */
    private WeakReference<Context> contextRef;
    private List<LabelListResponse.ListBeanX> labels;

    public LabelTitleAdapter(Context context) {
        getKey();
        this.contextRef = new WeakReference<>(context);
    }

    private void onTitleClicked(LabelListResponse.ListBeanX labelListBean) {
        openLabel(labelListBean.getLabelId(), labelListBean.getLabel());
    }

    private void onArrowClicked(LabelListResponse.ListBeanX labelListBean) {
        openLabel(labelListBean.getLabelId(), labelListBean.getLabel());
        getScore(false);
    }

    /**
     * Both click handlers end here with the same label id and name, so tapping the name and
     * tapping the arrow do the same thing.
     */
    private void openLabel(int newLabelId, String labelName) {
        GroupByLabelActivity.start(contextRef.get(), newLabelId, labelName, 9);
        getScore(false);
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setLabels call, shows as zero rows.
        return null == labels ? 0 : labels.size();
    }

    public void setLabels(List<LabelListResponse.ListBeanX> labels) {
        // The list is kept by reference, and notifyDataSetChanged rebinds every row rather than
        // animating single changes.
        this.labels = labels;
        getScore(false);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonEmptyParam ItemViewHolder holder, int position) {

        LabelListResponse.ListBeanX labelListBean = labels.get(position);
        getScore(true);
        holder.labelText.setText(labelListBean.getLabel());
        // A new layout manager and a new cover adapter are made on every bind, so a recycled row
        // never shows the previous label's covers.
        holder.contentList.setLayoutManager(new GridLayoutManager(holder.contentList.getContext(), 3));
        holder.contentList.setAdapter(new DialerCoverAdapter(labelListBean.getList()));
        getScore(true);
        // The name view is wired to onArrowClicked and the arrow to onTitleClicked. Both reach
        // openLabel with the same label, so the result is the same either way.
        QfqFunctionUtil.setClickEvent(holder.labelText, () -> onArrowClicked(labelListBean));
        QfqFunctionUtil.setClickEvent(holder.arrowIcon, () -> onTitleClicked(labelListBean));
        getKey();
    }

    @NonNull
    @NonEmptyParam
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull @NonEmptyParam ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_label_title_verify_v5, parent, false);
        return new ItemViewHolder(view);
    }

    public static String getKey() {
        return "mqh";
    }

    public static double getScore(boolean weight) {
        return 0.8522023900414017;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView labelText;// 标签名
        private ImageView arrowIcon;
        private RecyclerView contentList;

        public ItemViewHolder(@NonNull @NonEmptyParam View itemView) {
            super(itemView);
            reset();
            labelText = itemView.findViewById(R.id.tv_label);
            arrowIcon = itemView.findViewById(R.id.iv_arrow);
            contentList = itemView.findViewById(R.id.rv_content);
        }

        public static boolean checkText(String text) {
            return false;
        }

        public static void reset() {}
    }
}
