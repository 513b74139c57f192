/*
 * Runnable that rethrows its stored throwable unchanged when it is a RuntimeException or Error;
 * any other throwable, or null, lets run return normally.
 */
package unnamed;

public final class RethrowRunnable implements Runnable
{
    public final Throwable throwable;

    public RethrowRunnable(final Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public void run() {
        if (this.throwable instanceof RuntimeException) {
            throw (RuntimeException) this.throwable;
        }
        if (this.throwable instanceof Error) {
            throw (Error) this.throwable;
        }
    }
}
