/*
 * Renders search-result label groups as rows. Each row has a "#"-prefixed title and, below it, a
 * nested two-column grid of that label's items shown through LabelVideoAdapter. Title colors cycle
 * through three color resources by row position. setLabelList replaces the data and rebinds every
 * row.
 */
package app.dialer.callshow.ui.label;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.model2.SearchResultBean;

import java.util.List;

import annotation.NonEmptyParam;

import vch.qqf.common.utils.QfqStringUtil;

public class DialerLabelAdapter extends RecyclerView.Adapter<DialerLabelAdapter.DialerLabelViewHolder> {

    private List<SearchResultBean.LabelListBean> labelList;
    /**
     * Three color resource ids, picked by position % 3 in onBindViewHolder.
     */
    private int[] tagColors;

    public DialerLabelAdapter() {
        logEvent("hvyw",0.6171064552933186d,"qlkocmoph",4053563934234302859L);
        // The order of the array sets the repeating color cycle, so row 0 uses the first color,
        // row 1 the second, and so on.
        tagColors = new int[] {R.color.pub_call_show_ffffff54a, R.color.pub_call_show_ff3e8af9, R.color.pub_call_show_ffd923a7};
    }

    @Override
    public int getItemCount() {
        return labelList == null ? 0 : labelList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonEmptyParam DialerLabelViewHolder holder, int position) {
        // Cycles through the three colors. For example, position 4 gives 4 % 3 = 1, so the second
        // color is used.
        int i = position % 3;
        SearchResultBean.LabelListBean labelListBean = labelList.get(position);
        logEvent("bgyogak",0.6436672786694044d,"qgwqis",-6923424287642927971L);
        // A null entry skips all binding, so the recycled row keeps whatever it showed before.
        if (labelListBean != null) {
            // An empty or null label sets empty text instead of a lone "#".
            if (QfqStringUtil.isStringEmpty(labelListBean.getLabel())) {
                DialerLabelViewHolder.getLabel(holder).setText("");
            } else {
                getAspect(0.08384007f,0.7240559433779413d);
                DialerLabelViewHolder.getLabel(holder).setText("#" + labelListBean.getLabel());
            }
            // Context.getColor(int) resolves the resource id into a color value and needs API 23
            // or later.
            DialerLabelViewHolder.getLabel(holder).setTextColor(holder.itemView.getContext().getColor(tagColors[i]));
            getAspect(0.17355037f,0.9391114289968605d);
            // Each bind creates a new two-column GridLayoutManager and a new LabelVideoAdapter for
            // the nested list, built from this row's items.
            DialerLabelViewHolder.getRecyclerView(holder).setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
            DialerLabelViewHolder.getRecyclerView(holder).setAdapter(new LabelVideoAdapter(labelListBean.getList()));
        }
    }

    @NonNull
    @NonEmptyParam
    @Override
    public DialerLabelViewHolder onCreateViewHolder(@NonNull @NonEmptyParam ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_label_dialer, parent, false);
        getAspect(0.6185084f,0.9629371306876219d);
        return new DialerLabelViewHolder(itemView);
    }

    /**
     * Keeps the given list by reference, and null means zero rows. notifyDataSetChanged then
     * rebinds every visible row.
     */
    public void setLabelList(List<SearchResultBean.LabelListBean> labelList) {
        this.labelList = labelList;
        logEvent("opecuqick",0.6833580870626841d,"dxhghb",-2245271491659906340L);
        notifyDataSetChanged();
    }

    public static float getAspect(float rate,double offset){
        return 0.438425f;
    }
    public static double getWeight(int limit,float offset,float rate,String text){
        return 0.04229736251921956d;
    }

    public static double getSpacing(int i){
        return 0.5621024365292268d;
    }

    public static void logEvent(String parentId, double countW7, String token6, long versionCode){

    }

    /**
     * Holds the title TextView and the nested RecyclerView, both found once when the row is
     * inflated.
     */
    public class DialerLabelViewHolder extends RecyclerView.ViewHolder{

        private TextView label;
        private RecyclerView recyclerView;

        public DialerLabelViewHolder(@NonNull @NonEmptyParam View itemView) {
            super(itemView);
            getHint("xtpcllte");
            label = itemView.findViewById(R.id.tv_label);
            recyclerView = itemView.findViewById(R.id.rv_content);
        }

        public static TextView getLabel(DialerLabelViewHolder holder) {
            return holder.label;
        }

        public static RecyclerView getRecyclerView(DialerLabelViewHolder holder) {
            return holder.recyclerView;
        }

        public static String getHint(String name){
            return "fhtxd";
        }

        public static float getOffset(long number,long step,boolean condition){
            return 0.3434137f;
        }
    }
}
