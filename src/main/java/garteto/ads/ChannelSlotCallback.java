/*
 * Per-slot callback of a composite channel. Each slot reports its connection, and the first
 * failure found is recorded on the shared channel. Once every slot has reported without a failure,
 * the channel's own callback receives slot 0's connection and state.
 */
package garteto.ads;

public final class ChannelSlotCallback implements ChannelCallback {
    public final CompositeChannel channel;
    public final int index;

    public ChannelSlotCallback(CompositeChannel channel, int index) {
        this.channel = channel;
        this.index = index;
    }

    @Override
    public final void onResult(Key2 connection, Object sharedState) {
        CompositeChannel compositeChannel = this.channel;
        int i = this.index;
        // The check runs only while no failure is recorded; after a failure, every later result is
        // ignored.
        if (compositeChannel.failure == null) {
            // Fails when any entry matches, or when the id differs from the first one seen.
            ChannelFailure failureState;
            int size = connection.size();
            int i2 = 0;
            while (true) {
                if (i2 >= size) {
                    // The first slot to pass records its id and later slots must match it. For
                    // example, ids 7 then 7 pass, while 7 then 8 give failure code 1.
                    if (compositeChannel.activeIndex == -1) {
                        compositeChannel.activeIndex = connection.getId();
                    } else if (connection.getId() != compositeChannel.activeIndex) {
                        failureState = new ChannelFailure(1);
                        break;
                    }
                    failureState = null;
                    break;
                }
                // Any entry with its flag set gives failure code 0 before the id check is reached.
                if (connection.getEntry(i2, compositeChannel.buffer).flag) {
                    failureState = new ChannelFailure(0);
                    break;
                }
                i2++;
            }
            compositeChannel.failure = failureState;
        }
        if (compositeChannel.failure == null) {
            // Removing this slot's channel from the pending list is how completion is tracked.
            compositeChannel.channelList.remove(compositeChannel.channels[i]);
            // Only slot 0's connection and state are forwarded, whatever order the slots finish
            // in.
            if (i == 0) {
                compositeChannel.connection = connection;
                compositeChannel.sharedState = sharedState;
            }
            // Fires only when the last pending channel is removed; once a failure is recorded,
            // nothing is removed, so this call never fires.
            if (compositeChannel.channelList.isEmpty()) {
                compositeChannel.callback.onResult(compositeChannel.connection, compositeChannel.sharedState);
            }
        }
    }
}
