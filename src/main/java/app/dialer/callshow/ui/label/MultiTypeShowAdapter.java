/*
 * Draws a mixed list of search results from the item type of each entry. Type 0 is a show cover
 * that opens DetailActivity when tapped, type 1 is an empty-result layout with nothing to bind,
 * and type 2 is a label section with a coloured "#label" heading over a nested two-column grid.
 * setQuery stores the current search key, page and next-page flag, and openDetail reads them only
 * when a show is tapped, so they must be set before the user taps. Any exception thrown while
 * binding a row is caught and printed, so one bad item does not stop the others.
 */
package app.dialer.callshow.ui.label;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gof8.obsqlfobvp7.ykuq5.bunapssuci9.callshow.DetailActivity;
import app.dialer.callshow.view.RoundedImageView;
import app.model2.ShowBean;
import app.model2.SearchResultBean;

import java.util.List;

import entity.MultiItem;

import com.bumptech.glide.Glide;

import annotations.NonEmptyParam;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class MultiTypeShowAdapter extends BaseMultiItemQuickAdapter<MultiItem,
        BaseViewHolder> {

    private String searchKey;
    private int page;
    private boolean hasNextPage = true;
    /**
     * Heading colours for label rows, chosen as (position - 1) % 3.
     */
    private int[] labelColors = new int[] {
            R.color.pub_call_show_ffffff54a,
            R.color.pub_call_show_ff3e8af9,
            R.color.pub_call_show_ffd923a7
    };

    /**
     * Entries must be MultiItem objects whose item type is 0, 1 or 2, matching the layouts
     * registered here; a null or empty list leaves the adapter's default data in place.
     */
    public MultiTypeShowAdapter(List data) {
        addItemType(0, R.layout.pub_call_show_layout_verify_4_dialer_show_v1);
        addItemType(1, R.layout.pub_call_show_item_empty_search);
        addItemType(2, R.layout.pub_call_show_item_label_dialer);

        if (data != null && !data.isEmpty()) {
            setList(data);
        }
    }

    @Override
    public void convert(@NonEmptyParam BaseViewHolder helper, MultiItem item) {
        // Each case casts the item to the bean class for its type; a failed cast is caught in that
        // case and printed.
        switch (item.getItemType()) {
            case 0:
                try {
                    bindShowItem(helper, (ShowBean) item);
                } catch (Exception e) {
                    e.printStackTrace();;
                }
                break;
            // The empty-result layout is static, so there is nothing to bind.
            case 1:
                break;
            case 2:
                try {
                    bindLabelItem(helper, (SearchResultBean.LabelListBean) item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }

    }

    public void bindShowItem(BaseViewHolder helper, ShowBean current) {
        Context context = helper.itemView.getContext();
        Glide.with(context).load(current.getDetailcover())
                .into((RoundedImageView) helper.findView(R.id.iv_show_bg));
        QfqFunctionUtil.setClickEvent(helper.itemView, () -> {
            openDetail(helper, context);
        });
    }

    /**
     * Read only in openDetail when a show is tapped, not while rows are bound.
     */
    public void setQuery(String query, int page, boolean hasNextPage) {
        this.searchKey = query;
        this.page = page;
        this.hasNextPage = hasNextPage;
    }

    private void openDetail(BaseViewHolder helper, Context context) {
        Bundle args = new Bundle();
        // Taken at tap time, so it matches the row's current place in the list.
        args.putInt("BUNDLE_CURRENT_ITEM_POS", helper.getAdapterPosition());
        args.putString("BUNDLE_SEARCH_KEY", searchKey);
        args.putInt("BUNDLE_CURRENT_PN", page);
        args.putBoolean("BUNDLE_NEXT_PAGE", hasNextPage);
        // Always 4 here, whereas DialerShowAdapter derives this code from its showType.
        args.putInt("DIALER_SHOW_TYPE", 4);
        context.startActivity(new Intent(context, DetailActivity.class)
                .putExtra("argument_bundle", args));
    }

    public void bindLabelItem(BaseViewHolder helper, SearchResultBean.LabelListBean current) {
        if (current == null) {
            return;
        }

        TextView labelTxt = helper.itemView.findViewById(R.id.tv_label);
        RecyclerView contentWrapper = helper.itemView.findViewById(R.id.rv_content);

        // Assumes the row's parent is a RecyclerView; the margins are converted from dp to px: 2dp
        // on each side and 20dp on top.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)helper.itemView.getLayoutParams();
        layoutParams.leftMargin = QfqDensityUtil.dip2px(helper.itemView.getContext(), 2);
        layoutParams.rightMargin = QfqDensityUtil.dip2px(helper.itemView.getContext(), 2);
        layoutParams.topMargin = QfqDensityUtil.dip2px(helper.itemView.getContext(), 20);

        int currentPos = helper.getPosition();
        // Shifted down by one so that position 1 gives colour index 0; position 2 gives 1, 3 gives
        // 2 and 4 wraps back to 0.
        currentPos--;

        int colorIndex = currentPos % 3;
        // An empty label shows blank text instead of a lone "#".
        if (QfqStringUtil.isStringEmpty(current.getLabel())) {
            labelTxt.setText("");
        } else {
            labelTxt.setText("#" + current.getLabel());
        }

        labelTxt.setTextColor(helper.itemView.getContext().getColor(labelColors[colorIndex]));

        // A new two-column layout manager and LabelVideoAdapter are created every time this row is
        // bound.
        contentWrapper.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 2));
        contentWrapper.setAdapter(new LabelVideoAdapter(current.getList()));
    }
}
