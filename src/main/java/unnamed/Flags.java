/*
 * Two process-wide flags, both false at start, settable across threads through AtomicBoolean.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Flags {
    public static final AtomicBoolean loggingEnabled = new AtomicBoolean(false);
    public static final AtomicBoolean tracingEnabled = new AtomicBoolean(false);
}
