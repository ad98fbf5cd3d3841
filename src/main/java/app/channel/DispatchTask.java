/*
 * Holds one deferred action for posting to a thread queue: the constructor stores an integer kind
 * and a target, and run casts the target to the type that kind expects and makes a single call on
 * it. Kinds 0, 1 and 2 each make one direct call, while any other kind reports a subscription
 * event for a channel through its bridge.
 */
package app.channel;

import collections.Empty;
import collections.Maps;

import checks.Checks;

import text.Strings;

import io.flutter.plugin.common.MethodChannel;

import tasks.Task;

import pusher.PusherChannel;

import tuples.KeyValue;

import channel.ChannelBridge;

import refresh.Refreshable;

import java.util.Objects;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which deferred call is made on target
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((MethodChannel.Result) this.target).notImplemented();
                return;
            case 1:
                ((Task) this.target).execute();
                return;
            case 2:
                ((Refreshable) this.target).refresh();
                return;
            // Every kind outside 0 to 2 lands here, so the target must be a PusherChannel or the
            // cast throws ClassCastException.
            default:
                final PusherChannel pusherChannel = (PusherChannel) this.target;
                ChannelBridge channelBridge = pusherChannel.bridge;
                String channelName = pusherChannel.getName();
                // A null bridge or name fails here, before any method is invoked on the bridge.
                Objects.requireNonNull(channelBridge);
                Checks.checkNotNull("channelName", channelName);
                // A name such as "presence-room" sends nothing, while "private-room" sends onEvent
                // with empty data.
                if (!Strings.startsWith(channelName, "presence-")) {
                    channelBridge.invokeMethod("onEvent", Maps.mapOf(new KeyValue("channelName", channelName), new KeyValue("eventName", "pusher:subscription_succeeded"), new KeyValue("data", Empty.INSTANCE)));
                    return;
                }
                return;
        }
    }
}
