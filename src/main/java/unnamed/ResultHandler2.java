/*
 * A null result is rejected, while an empty one skips saving. Either way a promise is still
 * returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Saves the result's value when present, then returns a promise of the stored maintenance info,
 * made by the owner's deferred factory.
 */
public final class ResultHandler2 implements Function1 {
    public final MaintenanceStorageOwner config;
    public final boolean ignoreErrors;

    public ResultHandler2(MaintenanceStorageOwner maintenanceStorageOwner, boolean z) {
        this.config = maintenanceStorageOwner;
        this.ignoreErrors = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Optional optional = (Optional) obj;
        Intrinsics.checkNotNullParameter(optional, "result");
        MaintenanceStorageOwner maintenanceStorageOwner = this.config;
        // A new saver is built on every call and carries ignoreErrors through. The save runs
        // before getMaintenanceInfo is read, and each call creates a fresh deferred to resolve.
        MaintenanceInfoSaver maintenanceInfoSaver = new MaintenanceInfoSaver(maintenanceStorageOwner, this.ignoreErrors);
        Object value = optional.value;
        if (value != null) {
            maintenanceInfoSaver.invoke(value);
        }
        return maintenanceStorageOwner.deferredFactory.create().resolve(maintenanceStorageOwner.getMaintenanceInfo());
    }
}
