/*
 * A process-wide LogSink that starts at the defaults instance and is swapped atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class LogSinkHolder {
    public static final AtomicReference<LogSink> LOG_SINK_REF = new AtomicReference<>(LogSink.LogSinkDefaults.INSTANCE);
}
