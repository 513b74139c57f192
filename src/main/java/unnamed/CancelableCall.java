/*
 * Call contract: start asynchronously with a callback, cancel, or check whether already executed.
 */
package unnamed;

public interface CancelableCall extends Cloneable {
    public static interface Factory {
        PendingCall createCall(Request request);
    }

    void cancel();

    void enqueue(Callback callback);

    boolean isExecuted();
}
