package unnamed;

import kotlin.Unit;
import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchingFunction implements Function1 {

    public final int kind;
    public final Object target;

    public DispatchingFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object param) {
        // Only kind 1 (the maintenance fetch's failure branch MaintenanceViewModel builds) is
        // built; kind 0 (an I/O error flag on a journal cache) is in DispatchingFunctionRoles.
        switch (kind) {
            default: {
                MaintenanceStorageOwner owner = (MaintenanceStorageOwner) target;
                // Throws if the failure argument is null, before anything is resolved.
                Intrinsics.checkNotNullParameter((FailureResult) param, "it");
                return owner.deferredFactory.create().resolve(owner.getMaintenanceInfo());
            }
        }
    }

}
