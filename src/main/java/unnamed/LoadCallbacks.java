/*
 * Lets callers register LoadEvent consumers for cancel and retry actions.
 */
package unnamed;

public interface LoadCallbacks {
    void registerCancelCallback(ValueConsumer<LoadEvent> callback);

    void registerRetryCallback(ValueConsumer<LoadEvent> callback);
}
