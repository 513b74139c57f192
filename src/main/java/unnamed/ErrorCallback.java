package unnamed;

/**
 * A callback to be invoked when an error occurs.
 */
public abstract interface ErrorCallback {
    /**
     * Receives the exception describing the failure.
     */
    abstract void onError(Exception error);
}
