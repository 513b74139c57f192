package unnamed;

import com.elrefen.deferred.Deferred2;

/**
 * A pending-tasks table repository of one type; create gives a deferred that tells whether the
 * task may run.
 */
public interface DeferredTaskProvider extends TaskRepository {
    FeatureFlag getType();

    Deferred2 create();

    @Override
    default FeatureFlag getTaskType() {
        return getType();
    }
}
