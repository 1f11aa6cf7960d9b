/*
 * Adds Fragments to a container and later shows or hides them by the tag given at add time, all
 * through the activity's support FragmentManager and with state-loss-tolerant commits.
 */
package vch.qqf.common.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * 以 tag 管理 Activity 中的 Fragment
 */
public final class QfqFragmentUtil {

    private QfqFragmentUtil() {
    }

    public static void add(FragmentActivity activity, int containerId, Fragment fragment, String tag) {
        if (activity == null || fragment == null) {
            return;
        }
        // commitAllowingStateLoss schedules the add instead of running it now, so a show or hide
        // by the same tag issued straight afterwards may not find the fragment yet.
        activity.getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, tag)
                .commitAllowingStateLoss();
    }

    public static void show(FragmentActivity activity, String tag) {
        // A null activity or an unknown tag makes show and hide do nothing.
        Fragment fragment = find(activity, tag);
        if (fragment != null) {
            activity.getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
        }
    }

    public static void hide(FragmentActivity activity, String tag) {
        Fragment fragment = find(activity, tag);
        if (fragment != null) {
            activity.getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    private static Fragment find(FragmentActivity activity, String tag) {
        if (activity == null) {
            return null;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        return manager.findFragmentByTag(tag);
    }
}
