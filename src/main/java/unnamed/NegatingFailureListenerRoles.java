package unnamed;

import com.elrefen.deferred.Promise;

/**
 * The role of NegatingFailureListener that nothing calls (starting an app-update request from an
 * older AppUpdateRepository that had a request source), kept apart here so that the roles the app
 * uses (the negated stream predicate, the failure listener) compile. Left out of the build:
 * AppUpdateRepository has no source and DeferredPromise is not in the tree.
 */
public final class NegatingFailureListenerRoles {
    public final Object target;

    public NegatingFailureListenerRoles(Object target) {
        this.target = target;
    }

    public Promise startPromise() {
        AppUpdateRepository appUpdateRepository = (AppUpdateRepository) this.target;
        com.elrefen.deferred.DeferredPromise promise = appUpdateRepository.source.request();
        promise.addListener(new PromiseSettledListener(appUpdateRepository));
        return promise;
    }
}
