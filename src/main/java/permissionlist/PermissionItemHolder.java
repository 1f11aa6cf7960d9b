/*
 * Builds each permission row as two text views, a larger dark title over a smaller grey
 * description. refreshView fills them from the bound Permission item.
 */
package permissionlist;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.ad.model.Permission;

import app.util2.DisplayUtil;

public class PermissionItemHolder extends BaseViewHolder<Permission> {

    private TextView titleView;
    private TextView descView;
    private LinearLayout container;

    public PermissionItemHolder(Context context){
        super(context);
    }

    /**
     * Builds a vertical column, title over description, padded 20 dip left and 10 dip top through
     * DisplayUtil.dpToPx.
     */
    @Override
    public View createView() {
        // The base constructor calls setTag on the returned view, so a non-null context is
        // required.
        if(context == null){
            return null;
        }
        titleView = new TextView(context);
        // Sizes in dip scale with screen density, so a 15 dip title keeps its physical size on
        // every density.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        titleView.setTextColor(Color.parseColor("#333333"));
        descView = new TextView(context);
        descView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,11);
        descView.setTextColor(Color.parseColor("#B2B2B2"));
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.addView(titleView);
        container.addView(descView);
        // dpToPx turns dip into pixels for setPadding, which takes pixels; right and bottom
        // padding stay 0.
        int left = DisplayUtil.dpToPx(context, 20);
        int top = DisplayUtil.dpToPx(context ,10);

        int width = DisplayUtil.dpToPx(context ,38.33f);
        int height = DisplayUtil.dpToPx(context ,23);

        int right = 0;
        int bottom = 0;
        container.setPadding(left,top,right,bottom);
        return container;
    }

    @Override
    public void refreshView() {
        Permission item = getItem();
        // A null item leaves the text untouched, so a recycled row keeps showing its previous
        // item's text.
        if(item != null){
            titleView.setText(item.getTitle());
            // The trailing newline adds an empty line under the description, spacing this row from
            // the next one.
            descView.setText(item.getDescribe()+"\n");
        }
    }
}
