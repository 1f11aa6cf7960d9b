package app.channel;

/**
 * The pay channels that PayManager accepts.
 */
public class AdLoader {
    public static class AdTarget {
        /**
         * These exact strings are the platform names that ChannelManager matches with equals.
         */
        public static final String CHANNEL_FIRST = "wechat";
        public static final String CHANNEL_SECOND = "alipay";
    }
}
