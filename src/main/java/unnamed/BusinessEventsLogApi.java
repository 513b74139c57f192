package unnamed;

import com.elrefen.deferred.Promise;

/**
 * Logs business events on the backend, with or without the user's session.
 */
public interface BusinessEventsLogApi {
    Promise<EmptyResult, RequestError, EmptyResult> logUnauthenticated(BusinessEvent... businessEvents);

    Promise<EmptyResult, RequestError, EmptyResult> logAuthenticated(BusinessEvent... businessEvents);
}
