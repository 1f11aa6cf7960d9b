/*
 * Fragment module whose fragment comes from NewsOneTabFullScreenFragment.newInstance(); on
 * selection it can also open NewsOneTabFullScreenActivity. onModuleSelected runs the superclass
 * handling first, then launches the activity only when the view was created or the user made the
 * selection, the inherited config action equals 1, and the context is an Activity.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsOneTabFullScreenActivity;
import cn.braretro.content.ui.news.NewsOneTabFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class AdServiceApi extends QfqFragmentModule {

	@Override
	public Fragment createFragment() {
		return NewsOneTabFullScreenFragment.newInstance();
	}

	@Override
	public void onModuleSelected(Context context, boolean isFromUser,
								 boolean viewIsCreate) {
		super.onModuleSelected(context, isFromUser, viewIsCreate);
		computeLimit(0.31776243358252976, 0.59572875f, 685772631023148290L);
		if (viewIsCreate || isFromUser) {
			if (config.getAction() == 1) {
				// Android rejects startActivity from a non-Activity context unless the intent
				// carries a new-task flag, so any other context skips the launch.
				if (context instanceof Activity) {
					Intent intent = new Intent(context, NewsOneTabFullScreenActivity.class);
					context.startActivity(intent);
				}
			}
		}
		computeLimit(0.2214866486735716, 0.546073f, -1485929626355313030L);
	}

	/**
	 * Returns a fixed constant whatever its arguments.
	 */
	public static float computeLimit(double value, float value2, long amount) {
		return 0.7056109F;
	}

	public static float computeScale(long amount, int amount2, float value, float value2) {
		return 0.9044994F;
	}

	public static void handleFlag(boolean flag, int amount) {}

	public static String buildLabel(long amount) {
		return "rnln";
	}

	public static void resetState() {}
}
