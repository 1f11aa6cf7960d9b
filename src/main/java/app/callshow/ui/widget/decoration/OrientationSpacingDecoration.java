/*
 * Sets spacing for a one-direction list, given HORIZONTAL or VERTICAL, from the item's adapter
 * position and the adapter's item count. With includeEdge, every item gets spacing on three sides,
 * and only the first item also gets its leading edge, so edges and gaps come out equal. Otherwise
 * only the trailing side of each item except the last is spaced. Any other orientation value sets
 * nothing.
 */
package app.callshow.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class OrientationSpacingDecoration extends RecyclerView.ItemDecoration {

	/*********************************************
	 * Purpose:
	 *    处理横向和竖向的间距
	 *********************************************
	 */
	public static final int HORIZONTAL = 0;
	public static final int VERTICAL = 1;
	private int orientation;
	private int spacing;
	private boolean includeEdge;

	public OrientationSpacingDecoration(int spacing, int orientation, boolean includeEdge) {
		this.spacing = spacing;
		this.orientation = orientation;
		this.includeEdge = includeEdge;
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		int position = parent.getChildAdapterPosition(view);
		// An adapter must be set on the parent; the count is only used to find the last item.
		int itemCount = parent.getAdapter().getItemCount();

		if (includeEdge) {//设置间距
			if (orientation == HORIZONTAL) {
				// Horizontal: each item gets top, bottom and right spacing, and only position 0
				// gets left, so each item's right offset doubles as the gap before the next one.
				outRect.bottom = outRect.right = spacing;
				outRect.top = spacing;
				if(position == 0){
					outRect.left = spacing;
				}
			} else if (orientation == VERTICAL) {
				// Vertical mirrors this: left, right and bottom for each item, top only for
				// position 0.
				outRect.right = outRect.left = spacing;
				outRect.bottom = spacing;
				if(position == 0){
					outRect.top = spacing;
				}
			}
		} else {
			//只设置项之间的间距
			if (orientation == HORIZONTAL) {
				//最后一个不设置
				if (position != itemCount - 1) {
					// The last item, at position itemCount - 1, gets no trailing space, so the
					// list ends flush.
					outRect.right = spacing;
				}
			} else if (orientation == VERTICAL) {
				if (position != itemCount - 1) {
					outRect.bottom = spacing;
				}
			}
		}
	}
}
