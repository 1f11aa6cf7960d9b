/*
 * Sets grid item offsets from each item's GridLayoutManager span data, so the view's layout params
 * must be GridLayoutManager.LayoutParams or the cast fails. Outer columns get full spacing at the
 * screen edge and half toward their neighbours, so two adjacent halves make one full gap.
 */
package app.callshow.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
	/*********************************************
	 * Purpose:
	 *    设置RecyclerView中的网格间距
	 *********************************************
	 */

	private int spacing;
	private int spanCount;

	public GridSpacingDecoration(int spacing, int spanCount) {
		this.spacing = spacing;
		this.spanCount = spanCount;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
		// An item spanning the whole row gets full spacing on both sides and half above and below.
		if (layoutParams.getSpanSize() == spanCount) { // 占满一行
			outRect.left = spacing;
			outRect.right = spacing;
			outRect.bottom = spacing / 2;
			outRect.top = spacing / 2;
		} else {
			// The span index is the column the item starts in, not its adapter position.
			int position = layoutParams.getSpanIndex(); // 获取item所在的列

			if (position == 0) { // 最左边
				outRect.left = spacing;
				outRect.right = spacing / 2;
			} else if (position == spanCount - 1) { // 最右边
				outRect.left = spacing / 2;
				outRect.right = spacing;
			} else {
				outRect.left = spacing / 2;
				outRect.right = spacing / 2;
			}

			// Half spacing above and below gives stacked rows one full gap between them, but only
			// half at the grid's top and bottom. With integer division, an odd spacing such as 9
			// gives 4 per half, so inner gaps become 8.
			outRect.bottom = spacing / 2;
			outRect.top = spacing / 2;
		}
	}
}
