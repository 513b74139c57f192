/*
 * Picks a channel for a capacity and overflow policy. The bits of defaultsMask first replace
 * arguments with defaults. Capacity -2, -1, 0 and Integer.MAX_VALUE each get special handling. Any
 * other value becomes the channel's capacity.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ChannelFactory {
    public static ul0 createChannel(int capacity, int defaultsMask, BufferOverflow bufferOverflow) {
        // Bit 1 resets capacity to 0 and bit 2 resets the policy to SUSPEND, whatever values were
        // passed.
        if ((defaultsMask & 1) != 0) {
            capacity = 0;
        }
        if ((defaultsMask & 2) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        // With SUSPEND, capacity -2 takes the configured default capacity. Any other policy gets a
        // capacity-1 OverflowChannel.
        if (capacity == -2) {
            if (bufferOverflow == BufferOverflow.SUSPEND) {
                // Reads ul0's static state before the channel is created
                Object ignored = ul0.d_3;
                return new ul0(ChannelDefaults.config.defaultCapacity);
            }
            return new OverflowChannel(1, bufferOverflow);
        } else if (capacity == -1) {
            if (bufferOverflow == BufferOverflow.SUSPEND) {
                return new OverflowChannel(1, BufferOverflow.DROP_OLDEST);
            }
            throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
        } else if (capacity == 0) {
            return bufferOverflow == BufferOverflow.SUSPEND ? new ul0(0) : new OverflowChannel(1, bufferOverflow);
        } else {
            // For example, (5, 0, DROP_LATEST) gives OverflowChannel(5, DROP_LATEST).
            // Integer.MAX_VALUE always gives ul0, whatever the policy.
            if (capacity != Integer.MAX_VALUE) {
                return bufferOverflow == BufferOverflow.SUSPEND ? new ul0(capacity) : new OverflowChannel(capacity, bufferOverflow);
            }
            return new ul0(Integer.MAX_VALUE);
        }
    }
}
