package unnamed;

import com.elrefen.deferred.Promise;

/**
 * Refreshes the account on the backend once a web flow, named by its action, has finished; the
 * promise settles with the backend's answer.
 */
public interface AsyncLoader2 {
    Promise load(String action);
}
