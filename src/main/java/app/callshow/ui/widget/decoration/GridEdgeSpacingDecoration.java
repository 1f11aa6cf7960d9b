/*
 * Computes per-item grid offsets from the item's adapter position and a fixed column count. Each
 * horizontal gap is split between neighbouring columns so that every column loses the same width.
 * With includeEdge, the outer edges and the first-row top also get spacing; without it, only inner
 * gaps are set.
 */
package app.callshow.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridEdgeSpacingDecoration extends RecyclerView.ItemDecoration {
	/*********************************************
	 * Purpose:
	 *    设置网格列表的间距，可包含边缘
	 *********************************************
	 */

	private int spacing;
	private int spanCount; //列数
	private boolean includeEdge;

	public GridEdgeSpacingDecoration(int spacing, int spanCount, boolean includeEdge) {
		this.spacing = spacing;
		this.spanCount = spanCount;
		this.includeEdge = includeEdge;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int position = parent.getChildAdapterPosition(view);
		int column = position % spanCount; //当前Item位于第几列
		if (includeEdge) {
			// Example with spacing 12 and spanCount 3: columns get left/right offsets of 12/4, 8/8
			// and 4/12, so each column loses 16 pixels and every gap, edges included, is 12.
			outRect.left = spacing - column * spacing / spanCount;
			outRect.right = (column + 1) * spacing / spanCount;
			if (position < spanCount) {
				//只有第一行需要设置top
				outRect.top = spacing;
			}
			outRect.bottom = spacing;
		} else {
			// Same example without edges: left/right offsets are 0/8, 4/4 and 8/0, so inner gaps
			// are 12 and the outer edges are 0.
			outRect.left = column * spacing / spanCount;
			outRect.right = spacing - (column + 1) * spacing / spanCount;
			if (position >= spanCount) {
				//只有第一行不需要设置top
				outRect.top = spacing;
			}
		}
	}
}
