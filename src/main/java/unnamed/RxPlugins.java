package unnamed;

/**
 * Global hooks of the app's streams: the handler for errors that have no observer to go to.
 */
public final class RxPlugins {
    private static volatile ValueConsumer<? super Throwable> errorHandler;

    private RxPlugins() {
    }

    /** Sets the handler for undeliverable errors; null goes back to the thread's uncaught handler. */
    public static void setErrorHandler(ValueConsumer<? super Throwable> handler) {
        errorHandler = handler;
    }

    /**
     * Reports an error nobody can receive. Errors that are not bugs (a bad argument, a null, a
     * broken state) are wrapped in an UndeliverableException. The handler gets it, or the
     * thread's uncaught handler when no handler is set or the handler itself throws.
     */
    public static void onError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!isBug(error)) {
            error = new UndeliverableException(error);
        }
        ValueConsumer<? super Throwable> handler = errorHandler;
        if (handler != null) {
            try {
                handler.accept(error);
                return;
            } catch (Throwable handlerError) {
                handlerError.printStackTrace();
                uncaught(handlerError);
            }
        }
        error.printStackTrace();
        uncaught(error);
    }

    static boolean isBug(Throwable error) {
        return error instanceof UndeliverableException
                || error instanceof NullPointerException
                || error instanceof IllegalArgumentException
                || error instanceof IllegalStateException
                || error instanceof CompositeException;
    }

    static void uncaught(Throwable error) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }
}
