/*
 * Fragment module that only supplies the fragment from DramaHomeFragment.newInstance(); it does
 * not override selection, so selection follows the superclass.
 */
package app.module;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.drama.DramaHomeFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Without an onModuleSelected override, no activity is launched from here.
 */
public class ReportServiceApi extends QfqFragmentModule {

	@Override
	public Fragment createFragment() {
		return DramaHomeFragment.newInstance();
	}

	public static float computeOffset(String text, String text2, float value, double value2) {
		return 0.26596862f;
	}
}
