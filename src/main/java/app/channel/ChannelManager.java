package app.channel;

import java.util.ArrayList;
import java.util.List;

/**
 * The pay channels the app offers (WeChat and Alipay, see AdLoader.AdTarget), looked up by their
 * platform name.
 */
public class ChannelManager {

    private static final ChannelManager INSTANCE = new ChannelManager();

    private final List<Channel> channels = new ArrayList<>();

    private ChannelManager() {
        // The order of adding is the order getChannels returns: WeChat first, then Alipay.
        channels.add(new Channel(AdLoader.AdTarget.CHANNEL_FIRST));
        channels.add(new Channel(AdLoader.AdTarget.CHANNEL_SECOND));
    }

    public static ChannelManager getInstance() {
        return INSTANCE;
    }

    public List<Channel> getChannels() {
        // Returns the live list, not a copy, so a caller's changes affect every later lookup.
        return channels;
    }

    /**
     * Returns the platform name of the channel with this name, or null when the app has no such
     * channel.
     */
    public String findChannel(String platform) {
        for (Channel channel : channels) {
            // Exact, case-sensitive match; a null platform matches nothing and the method returns
            // null.
            if (channel.getPlatform().equals(platform)) {
                return channel.getPlatform();
            }
        }
        return null;
    }

    public static class Channel {

        private final String platform;

        public Channel(String platform) {
            this.platform = platform;
        }

        public String getPlatform() {
            return platform;
        }
    }
}
