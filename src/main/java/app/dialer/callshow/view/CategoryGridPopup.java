/*
 * Shows a grid of category labels in a popup and reports the one the user taps. The constructor
 * builds the view first, then stores the list and the listener and binds the adapter. Tapping an
 * item passes its position and label id to the listener and then closes the popup. Tapping the
 * root layout just closes it.
 */
package app.dialer.callshow.view;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.app_dialer.library.R;

import app.model2.ShowLabelBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import app.dialer.callshow.adapter.DialerGridAdapter;

import app.dialer.callshow.listener.ItemSelectListener;

public class CategoryGridPopup extends BasePopupWindow implements AdapterView.OnItemClickListener {

    private RelativeLayout categoryLayout;
    private GridView gridView;

    private List<ShowLabelBean> items;
    private DialerGridAdapter adapter;

    private ItemSelectListener itemListener;

    public CategoryGridPopup(Context context, List<ShowLabelBean> cateItems, int selectItem, ItemSelectListener listener) {
        super(context);
        setContentView(onCreateContentView());
        items = cateItems;
        itemListener = listener;
        // The adapter is built here, after onCreateContentView has already run, so it is bound in
        // this step; selectItem is passed to the adapter unchanged.
        adapter = new DialerGridAdapter(context, cateItems, selectItem);
        if (gridView != null) {
            gridView.setAdapter(adapter);
        }
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_tab_pop);
        categoryLayout = view.findViewById(R.id.categoryPopRl);
        gridView = view.findViewById(R.id.gridview);

        categoryLayout.setOnClickListener(view1 -> {
            onRootClicked(view1);
        });
        gridView.setOnItemClickListener(this);
        // This is null when the constructor calls this method, because adapter is only assigned
        // afterward.
        if (adapter != null) {
            gridView.setAdapter(adapter);
        }
        return view;
    }


    private void onRootClicked(View view) {
        dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes items, which is the same list the adapter was given.
        ShowLabelBean item = items.get(i);
        itemListener.onItemSelected(i, item.getId());
        dismiss();
    }
}
