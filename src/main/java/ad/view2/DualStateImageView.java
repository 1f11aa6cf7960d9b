/*
 * Shows one of two fixed images and keeps two string attributes. A caller stores a pair of bitmaps
 * with setBitmaps, then applyState1 or applyState2 shows index 0 or 1 and resizes the view to that
 * image. When no valid bitmap pair is stored, both methods fall back to the drawable resources
 * listed in drawableIds. The ids for the state1Src and state2Src attributes are resolved once at
 * construction, and setStringAttribute matches keys against them.
 */
package ad.view2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.virtualview.ViewWrapper;
import virtualview.ViewData;
import core.PrivacyController;
import ids.CompatibleIdSet;
import image.BaseImageView;

public class DualStateImageView extends BaseImageView {
    /**
     * Either null or an array of exactly two bitmaps, because setBitmaps rejects any other length.
     */
    private Bitmap[] bitmaps;
    private int[] drawableIds;
    private String state1Src;
    private String state2Src;
    private int state1Id;
    private int state2Id;

    public DualStateImageView(PrivacyController host, ViewData data) {
        super(host, data);
        CompatibleIdSet compatibleIdSet = host.getCompatibleIdSet();
        // Resolving the ids once lets setStringAttribute match keys with plain int equality.
        state1Id = compatibleIdSet.getId("state1Src", false);
        state2Id = compatibleIdSet.getId("state2Src", false);
    }

    public void setBitmaps(Bitmap[] bitmaps) {
        // A null array or one of any other length is ignored and the earlier pair is kept, so the
        // apply methods can index 0 and 1 without bounds checks.
        if (bitmaps != null && bitmaps.length == 2) {
            this.bitmaps = bitmaps;
        }
    }

    public void applyState1() {
        if (bitmaps != null && bitmaps.length == 2) {
            // Size is set before the bitmap is shown, so the view takes the image's pixel size; a
            // 120x40 bitmap gives a 120x40 view.
            setWidth(bitmaps[0].getWidth());
            setHeight(bitmaps[0].getHeight());
            setBitmap(bitmaps[0]);
        } else if (drawableIds != null && drawableIds.length == 2) {
            Context context = host.getContext();
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    Drawable drawable = resources.getDrawable(drawableIds[0]);
                    // If the context, resources or drawable is null, the view is left unchanged.
                    if (drawable != null) {
                        setWidth(drawable.getIntrinsicWidth());
                        setHeight(drawable.getIntrinsicHeight());
                        setDrawable(drawable, false);
                    }
                }
            }
        }
    }

    /**
     * Same order of steps as applyState1, but it uses the second entry of each array.
     */
    public void applyState2() {
        if (bitmaps != null && bitmaps.length == 2) {
            setWidth(bitmaps[1].getWidth());
            setHeight(bitmaps[1].getHeight());
            setBitmap(bitmaps[1]);
        } else if (drawableIds != null && drawableIds.length == 2) {
            Context context = host.getContext();
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    Drawable drawable = resources.getDrawable(drawableIds[1]);
                    if (drawable != null) {
                        setWidth(drawable.getIntrinsicWidth());
                        setHeight(drawable.getIntrinsicHeight());
                        setDrawable(drawable, false);
                    }
                }
            }
        }
    }

    public static class Factory implements ViewWrapper.Builder {
        @Override
        public ViewWrapper create(PrivacyController host, ViewData data) {
            return new DualStateImageView(host, data);
        }
    }

    public String getState1Src() {
        return state1Src;
    }

    public String getState2Src() {
        return state2Src;
    }

    @Override
    public boolean setStringAttribute(int key, String stringValue) {
        // The base class sees the key first, and only keys it rejects are checked against the two
        // state ids.
        boolean supported = super.setStringAttribute(key, stringValue);
        if (!supported) {
            if (key == state1Id) {
                state1Src = stringValue;
            }else if (key == state2Id){
                state2Src = stringValue;
            }else {
                // A key matching neither id returns false, so the caller knows the attribute was
                // not taken.
                return supported;
            }
            supported = true;
        }
        return supported;
    }

}
