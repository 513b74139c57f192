/*
 * Scheduled task that passes a new stream to the connection's listener. If the listener throws
 * IOException, the task logs the failure with the connection name and closes the stream with
 * PROTOCOL_ERROR.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class StreamListenerTask extends ScheduledTask {

  public final MultiplexedConnection connection;
  public final MultiplexedStream stream;

  public StreamListenerTask(String name, MultiplexedConnection connection, MultiplexedStream newStream) {
    super(name, true);
    this.connection = connection;
    this.stream = newStream;
  }

  @Override
  public final long runOnce() {
    try {
      connection.listener.onStream(stream);
    } catch (IOException e) {
      String message = "Http2Connection.Listener failure for " + connection.connectionName;
      PlatformLogger.log(4, message, e);

      try {
        // The close can fail too; that second IOException is dropped and the task still returns
        // normally.
        stream.close(ErrorCode.PROTOCOL_ERROR, e);
      } catch (IOException ignored) {
      }
    }

    // Under OkHttp's task convention, -1 means the task is not run again, so the listener is
    // called once per task.
    return -1L;
  }
}
