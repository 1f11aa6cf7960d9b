/*
 * Sets the content view first and only then calls buildTag, whose string is dropped; every static
 * helper returns a constant or, for applyPadding, does nothing, so the order of calls has no
 * effect on results.
 */
package junk4.nptxae6.vnlrpxsrbkrix5;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mjdocrkt4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_nptxae6_vnlrpxsrbkrix5_activity_mjdocrkt4);
		buildTag(628388197, -1780506115569797137L, "ewymeqtf");
	}

	public static String makeCaption(long limit, long size, long delta) {
		return "tyhdy";
	}

	public static double scoreEntry(int count, boolean reverse, int extra, float scale) {
		return 0.6165958900318558;
	}

	public static double baseRatio() {
		return 0.3252607928114962;
	}

	public static void applyPadding(double padding, float top, int right, double bottom) {}

	public static String buildTag(int extra, long stamp, String suffix) {
		return "rslyjhdgre";
	}

}
