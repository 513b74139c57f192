package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * One no-argument function class for several lambdas; kind decides how target is cast and used.
 */
public final class DeferredAction implements Function0 {

    public final int kind;

    public final Object target;

    public DeferredAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 (the eSIM install screen's support link, which only the left-out eSIM flow builds) is
     * in DeferredActionRoles.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                MaintenanceViewModel maintenanceViewModel = (MaintenanceViewModel) target;
                // Sets started before the fetch runs, so code reached from the fetch already sees
                // it as true.
                maintenanceViewModel.started = true;
                maintenanceViewModel.fetchMaintenanceConfig();
                return Unit.INSTANCE;
            // Every kind other than 1 (kind 0 is in DeferredActionRoles) expects the generated
            // serializer of a descriptor as target.
            default:
                kotlinx.serialization.KSerializer[] childSerializers = ((kotlinx.serialization.internal.GeneratedSerializer) target).childSerializers();
                // Returns a shared empty array instead of null when there are no child
                // serializers.
                return childSerializers == null ? AppUtils.EMPTY_ARRAY : childSerializers;
        }
    }
}
