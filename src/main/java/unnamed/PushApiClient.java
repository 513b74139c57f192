package unnamed;

import com.elrefen.deferred.Promise;

import java.util.List;

/**
 * Sends the push registration id and the notification types it subscribes to the backend.
 */
public interface PushApiClient {

    /**
     * Subscribes registrationId, without a signed-in user, to eventTypes; the promise settles when
     * the request finishes.
     */
    Promise<Object, ErrorPayload, Void> updateNotAuthenticatedPushSubscriptions(String registrationId, List<String> eventTypes);

    /**
     * Subscribes registrationId for the signed-in user to eventTypes; blocks until the request
     * finishes and returns whether it succeeded.
     */
    boolean updateAuthenticatedPushSubscriptions(String registrationId, List<String> eventTypes);
}
