package unnamed;

import com.elrefen.deferred.Deferred2;

/**
 * A step of the permissions flow: the deferred that settles once its permissions are answered,
 * and the flag it stands for.
 */
public interface PermissionStep {
    Deferred2 createPermissionDeferred();

    FeatureFlag getPermissionState();
}
