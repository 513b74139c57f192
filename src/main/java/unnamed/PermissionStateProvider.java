/*
 * Provides a permission step that never waits on anything. Its state is fixed to
 * INITIAL_PERMISSIONS at construction, and each requested deferred comes fresh from the factory
 * already resolved with true.
 */
package unnamed;

import com.elrefen.deferred.Deferred2;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionStateProvider implements PermissionStep {
   public final DeferredFactory deferredFactory;
   public final FeatureFlag permissionState;

   public PermissionStateProvider(DeferredFactory deferredFactory) {
      Intrinsics.checkNotNullParameter(deferredFactory, "deferredFactory");
      this.deferredFactory = deferredFactory;
      this.permissionState = FeatureFlag.INITIAL_PERMISSIONS;
   }

   @Override
   public Deferred2 createPermissionDeferred() {
      Deferred2 deferred = this.deferredFactory.createDeferred();
      // Resolved before it is returned, so callers see it as complete at once.
      deferred.resolve(Boolean.TRUE);
      return deferred;
   }

   @Override
   public FeatureFlag getPermissionState() {
      return this.permissionState;
   }
}
