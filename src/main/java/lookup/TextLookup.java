package lookup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * A page host; also holds the empty argument set of the ad bridges and puts a widget's fragment
 * into its container.
 */
public interface TextLookup {

    /**
     * The argument set with no values: every key reads as null or 0.
     */
    ValueSet DEFAULT_VALUES = new ValueSet() {
        // Always null, whatever key and type are asked for.
        @Override
        public <T> T objectValue(int key, Class<T> type) {
            return null;
        }

        @Override
        public int intValue(int key) {
            return 0;
        }

        @Override
        public long longValue(int key) {
            return 0L;
        }

        @Override
        public float floatValue(int key) {
            return 0F;
        }
    };

    /**
     * Replaces whatever the container with the given id holds by the fragment.
     */
    static void replace(FragmentManager fragmentManager, int containerId, Fragment fragment) {
        // commitAllowingStateLoss lets this run after the host saved its state; the change can
        // then be lost when the state is restored.
        fragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }
}
