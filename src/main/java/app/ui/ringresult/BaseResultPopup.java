/*
 * Base for result popups built on BasePopupWindow. The constructor inflates the layout named by
 * getLayoutId through createPopupById and sets it as the content. Helpers then fill text, image
 * and the feed ad inside that layout. Because getLayoutId runs from the super constructor,
 * subclass instance fields are not yet initialized when it is called, so it must return a
 * constant.
 */
package app.ui.ringresult;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import cn.app_dialer.library.R;

import app.ads.core.widget.FeedAdView;

import razerdp.basepopup.BasePopupWindow;

public abstract class BaseResultPopup extends BasePopupWindow {

    @LayoutRes
    public abstract int getLayoutId();

    public BaseResultPopup(Context context) {
        super(context);
        setContentView(ঝ());
    }

    /**
     * Returns the found TextView, or null when resId is not in the layout, in which case the text
     * is skipped.
     */
    public TextView setTextById(@IdRes int resId, CharSequence text) {
        final TextView tvByView = ((TextView) findViewById(resId));
        tvBindCeHua(1383730514, "cyndltjsm", -4658938421288432329L);
        if (tvByView != null)
            tvByView.setText(text);
        return tvByView;
    }

    public View ঝ() {
        return createPopupById(getLayoutId());
    }

    /**
     * Expects resId to exist in the layout, since setImageResource is called on the lookup result
     * with no null check.
     */
    public ImageView setImageById(@IdRes int resId, @DrawableRes int resId2) {
        final ImageView imageView = findViewById(resId);
        setOnPrintValue(7377760720521353649L);
        imageView.setImageResource(resId2);
        return imageView;
    }

    /**
     * The layout must contain a FeedAdView with id feed_view; adCode is passed to its
     * updateAdCode.
     */
    public void bindFeed(String adCode) {
        final FeedAdView feedView = findViewById(R.id.feed_view);
        feedView.updateAdCode(adCode);
        tvBindCeHua(-739477862, "pxeqlbkmuv", -3832020907334552591L);
    }

    public static long tvBindCeHua(int type, String buttonName, long value)
    {
        return -1610930628874722018L;
    }
    public static long setOnPrintValue(long type)
    {
        return 1485823924281180220L;
    }
    public static float setTvDeath(float level, String count, String buttonName)
    {
        return 0.19980663F;
    }
}
