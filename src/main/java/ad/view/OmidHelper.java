package ad.view;

/**
 * Tells whether a class of the Open Measurement SDK is on the class path.
 */
public final class OmidHelper {

    private OmidHelper() {
    }

    public static boolean isAvailable(String className) {
        try {
            // initialize=false keeps the class's static initializers from running. A LinkageError
            // also counts as absent.
            Class.forName(className, false, OmidHelper.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
