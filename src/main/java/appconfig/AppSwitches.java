package appconfig;

/**
 * Build switches of the call-show detail screen: whether the "set as call show" button and group
 * show, and whether the set-dialer A/B test shows its ad full screen (rather than as a reward
 * video).
 */
public class AppSwitches {

    /**
     * Static and not final, so a change applies to every later read.
     */
    public static boolean showSetButton = true;

    public static boolean fullscreenAbTest = false;
}
