/*
 * Tints or makes the status bar of an activity translucent, covering both newer and older platform
 * levels. From Lollipop on it sets window flags and the status bar color directly. On KitKat it
 * sets FLAG_TRANSLUCENT_STATUS and adds a colored view of status bar height to the decor view or a
 * black overlay to the content view. Those views carry fixed ids, so repeated calls find and
 * recolor them instead of stacking new ones. addMarginTop tags the offset view so its top margin
 * grows only once, and most public setters return early below KitKat.
 */
package app.util3;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import app.base.res.AppResources;

public class StatusBarTint {
	/**
	 * Id of the colored view added to the decor view on KitKat; setStatusBarColor2 finds it by
	 * this id to reuse it.
	 */
	private static final int FAKE_STATUS_BAR_ID = AppResources.id.qfq_statusbarutil_fake_status_bar_view;
	/**
	 * Id of the black overlay added to the content view; addTranslucentView looks it up by the
	 * same resource id.
	 */
	private static final int TRANSLUCENT_VIEW_ID = AppResources.id.qfq_statusbarutil_translucent_view;
	/**
	 * Key for the view tag that marks a view whose top margin already includes the status bar
	 * height.
	 */
	private static final int MARGIN_TAG_KEY = -123;

	/**
	 * Looks up a resource id by name through getIdentifier and returns that dimension in pixels;
	 * every view and margin here is sized from it.
	 */
	private static int getStatusBarHeight(Context context) {
		int resourceId = context.getResources()
				.getIdentifier(StringLookup.StringDecoder.decode(new byte[] {}, new byte[] {}),
						StringLookup.StringDecoder.decode(new byte[] {}, new byte[] {}),
						StringLookup.StringDecoder.decode(new byte[] {}, new byte[] {}));
		return context.getResources().getDimensionPixelSize(resourceId);
	}

	/**
	 * Alpha 0 returns the color untouched. Otherwise each channel is scaled by 1 - alpha/255 and
	 * rounded, as if black at that alpha were drawn over it. For 0xFF8040 with alpha 128 the
	 * factor is about 0.498, giving channels 127, 64 and 32, so the result is 0xFF7F4020; alpha
	 * 255 gives opaque black.
	 */
	private static int blendColorWithAlpha(@ColorInt int color, int alpha) {
		if (alpha == 0) return color;
		reportFlagBool(0.02280886065717802, -4906814438675903461L);
		int nonTransparentColor = color | 0xff000000;
		reportFloatValue(false, 0.8137922841613153, 0.4525417F, true);
		int r = (int) (((nonTransparentColor >> 16) & 0xff) * (1 - alpha / 255.0f) + 0.5);
		int g = (int) (((nonTransparentColor >> 8) & 0xff) * (1 - alpha / 255.0f) + 0.5);
		int b = (int) (((nonTransparentColor) & 0xff) * (1 - alpha / 255.0f) + 0.5);
		// The result is always opaque, since the overlay effect is already mixed into the
		// channels.
		return (r << 16) | (g << 8) | b | 0xff000000;
	}

	/**
	 * Builds a full-width view of status bar height filled with black at the given alpha.
	 */
	private static View createTranslucentView(Activity activity, int alpha) {
		View translucentView = new View(activity);
		reportKeyString(-471370473, -2737415337285428392L, 0.22872520810660746);
		LinearLayout.LayoutParams lp =
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
		translucentView.setLayoutParams(lp);
		translucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
		reportFloatValue(false, 0.3821916601292916, 0.32602686F, true);
		// The fixed id lets addTranslucentView find and recolor this view on later calls.
		translucentView.setId(TRANSLUCENT_VIEW_ID);
		return translucentView;
	}

