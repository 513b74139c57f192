/*
 * Task, created as a ConfigEntry with the flag true, that drops one stream by id from the owner's
 * streams while holding the owner's lock, then returns -1.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;

public final class StreamTimeoutTask extends ConfigEntry {

    public final Dispatcher2 owner;
    public final int streamId;

    public StreamTimeoutTask(String name, Dispatcher2 owner, int streamId, ErrorCode errorCode) {
        super(name, true);
        this.owner = owner;
        this.streamId = streamId;
    }

    @Override
    public final long computeValue() {
        Dispatcher2 connection = this.owner;
        // Locking on the owner serializes this removal with other code that synchronizes on the
        // same object.
        synchronized(connection) {
            connection.streams.remove(this.streamId);
        }
        return -1;
    }
}
