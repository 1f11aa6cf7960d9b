package ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Puts fragments into a screen's containers.
 */
public final class TextLookup {

    private TextLookup() {
    }

    /**
     * Adds the fragment to the container with the given id.
     */
    public static void addFragment(FragmentManager fragmentManager, int containerId, Fragment fragment) {
        // commit() runs later, not before this returns, and throws if the activity's state is
        // already saved.
        fragmentManager.beginTransaction().add(containerId, fragment).commit();
    }
}
