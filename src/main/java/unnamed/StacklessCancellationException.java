/*
 * A CancellationException without stack capture. Throwable's constructor calls fillInStackTrace,
 * so every instance carries the shared empty trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class StacklessCancellationException extends CancellationException {

    public StacklessCancellationException(String message) {
        super(message);
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Stackless
        setStackTrace(EventLogger.EMPTY_STACK_TRACE);
        return this;
    }
}
