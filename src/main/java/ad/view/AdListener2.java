/*
 * Describes ad slot sizes as width and height pairs, with negative sentinel pairs for fluid
 * (-3,-4) and smart banner (-1,-2), lone -1 and -2 meaning full width and auto height, and 0x0
 * meaning invalid. The static factories work out a height for a requested width through
 * createAdSize. toString renders the sentinels as names, and hashCode hashes that text.
 */
package ad.view;

import android.content.Context;

import com.huawei.openalliance.ad.utils.c;

@KeepMarker.Api
public class AdListener2 extends BaseAdSize {

	@KeepMarker.Api
	public static final AdListener2 BANNER = new AdListener2(360, 57);

	@KeepMarker.Api
	public static final AdListener2 LARGE_BANNER = new AdListener2(360, 144);

	@KeepMarker.Api
	public static final AdListener2 BANNER_320x50 = new AdListener2(320, 50);

	@KeepMarker.Api
	public static final AdListener2 FLUID = new AdListener2(-3, -4);

	@KeepMarker.Api
	public static final AdListener2 FULL_BANNER = new AdListener2(468, 60);

	@KeepMarker.Api
	public static final AdListener2 INVALID = new AdListener2(0, 0);

	@KeepMarker.Api
	public static final AdListener2 LARGE_BANNER_320x100 = new AdListener2(320, 100);

	@KeepMarker.Api
	public static final AdListener2 LEADERBOARD = new AdListener2(728, 90);

	@KeepMarker.Api
	public static final AdListener2 MEDIUM_RECTANGLE = new AdListener2(300, 250);

	@KeepMarker.Api
	public static final AdListener2 SMART_BANNER = new AdListener2(-1, -2);

	@KeepMarker.Api
	public static final AdListener2 WIDE_SKYSCRAPER = new AdListener2(160, 600);

	@KeepMarker.Api
	public AdListener2(int width, int height) {
		super(width, height);
	}

	/**
	 * Shared by the three public factories, which pass orientation 2, 1 or 0. A base height of 0
	 * from c.V returns the shared INVALID instance instead of a new object.
	 */
	private static AdListener2 createAdSize(Context context, int width, int orientation) {
		int baseHeight = c.V(context, orientation);
		if (baseHeight == 0) {
			return INVALID;
		}
		int height = c.Code(width, baseHeight);
		return new AdListener2(width, height);
	}

	@KeepMarker.Api
	public static AdListener2 getPortraitAdSize(Context context, int width) {
		return createAdSize(context, width, 2);
	}

	@KeepMarker.Api
	public static AdListener2 getLandscapeAdSize(Context context, int width) {
		return createAdSize(context, width, 1);
	}

	private boolean isSmartBanner() {
		// Both values must match; width -1 alone only means full width, as isFullWidth checks.
		return width == -1 && height == -2;
	}

	private boolean isInvalid() {
		return width == 0 && height == 0;
	}

	@KeepMarker.Api
	public static AdListener2 getCurrentAdSize(Context context, int width) {
		return createAdSize(context, width, 0);
	}

	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	@Override
	public final int hashCode() {
		// Hashes the rendered text, so sizes that print alike share a hash code; for example, two
		// separate 320x50 instances both hash "320x50".
		return toString().hashCode();
	}

	@Override
	public final String toString() {
		String widthString;
		// Order matters: the sentinel pairs are tested before the generic path, so SMART_BANNER
		// prints "smart_banner" rather than "FULL_WIDTHxAUTO_HEIGHT".
		if (isFluid()) {
			return "fluid";
		} else if (isSmartBanner()) {
			return "smart_banner";
		} else if (isInvalid()) {
			return "invalid";
		} else {
			// A lone sentinel still shows here; for example, new AdListener2(-1, 50) prints
			// "FULL_WIDTHx50".
			if (isFullWidth()) {
				widthString = "FULL_WIDTH";
			} else {
				widthString = String.valueOf(width);
			}
			String heightString;
			if (isAutoHeight()) {
				heightString = "AUTO_HEIGHT";
			} else {
				heightString = String.valueOf(height);
			}
			return widthString + "x" + heightString;
		}
	}

	@Override
	@KeepMarker.Api
	public final int getWidth(Context context) {
		return super.getWidth(context);
	}

	@Override
	@KeepMarker.Api
	public final int getHeight() {
		return super.getHeight();
	}

	@Override
	@KeepMarker.Api
	public final int getHeight(Context context) {
		return super.getHeight(context);
	}

	@KeepMarker.Api
	public final boolean isAutoHeight() {
		// Matches height -2 whatever the width is, so SMART_BANNER also reports true.
		return height == -2;
	}

	@Override
	@KeepMarker.Api
	public final int getWidth() {
		return super.getWidth();
	}

	@KeepMarker.Api
	public final boolean isFluid() {
		return width == -3 && height == -4;
	}

	@KeepMarker.Api
	public final boolean isFullWidth() {
		return width == -1;
	}
}
