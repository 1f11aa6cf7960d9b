/*
 * Fragment module whose fragment comes from LivePreviewFragment.newInstance(); on selection it can
 * open LivePreviewActivity once the superclass has handled the event. The launch requires view
 * creation or a user selection, an inherited config action of 1, and an Activity context.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.LivePreviewActivity;
import cn.braretro.content.ui.live.LivePreviewFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class FeedServiceApi extends QfqFragmentModule {

	@Override
	public Fragment createFragment() {
		return LivePreviewFragment.newInstance();
	}

	@Override
	public void onModuleSelected(Context context, boolean isFromUser,
			boolean viewIsCreate) {
		super.onModuleSelected(context, isFromUser, viewIsCreate);
		logPreview(0.31528406544030985, 0.68114996f, "gwet");
		if (viewIsCreate || isFromUser) {
			if (config.getAction() == 1) {
				if (context instanceof Activity) {
					Intent intent = new Intent(context, LivePreviewActivity.class);
					context.startActivity(intent);
				}
			}
		}
		logPreview(0.7935721637243182, 0.262764800f, "kejmipx");
	}
	
	public static void logPreview(double value, float value2, String text) {
	}

	/**
	 * Returns a fixed constant whatever its arguments.
	 */
	public static double computeDelay(boolean value2, float value) {
		return 0.3773447684945246;
	}
}
