/*
 * Performs one cleanup pass over a connection pool. Each connection is checked under its own lock
 * and the one idle longest is found. The pass then either schedules the next run or evicts that
 * single connection.
 */
package unnamed;

import java.net.Socket;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionCleanupRunner extends ConfigEntry {
  public final IdleConnectionPool pool;

  public ConnectionCleanupRunner(IdleConnectionPool pool, String name) {
    super(name, true);
    this.pool = pool;
  }

  /**
   * Evicts the longest idle connection when it exceeds the keep-alive duration or too many
   * connections are idle; returns the delay in nanoseconds until the next run, or -1 to stop.
   */
  @Override
  public final long computeValue() {
    IdleConnectionPool pool = this.pool;
    long now = System.nanoTime();
    int idleConnections = 0;
    // Starting at Long.MIN_VALUE makes the first idle connection always become the longest.
    long longestIdleDurationNs = Long.MIN_VALUE;
    PooledConnection longestIdleConnection = null;
    int inUseConnections = 0;
    for (PooledConnection realConnection : pool.connections) {
      Intrinsics.checkNotNullExpressionValue(realConnection, "connection");
      synchronized (realConnection) {
        if (pool.pruneAndGetAllocationCount(realConnection, now) > 0) {
          inUseConnections++;
        } else {
          idleConnections++;
          long idleNs = now - realConnection.idleAtNs;
          if (idleNs > longestIdleDurationNs) {
            longestIdleConnection = realConnection;
            longestIdleDurationNs = idleNs;
          }
        }
      }
    }
    long keepAliveDurationNs = pool.keepAliveDurationNs;
    // Example: with a 300 s keep-alive, a longest idle time of 100 s and two idle connections, the
    // wait is 200 s in nanoseconds. With no idle but some in use, it waits the full keep-alive; an
    // empty pool returns -1.
    if (longestIdleDurationNs < keepAliveDurationNs && idleConnections <= 5) {
      if (idleConnections > 0) {
        return keepAliveDurationNs - longestIdleDurationNs;
      }
      if (inUseConnections > 0) {
        return keepAliveDurationNs;
      }
      return -1L;
    }
    // Reaching here implies at least one idle connection, so this is non-null.
    Intrinsics.checkNotNull(longestIdleConnection);
    synchronized (longestIdleConnection) {
      if (!longestIdleConnection.calls.isEmpty()) {
        return 0L;
      }
      // idleAtNs plus the measured duration equals now only if idleAtNs is unchanged since the
      // scan; otherwise, or if the connection gained a call, returning 0 asks for an immediate
      // rescan.
      if (longestIdleConnection.idleAtNs + longestIdleDurationNs != now) {
        return 0L;
      }
      longestIdleConnection.noNewExchanges = true;
      pool.connections.remove(longestIdleConnection);
    }
    Socket socket = longestIdleConnection.socket;
    Intrinsics.checkNotNull(socket);
    SocketUtils.closeQuietly(socket);
    if (pool.connections.isEmpty()) {
      pool.cleanupQueue.cancelAll();
    }
    return 0L;
  }
}