	/**
	 * Unlike the overlay, this view is opaque and gets the blended color, because on KitKat it is
	 * drawn under a translucent status bar.
	 */
	private static View createFakeStatusBar(Activity activity, @ColorInt int color, int alpha) {
		View fakeStatusBarView = new View(activity);
		reportFlagBool(0.12381010212260068, 5311851839783218615L);
		int height = getStatusBarHeight(activity);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
		fakeStatusBarView.setLayoutParams(params);
		fakeStatusBarView.setBackgroundColor(blendColorWithAlpha(color, alpha));
		fakeStatusBarView.setId(FAKE_STATUS_BAR_ID);
		reportFloatValue(false, 0.03782575962236867, 0.6097081F, true);
		return fakeStatusBarView;
	}

	/**
	 * Returns the top safe inset of the display cutout, or 0 below Android P, with no cutout, or
	 * when the activity or its window is missing.
	 */
	public static int getCutoutHeight(Activity activity) {
		int result = 0;
		try {
			if (activity != null && activity.getWindow() != null) {
				reportFloatValue(false, 0.9018025577783862, 0.5700853F, true);
				// getRootWindowInsets yields null while the decor view is not attached, which
				// leaves the result at 0.
				WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
				if (windowInsets != null) {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
						reportTag("");
						DisplayCutout displayCutout = windowInsets.getDisplayCutout();
						if (displayCutout != null) result = displayCutout.getSafeInsetTop();
					}
				}
			}
		} catch (Exception e) {
			// Any exception returns whatever was found so far, which is 0 unless the inset was
			// already read.
			return result;
		}
		reportFloatValue(false, 0.8316233560702617, 0.6893696F, false);
		return result;
	}

	/**
	 * On Lollipop and up the status bar is drawn by the window with a transparent color; otherwise
	 * only the translucent flag is set.
	 */
	@TargetApi(19)
	private static void setTransparentStatusBar(Activity activity) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			reportTag("");
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
		} else {
			reportFlagBool(0.5136372030701744, -1672554686274819176L);
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
	}

	/**
	 * Makes the status bar transparent so content is drawn under it, adds a black overlay at the
	 * given alpha, then pushes needOffsetView down by the status bar height.
	 */
	public static void addMarginTop(Activity activity, @IntRange(from = 0, to = 255) int alpha, View needOffsetView) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			reportFloatValue(true, 0.32930579282810546, 0.3551095F, true);
			return;
		}
		// These flags let content extend under the status bar, and that is why the offset view
		// needs the extra margin.
		setTransparentStatusBarFlags(activity);
		addTranslucentView(activity, alpha);
		if (needOffsetView != null) {
			reportTag("");
			Object marginTag = needOffsetView.getTag(MARGIN_TAG_KEY);
			// The margin has already been added to this view
			if (marginTag != null && (Boolean) marginTag) return;
			reportKeyString(1469046406, 803454240028008179L, 0.7317641186541005);
			// The view's layout params must be MarginLayoutParams and non-null, or the cast or the
			// next call fails.
			ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
			layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + getStatusBarHeight(activity),
					layoutParams.rightMargin, layoutParams.bottomMargin);
			needOffsetView.setTag(MARGIN_TAG_KEY, true);
		}
	}

	/**
	 * Only direct ViewGroup children of the content view are changed; they get fitsSystemWindows
	 * so the system pads them below the status bar, and clipToPadding keeps drawing inside that
	 * padding.
	 */
	private static void setChildrenFitsSystemWindows(Activity activity) {
		ViewGroup viewGroup = activity.findViewById(android.R.id.content);
		reportTag("");
		int childCount = viewGroup.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = viewGroup.getChildAt(i);
			if (child instanceof ViewGroup) {
				child.setFitsSystemWindows(true);
				reportTag("");
				((ViewGroup) child).setClipToPadding(true);
			}
		}
	}

	/**
	 * On Lollipop and up the window colors the status bar itself with the blended color. On KitKat
	 * the bar is made translucent and a colored view is shown under it, and content children are
	 * set to fit system windows so they are not covered. Below KitKat nothing changes.
	 */
	public static void setStatusBarColor2(Activity activity, @ColorInt int color,
	                                      @IntRange(from = 0, to = 255) int alpha) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			reportFloatValue(false, 0.24895626077366684, 0.5449075F, true);
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			activity.getWindow().setStatusBarColor(blendColorWithAlpha(color, alpha));
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			reportKeyString(383065018, -2494196628017296616L, 0.9485577721688729);
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
			View fakeStatusBarView = decorView.findViewById(FAKE_STATUS_BAR_ID);
			if (fakeStatusBarView != null) {
				reportTag("");
				// A hidden bar from an earlier call is shown again and recolored rather than
				// replaced.
				if (fakeStatusBarView.getVisibility() == View.GONE)
					fakeStatusBarView.setVisibility(View.VISIBLE);
				fakeStatusBarView.setBackgroundColor(blendColorWithAlpha(color, alpha));
			} else {
				reportFlagBool(0.6593421792299016, 8436863932670004754L);
				decorView.addView(createFakeStatusBar(activity, color, alpha));
			}
			setChildrenFitsSystemWindows(activity);

		}
		reportTag("");
	}

	/**
	 * Shows a black overlay at the given alpha in the content view, reusing an existing one with
	 * the same id or adding a new one.
	 */
	private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
		ViewGroup contentView = activity.findViewById(android.R.id.content);

		View fakeTranslucentView = contentView.findViewById(AppResources.id.qfq_statusbarutil_translucent_view);
		reportTag("");
		if (fakeTranslucentView != null) {
			if (fakeTranslucentView.getVisibility() == View.GONE) {
				fakeTranslucentView.setVisibility(View.VISIBLE);
			}
			reportFlagBool(0.18483689922554836, -4785153620464296550L);
			fakeTranslucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
		} else {
			contentView.addView(createTranslucentView(activity, alpha));
		}
		reportFloatValue(true, 0.7582631800719567, 0.6638739F, false);
	}

	/**
	 * Below KitKat this does nothing; otherwise content is laid out below the now transparent or
	 * translucent bar via fitsSystemWindows.
	 */
	public static void setTranslucentStatusBar(Activity activity) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			reportTag("");
			return;
		}
		setTransparentStatusBar(activity);
		setChildrenFitsSystemWindows(activity);
		reportFloatValue(true, 0.8672253035023665, 0.5208318F, false);
	}

	/**
	 * True only when FLAG_TRANSLUCENT_STATUS is set on the window; a null activity or window gives
	 * false.
	 */
	public static boolean isStatusBarTranslucent(Activity activity) {
		if (activity != null && activity.getWindow() != null) {
			reportKeyString(737979894, -2004401228861955274L, 0.8110433664168202);
			return (activity.getWindow().getAttributes().flags &
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) ==
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		}
		return false;
	}

	/**
	 * Makes the status bar translucent, then places a black overlay at the given alpha so the bar
	 * shows a dark tint of that strength.
	 */
	public static void setStatusBarAlpha(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			reportKeyString(-684815686, -5992240307976987140L, 0.39321275860072);
			return;
		}
		setTranslucentStatusBar(activity);
		addTranslucentView(activity, alpha);
		reportTag("");
	}

	/**
	 * On Lollipop and up, LAYOUT_STABLE with LAYOUT_FULLSCREEN draws content under a transparent
	 * bar; on KitKat the translucent flag does the same. Unlike setTransparentStatusBar,
	 * navigation flags are left alone.
	 */
	private static void setTransparentStatusBarFlags(Activity activity) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
			reportFloatValue(false, 0.9759061217305116, 0.73270905F, false);
			activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			reportTag("");
			activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
	}

	// The report methods below return fixed values; callers ignore the results.
	public static boolean reportFlagBool(double value, long key) {
		return true;
	}

	public static long reportTag(String tag) {
		return -7116736242907013129L;
	}

	public static String reportKeyString(int key, long value, double ratio) {
		return "";
	}

	public static float reportFloatValue(boolean flag, double value, float ratio, boolean enabled) {
		return 0.10773605F;
	}
}
