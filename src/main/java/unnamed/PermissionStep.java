package unnamed;

import com.elrefen.deferred.Deferred2;

/**
 * A step of the permissions flow: the deferred that settles once its permissions are answered,
 * and the flag it stands for, which is also its pending task's type.
 */
public interface PermissionStep extends TaskRepository {
    Deferred2 createPermissionDeferred();

    FeatureFlag getPermissionState();

    @Override
    default FeatureFlag getTaskType() {
        return getPermissionState();
    }
}
