/*
 * Wraps an ImageView as a node of a dynamic layout. A literal src is stored, or an expression is
 * handed to the value binder. applyAttributes then asks the host's image loader for that src at
 * the layout size, and the loader's callback puts the bitmap or drawable into the view.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import core.PrivacyController;
import text.ValueUtils;
import virtualview.LocalStore;
import virtualview.ViewData;

/**
 * A node shown by an ImageView: its image comes from its "src" attribute through the host's image
 * loader, or is set directly. A width or height set here (in pixels) fixes that side.
 */
public class BaseImageView extends LocalStore {

    /**
     * 114148 is "src".hashCode(): 115·31² + 114·31 + 99.
     */
    private static final int KEY_SRC = 114148; // "src"

    protected ImageView imageView;
    protected String src;

    public BaseImageView(PrivacyController host, ViewData data) {
        super(host, data);
        imageView = new ImageView(host.getContext());
        view = imageView;
    }

    public void setWidth(int width) {
        layoutWidth = width;
        imageView.requestLayout();
    }

    public void setHeight(int height) {
        layoutHeight = height;
        imageView.requestLayout();
    }

    public void setBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    /**
     * refresh also lays the view out again.
     */
    public void setDrawable(Drawable drawable, boolean refresh) {
        imageView.setImageDrawable(drawable);
        if (refresh) {
            imageView.requestLayout();
        }
    }

    @Override
    public boolean setStringAttribute(int key, String stringValue) {
        if (super.setStringAttribute(key, stringValue)) {
            return true;
        }
        if (key != KEY_SRC) {
            return false;
        }
        // An expression is bound with the value binder and leaves src unchanged; only a literal
        // value sets src.
        if (ValueUtils.isExpression(stringValue)) {
            valueBinder.bind(this, key, stringValue, 2);
        } else {
            src = stringValue;
        }
        return true;
    }

    @Override
    public void applyAttributes(float scale) {
        super.applyAttributes(scale);
        ImageLoader.Listener loader = host.getImageLoader();
        // Without a loader, or with an empty src, no request is made, and the view keeps whatever
        // image it already had.
        if (loader != null && !TextUtils.isEmpty(src)) {
            // checkFlag(KEY_SRC) is passed as the loader's reportError flag, and the layout width
            // and height (0 when unset) are the requested size.
            loader.loadImage(checkFlag(KEY_SRC), src, this, layoutWidth, layoutHeight, new AdTarget() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    setBitmap(bitmap);
                }

                @Override
                public void onDrawableLoaded(Drawable drawable) {
                    setDrawable(drawable, true);
                }
            });
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only positive sizes override the parent's spec; 0 or less keeps it, so setWidth(0) gives
        // the width back to the parent's measuring.
        if (layoutWidth > 0) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(layoutWidth, View.MeasureSpec.EXACTLY);
        }
        if (layoutHeight > 0) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(layoutHeight, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
