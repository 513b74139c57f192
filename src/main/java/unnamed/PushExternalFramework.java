package unnamed;

import com.elrefen.deferred.Promise;

/**
 * The push service of the device (token source) as the push logic uses it.
 */
public interface PushExternalFramework {

    /** Whether the device can receive push messages at all. */
    boolean isAvailable();

    /** The push token; the promise settles once the service answers. */
    Promise<String, Exception, Void> getToken();

    /** Told each time a registration attempt did not give a usable token; the framework keeps no state of it unless it overrides this. */
    default void onRegistrationFailed() {
    }

    /** Drops the device's push registration. */
    void unregister();
}
