/*
 * A one-shot task that cancels an HTTP/2 stream: it sends RST_STREAM with CANCEL for the stream
 * id, then removes that id from the connection's pending push requests while holding the
 * connection lock.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;

public final class StreamCancelTask extends ConfigEntry {
    public final Dispatcher2 connection;
    public final int streamId;
    public final List requestHeaders;

    public StreamCancelTask(String name, Dispatcher2 dispatcher2, int streamId, List list) {
        super(name, true);
        this.connection = dispatcher2;
        this.streamId = streamId;
        this.requestHeaders = list;
    }

    @Override
    public final long runOnce() {
        this.connection.pushObserver.getClass();
        try {
            this.connection.writer.resetStream(this.streamId, ErrorCode.CANCEL);
            synchronized (this.connection) {
                this.connection.currentPushRequests.remove(Integer.valueOf(this.streamId));
            }
        } catch (IOException ignored) {
        }
        return -1;
    }
}
