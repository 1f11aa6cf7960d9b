/*
 * Supplies item offsets for a two-column list. Every item gets top spacing, and items at even
 * layout positions also get right spacing, so the two items in a row are split by a single gap.
 */
package app.callshow.ui.widget.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vch.qqf.common.utils.QfqDensityUtil;

public class EvenOddSpacingDecoration extends RecyclerView.ItemDecoration {
	/*********************************************
	 * Purpose:
	 *    处理两列列表中偶数项和奇数项的间距
	 *********************************************
	 */

	private  int spacing;

	public EvenOddSpacingDecoration(Context context) {
		// The default gap is 4 dp, converted to pixels for the screen's density.
		spacing = QfqDensityUtil.dip2px(context, 4);
	}

	public EvenOddSpacingDecoration(Context context, int spacing) {
		this.spacing = spacing;
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		if(parent==null){
			return;
		}
		int position = parent.getChildLayoutPosition(view);
		// With two columns, even positions (0, 2, 4...) sit on the left, so only they add right
		// spacing; odd items add none, leaving one gap of width spacing between the columns.
		if (position % 2 == 0) {
			outRect.set(0, spacing , spacing, 0);
		} else {
			outRect.set(0, spacing, 0, 0);

		}
	}

}
