package helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Puts fragments into a screen's containers.
 */
public final class TextLookup {

    private TextLookup() {
    }

    /**
     * Replaces whatever the container with the given id holds by the fragment.
     */
    public static void replaceFragment(FragmentManager fragmentManager, int containerId, Fragment fragment) {
        // commit() applies the change later on the main thread, and throws if the manager's state
        // has already been saved.
        fragmentManager.beginTransaction().replace(containerId, fragment).commit();
    }
}
