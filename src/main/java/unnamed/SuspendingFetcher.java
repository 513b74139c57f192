/*
 * Declares a suspending fetch that takes a request and a response parser.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingFetcher {
    Object fetch(NetworkRequest2 networkRequest2, ResponseParser responseParser, Continuation continuation);
}
