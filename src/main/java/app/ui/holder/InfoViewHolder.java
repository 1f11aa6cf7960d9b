/*
 * Fills one list row: a title TextView with an icon drawn at its left, an optional description
 * TextView that is hidden when it has no text, and any other TextView the caller picks by id. The
 * two-argument bindInfo passes a null description, which hides the description.
 */
package app.ui.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {

    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The description view is looked up and null-checked because some row layouts may not contain
     * it. A null or empty desc sets it to GONE, so the row takes no space for it.
     */
    public void bindInfo(String title, @DrawableRes int resid, String desc) {
        TextView titleTv = itemView.findViewById(R.id.infoTv);
        titleTv.setText(title);
        Drawable drawable = itemView.getResources().getDrawable(resid);
        // setCompoundDrawables draws a drawable only inside its bounds, so the bounds are set here
        // to the drawable's minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titleTv.setCompoundDrawables(drawable, null, null, null);
        TextView descTv = itemView.findViewById(R.id.descTv);
        if (descTv != null) {
            if (TextUtils.isEmpty(desc)) {
                descTv.setVisibility(View.GONE);
            } else {
                descTv.setVisibility(View.VISIBLE);
                descTv.setText(desc);
            }
        }
    }

    public void bindInfo(String title, @DrawableRes int resid) {
       bindInfo(title, resid, null);
    }

    /**
     * If no view with this id exists in the row, nothing is changed.
     */
    public void setTextById(@IdRes int id, CharSequence text) {
        TextView tv = itemView.findViewById(id);
        if (tv != null) {
            tv.setText(text);
        }
    }

}
