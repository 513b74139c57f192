/*
 * Holds a point in time as whole seconds since the Unix epoch. The no-argument and int
 * constructors both read the current system time; the int value is ignored.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimestampSeconds extends ConstructorMarkerBase {
    public final long seconds;

    public TimestampSeconds() {
        this(0);
    }

    public TimestampSeconds(final int marker) {
        // Converting to seconds truncates the milliseconds: 1,999 ms becomes 1 second.
        this(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
    }

    public TimestampSeconds(final long seconds) {
        super(0);
        this.seconds = seconds;
    }
}
