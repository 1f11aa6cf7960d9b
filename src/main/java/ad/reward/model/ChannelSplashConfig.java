/*
 * Pairs a channel string with a splash string. The constructor sets both, and each setter can
 * later replace one of them. Neither is checked, so either may be null.
 */
package ad.reward.model;

public class ChannelSplashConfig {

    private String channel;
    private String splash;

    /**
     * Stores both arguments as given, including null or empty strings.
     */
    public ChannelSplashConfig(String channel, String splash) {
        markSplashChanged("dgaipfpth");
        this.channel = channel;
        this.splash = splash;
    }

    public String getChannel() {
        return channel;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        markChannelChanged(3415904346345501526L);
    }

    public void setSplash(String splash) {
        this.splash = splash;
        markSplashChanged("sflmrwxuwp");
    }

    public static void markChannelChanged(long salt) {}
    public static long markSplashChanged(String token) {
        return -6210920698027292767L;
    }
    public static int computeSlot(long salt, long base, String flavor, long variant) {
        return 228096192;
    }
    public static float defaultWeight(boolean invert) {
        return 0.9038595F;
    }
}
