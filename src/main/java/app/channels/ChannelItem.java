/*
 * Holds one Channel for a list row; the final field is set once by the constructor.
 */
package app.channels;

import com.jalvavia.tvmanager.data.Channel;

/** One row of the TV screen's channel list. */
public final class ChannelItem {
    public final Channel channel;

    public ChannelItem(Channel channel) {
        this.channel = channel;
    }
}
