/*
 * Merges newly received peer settings into the dispatcher's remote settings and passes on the
 * change. Under the writer lock and then the dispatcher lock, it builds a merged copy and computes
 * the change in the default-derived value. If that value changed, it snapshots the open streams.
 * It then stores the merged settings and schedules an onSettings task. Still under the writer
 * lock, it applies the settings through the writer, reporting an IOException as a connection
 * failure. Finally it adds the change to each snapshotted stream's window.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsUpdateTask extends ConfigEntry {
  public final Dispatcher2.ConnectionReader reader;
  public final SparseValues peerSettings;

  @Override
  public final long computeValue() {
    Dispatcher2.ConnectionReader connectionReader = reader;
    SparseValues sparseValues = peerSettings;
    SerializableHolder holder = new SerializableHolder();
    long delta = 0;
    Http2Stream[] dataStreamsToNotify = null;
    Dispatcher2 dispatcher = connectionReader.dispatcher;
    synchronized (dispatcher.writer) {
      synchronized (dispatcher) {
        SparseValues oldSettings = dispatcher.remoteSettings;
        SparseValues newSettings = new SparseValues();
        // Old values are copied first, so keys absent from the new settings keep their previous
        // values.
        newSettings.copyFrom(oldSettings);
        newSettings.copyFrom(sparseValues);
        holder.value = newSettings;
        // Example: an old value of 100 and a merged value of 150 give a delta of 50, which is
        // later added to every snapshotted stream.
        delta = ((long) ((SparseValues) holder.value).valueOrDefault()) - ((long) oldSettings.valueOrDefault());
        if (delta != 0 && !dispatcher.streams.isEmpty()) {
          Collection streams = dispatcher.streams.values();
          // Copied to an array so the streams can be updated after the dispatcher lock is
          // released.
          dataStreamsToNotify = (Http2Stream[]) streams.toArray(new Http2Stream[0]);
        }
        Intrinsics.checkNotNullParameter((SparseValues) holder.value, "<set-?>");
        dispatcher.remoteSettings = (SparseValues) holder.value;
        TaskQueue taskQueue = dispatcher.taskQueue;
        String stringBuilder = new StringBuilder().append(dispatcher.connectionName).append(" onSettings").toString();
        taskQueue.schedule(new DispatchTask(stringBuilder, dispatcher, holder), 0);
      }
      try {
        dispatcher.writer.applySettings((SparseValues) holder.value);
      } catch (IOException e) {
        dispatcher.connectionFailed(e);
      }
    }
    if (dataStreamsToNotify != null) {
      int i = 0;
      int i2 = dataStreamsToNotify.length;
      while (i < i2) {
        Http2Stream dataStream = dataStreamsToNotify[i];
        synchronized (dataStream) {
          dataStream.windowSize += delta;
          // Waiting threads are woken only when the window grew; a shrink leaves them waiting.
          if (delta > 0) {
            dataStream.notifyAll();
          }
        }
        i++;
      }
    }
    return -1;
  }

  public SettingsUpdateTask(final String name, final Dispatcher2.ConnectionReader reader, final SparseValues peerSettings) {
    super(name, true);
    this.reader = reader;
    this.peerSettings = peerSettings;
  }
}
