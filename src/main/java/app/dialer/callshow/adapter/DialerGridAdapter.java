/*
 * Builds each cell as a centred TextView showing the label text. The colour is chosen by comparing
 * the label's id with the id given at construction, not by comparing positions.
 */
package app.dialer.callshow.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.model2.ShowLabelBean;

import java.util.List;

/**
 * Grid of label names for {@code CategoryGridPopup}; the label whose id is the selected one is
 * drawn highlighted.
 */
public class DialerGridAdapter extends BaseAdapter {

    private final Context context;
    private final List<ShowLabelBean> items;
    /**
     * Compared with each item's getId(), so a value matching no label leaves every cell black.
     */
    private final int selectItem;

    public DialerGridAdapter(Context context, List<ShowLabelBean> items, int selectItem) {
        this.context = context;
        this.items = items;
        this.selectItem = selectItem;
    }

    @Override
    public int getCount() {
        // A null list counts as an empty grid.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView. Gravity, text and colour are set
        // on every call because a reused view still carries the previous label's values.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        ShowLabelBean item = items.get(position);
        textView.setGravity(Gravity.CENTER);
        textView.setText(item.getText());
        textView.setTextColor(item.getId() == selectItem ? Color.RED : Color.BLACK);
        return textView;
    }
}
