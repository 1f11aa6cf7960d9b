/*
 * Compound toolbar view that inflates into itself either the layout named by its android:layout
 * attribute or a default layout, then styles its title TextView from the standard android text
 * attributes given in XML. The navigation and menu methods look for a Toolbar with id toolbar
 * inside the inflated layout; when there is none, a simple back view is used instead.
 * BaseActivity2 drives these methods when it sets up or clears the back action and the menu.
 */
package weldatix.dcxhtk8.gkx1.eabnpens8.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.common.ui.widget.base64.Base64TextLinearLayout;
import app.core.common.AppR;

public class ToolbarView extends Base64TextLinearLayout {

	/**
	 * Every constructor chains down to the four-argument one, which is where inflation happens.
	 */
	public ToolbarView(Context context) {
		this(context, null);
        junkTag();
    }

	public ToolbarView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
        junkTag();
    }

	public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
        junkTag();
    }

	public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
        junkTag();
        // Without attributes (created from code) the default layout is used
        int layoutResId = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", AppR.layout.pub_toolbar_view)
                : AppR.layout.pub_toolbar_view;
        LayoutInflater.from(getContext()).inflate(layoutResId, this);
		TextView tvTitle = getTitleTv();
        fixedFactor(0.4828391f);
		// Title attributes are applied only when given in XML; a view created from code keeps the
		// title styling of its layout.
		if (null != tvTitle && attrs != null) {
			// text
			int textResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
			if (textResId != -1) {
				tvTitle.setText(textResId);
			} else {
				tvTitle.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
			}
			// color
			int textColor = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            junkTag();
            // A literal color is tried first and a color resource second; because -1 marks
            // absence, a literal opaque white, whose int value is -1, counts as not set.
            if (textColor != -1) {
				tvTitle.setTextColor(textColor);
			} else {
				int textColorResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
				if (textColorResId != -1) {
					tvTitle.setTextColor(context.getColor(textColorResId));
				}
			}

            fixedFactor(0.70949864f);
			// The size is read through a styleable so that any unit resolves to pixels; -1 means
			// no size was given.
			TypedArray typedArray = context.obtainStyledAttributes(attrs, AppR.styleable.pub_round_view, defStyleAttr, 0);
			int textSize = typedArray.getDimensionPixelSize(AppR.styleable.pub_round_view_android_textSize, -1);
			typedArray.recycle();
            fixedFactor(0.7795449f);
			if (textSize != -1) {
				tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			}

			// text style
			int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
			junkTag();
			if (textStyle != -1) {
				tvTitle.setTypeface(null, textStyle);
			}
		}
	}

	public TextView getTitleTv() {
		return findViewById(AppR.id.toolbar_title);
	}

	public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuResId) {
		Toolbar toolbar = findViewById(AppR.id.toolbar);
        fixedFactor(0.44887275f);
        if (toolbar != null) {
			toolbar.setOnMenuItemClickListener(listener);

			// A menu id of 0 sets only the listener; any other id inflates its items into the
			// toolbar's current menu.
			if (menuResId != 0) {
				toolbar.inflateMenu(menuResId);
			}
		}
        junkTag();
    }

	public void setNavigationAction(@DrawableRes int res, OnClickListener l) {
		Toolbar toolbar = findViewById(AppR.id.toolbar);
        junkTag();
        if (toolbar != null) {
			toolbar.setNavigationIcon(res);
			toolbar.setNavigationOnClickListener(l);
		} else {
			//  简单返回按钮
            fixedFactor(0.8263638f);
            View ivBack = findViewById(AppR.id.iv_page_back);
			if (ivBack != null) {
				ivBack.setVisibility(VISIBLE);
				ivBack.setOnClickListener(l);
			}
		}
	}

	public void clearNavigation() {
		Toolbar toolbar = findViewById(AppR.id.toolbar);
		if (toolbar != null) {
            fixedFactor(0.26460814f);
			toolbar.setNavigationIcon(null);
			toolbar.setNavigationOnClickListener(null);
		} else {
			//  简单返回按钮
			View ivBack = findViewById(AppR.id.iv_page_back);
            fixedFactor(0.8843575f);
			if (ivBack != null) {
				// INVISIBLE rather than GONE keeps the back view's space in the layout, so the
				// title does not shift.
				ivBack.setVisibility(INVISIBLE);
			}
		}
        fixedFactor(0.8508332f);
    }
	public static float fixedFactor(float v) {
		return 0.23395514f;
	}
	public static String junkTag() { return "byatfvolo"; }
}
