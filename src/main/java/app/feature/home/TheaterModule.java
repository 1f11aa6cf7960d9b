/*
 * Member theater module: createFragment records the config ext with EllatiaManager before
 * returning a MemberTheaterFragment, and onModuleSelected reacts in different ways depending on
 * the config action value.
 */
package app.feature.home;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.drama.member.ui.MemberTheaterActivity;
import app.drama.client.feature.ui.member.MemberTheaterFragment;

import app.ellatia.EllatiaManager;

import app.annotation.ModuleInfo;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleInfo(ids = "Member_Theater")
public class TheaterModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        EllatiaManager.getInstance().recordKsContentId(getConfig() == null ? null : getConfig().getExt());
        return MemberTheaterFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean first, boolean reselect) {
        super.onModuleSelected(context, first, reselect);
        // Action 0 keeps the tab in place and, on its first selection, switches the status bar to
        // light mode. Any other action starts MemberTheaterActivity on first selection, and action
        // 1 also starts it on every later call.
        if (config.getAction() == 0) {
            if (first) {
                // Only an Activity context can be passed to the status-bar call.
                if (context instanceof Activity) {
                    BarUtils.setStatusBarLightMode((Activity) context, true);
                }
            }
        } else if (first || config.getAction() == 1) {
            // The tab bar calls an action-1 tab unselected each time it is chosen;
            // another action opens the page when selected, not when left.
            MemberTheaterActivity.start(context);
        }
    }
}
