/*
 * Bundles the current activity with a router, a session store, a resource resolver and a
 * dispatcher, so they can be passed around as one fixed set of dependencies.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ActivityDependencies {

    public final Activity activity;
    public final ActivityRouter router;
    public final PresenterFactory2 sessionStore;
    public final ResourceResolver resources;
    public final DeferredFactory dispatcher;

    public ActivityDependencies(Context context, ActivityRouter router, PresenterFactory2 sessionStore, ResourceResolver resources, DeferredFactory dispatcher) {
        // The cast throws ClassCastException unless the given context is itself an Activity.
        this.activity = (Activity) context;
        this.router = router;
        this.sessionStore = sessionStore;
        this.resources = resources;
        this.dispatcher = dispatcher;
    }
}
