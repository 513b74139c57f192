/*
 * Lets listeners for CallbackPayload events be registered and unregistered.
 */
package unnamed;

public interface CallbackRegistry {
    void registerCallback(EventCallback<CallbackPayload> callback);

    void unregisterCallback(EventCallback<CallbackPayload> callback);
}
