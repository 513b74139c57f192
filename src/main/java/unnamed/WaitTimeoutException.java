/*
 * A CancellationException whose message names the timeout, for example 500 gives "Timed out
 * waiting for 500 ms", and whose stack trace is a shared empty one.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class WaitTimeoutException extends CancellationException {
    public WaitTimeoutException(long timeoutMillis) {
        super("Timed out waiting for " + timeoutMillis + " ms");
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(EventLogger.EMPTY_STACK_TRACE);
        return this;
    }
}
