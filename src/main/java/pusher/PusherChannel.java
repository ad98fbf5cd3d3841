package pusher;

import channel.ChannelBridge;

/** A subscribed channel and the bridge that reports its events to Dart. */
public final class PusherChannel {
    public final ChannelBridge bridge;
    /**
     * Final and only read through getName, so fixed after construction.
     */
    private final String name;

    public PusherChannel(String name, ChannelBridge bridge) {
        this.name = name;
        this.bridge = bridge;
    }

    public String getName() {
        return name;
    }
}
