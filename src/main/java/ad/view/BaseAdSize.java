package ad.view;

import android.content.Context;
import android.util.DisplayMetrics;

import com.huawei.openalliance.ad.utils.c;

/**
 * A banner size in dp. A width of -1 means the full screen width and a height of -2 an automatic
 * height; the Context getters turn those into dp values for the current screen.
 */
public class BaseAdSize {

    protected final int width;

    protected final int height;

    public BaseAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * The full width (-1) is the screen width in dp; any other width is returned as set.
     */
    public int getWidth(Context context) {
        // Without a context, -1 is returned unchanged. Example: 1080 px at density 2.75 gives
        // round(392.7) = 393 dp.
        if (width == -1 && context != null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            return Math.round(dm.widthPixels / dm.density);
        }
        return width;
    }

    /**
     * The automatic height (-2) is the banner height for the width on the current screen; any
     * other height is returned as set.
     */
    public int getHeight(Context context) {
        // A base height of 0 gives 0 without calling c.Code. A null context is passed on to c.V as
        // it is.
        if (height == -2) {
            int baseHeight = c.V(context, 0);
            return baseHeight == 0 ? 0 : c.Code(getWidth(context), baseHeight);
        }
        return height;
    }

    /**
     * Two sizes are equal when their widths and heights are.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseAdSize)) {
            return false;
        }
        BaseAdSize other = (BaseAdSize) obj;
        return width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal sizes hash alike.
        return 31 * width + height;
    }
}
