package unnamed;

import com.elrefen.deferred.Deferred2;

/**
 * A pending-tasks table repository behind a feature flag, which is its task type; its deferred
 * tells whether the task may run.
 */
public interface FeatureGatedProvider extends TaskRepository {
    FeatureFlag getFeatureFlag();

    Deferred2 getDeferred();

    @Override
    default FeatureFlag getTaskType() {
        return getFeatureFlag();
    }
}
