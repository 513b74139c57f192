/*
 * Creates daemon threads named from a prefix, a hyphen and a counter. The AtomicLong this class
 * extends serves as that counter, so concurrent calls get distinct numbers. Priority, and whether
 * a CustomThread subclass is used, are fixed at construction; the one-argument constructor uses
 * priority 5 and plain Thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {
  public final boolean useCustomThread;
  public final String prefix;
  public final int priority;

  public NamedThreadFactory(String prefix) {
    this(prefix, 5, false);
  }

  @Override
  public final Thread newThread(Runnable r) {
    // incrementAndGet starts at 1, so a prefix of io gives io-1, then io-2.
    String name = this.prefix + '-' + incrementAndGet();
    Thread thread = this.useCustomThread ? new CustomThread(r, name) : new Thread(r, name);
    // setPriority throws IllegalArgumentException for values outside Thread.MIN_PRIORITY to
    // Thread.MAX_PRIORITY.
    thread.setPriority(this.priority);
    // Daemon threads do not keep the JVM running once other threads finish.
    thread.setDaemon(true);
    return thread;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("RxThreadFactory[");
    return NodeUpdater.concat(sb, this.prefix, "]");
  }

  public NamedThreadFactory(String prefix, int priority, boolean useCustomThread) {
    this.prefix = prefix;
    this.priority = priority;
    this.useCustomThread = useCustomThread;
  }

  public static final class CustomThread extends Thread {
    public CustomThread(Runnable runnable, String name) {
      super(runnable, name);
    }
  }
}
