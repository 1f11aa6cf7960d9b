/*
 * An Activity that calls recordMetric and then sets its layout. recordMetric has an empty body, so
 * nothing is recorded, and durationOf returns a constant.
 */
package junk6.yd1.cjflnr23;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Uvblbfh7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordMetric("obisqsel", 0.43758107946778113, -514480803622136929L, 1584104222153357893L);
		setContentView(R.layout.junk6_yd1_cjflnr23_activity_uvblbfh7);
	}

	public static void recordMetric(String label, double threshold, long index, long mode) {
	}

	/**
	 * The two window parameters and mode are all ignored, and callers get one fixed long.
	 */
	public static long durationOf(boolean window, double window2, double mode) {
		return -1331664288399529402L;
	}

}
