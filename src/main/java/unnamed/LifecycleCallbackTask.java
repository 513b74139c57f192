/*
 * Serves two roles, depending on what target holds. As a failure handler, it treats target as a
 * deferred repository and turns a failure into a rejected deferred. As a resolver factory, it
 * treats target as a work initializer and schedules every active transport context.
 */
package unnamed;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.Promise;

import java.util.List;

public final class LifecycleCallbackTask
implements Resolver.Factory,
FailureHandler {
    public final Object target;

    public LifecycleCallbackTask(Object object) {
        this.target = object;
    }

    @Override
    public Promise onFailed(Object object) {
        DeferredRepository deferredRepository = (DeferredRepository) this.target;
        Throwable throwable = (Throwable) object;
        // The incoming throwable is not passed on; callers only ever see a LoadException.
        Deferred deferred = deferredRepository.settings.newDeferred();
        deferred.reject(new DeferredRepository.LoadException());
        return deferred;
    }

    @Override
    public Object create() {
        WorkInitializer workInitializer = (WorkInitializer) this.target;
        for (TransportContext transportContext : (List<TransportContext>) workInitializer.store.loadActiveContexts()) {
            workInitializer.scheduler.schedule(transportContext, 1);
        }
        // Returns null because scheduling is the only effect.
        return null;
    }
}
