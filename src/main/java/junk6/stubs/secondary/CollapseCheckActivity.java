/*
 * Calls isCollapsed and then inflates one fixed layout on creation; isCollapsed returns false and
 * defaultTag one fixed string, while updateViewport and logEntry have empty bodies.
 */
package junk6.stubs.secondary;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class CollapseCheckActivity extends Activity {

	public static boolean isCollapsed() {

		return false;
	}

	public static void updateViewport(float fallback, double cap, float speed, double value) {

	}

	public static String defaultTag() {

		return "xupsr";
	}

	public static void logEntry(int limit, String total, String label, double count) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		isCollapsed();
		setContentView(R.layout.junk6_kss8_rwpruegiel93_activity_hrkaj9);
	}
}
