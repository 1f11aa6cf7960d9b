package callback;

/**
 * Decides whether a splash may show for the given splash key; a refused splash ends at once.
 */
public interface SplashIntercept {

    /**
     * Returning false refuses the splash, which then ends at once.
     */
    boolean allows(String splashKey);
}
