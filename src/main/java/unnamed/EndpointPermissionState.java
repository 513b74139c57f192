package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Wraps a state source; getState and updateState assume it is a MutableStateFlow and throw ClassCastException
 * otherwise.
 */
public final class EndpointPermissionState {
    public final Object source;

    public EndpointPermissionState(ApiEndpointResolver endpointConfigRepository) {
        Intrinsics.checkNotNullParameter(endpointConfigRepository, "endpointConfigRepository");
        this.source = endpointConfigRepository;
    }

    public StoreState getState() {
        return (StoreState) ((MutableStateFlow) this.source).getValue();
    }

    /**
     * Compare-and-set loop: a failed read or NOT_SET is replaced, a final state never changes, and
     * versioned states keep the higher version.
     */
    public void updateState(StoreState newState) {
        Object value;
        StoreState current;
        StoreState next;
        Intrinsics.checkNotNullParameter(newState, "newState");
        MutableStateFlow stateHolder = (MutableStateFlow) this.source;
        // Retries until the chosen state is swapped in atomically.
        do {
            value = stateHolder.getValue();
            // NOT_SET is no store state, so it is compared before the cast.
            if (value instanceof ReadFailure ? true : Intrinsics.areEqual(value, SentinelValue.NOT_SET)) {
                next = newState;
            } else {
                current = (StoreState) value;
                if (!(current instanceof VersionedPermissionState)) {
                    if (current instanceof FinalPermissionState) {
                        next = current;
                    } else {
                        // Any state outside the known kinds throws rather than guessing.
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    // Equal versions keep current, so a repeated update does not swap.
                    next = newState.version > current.version ? newState : current;
                }
            }
        } while (!stateHolder.compareAndSet(value, next));
    }

    public EndpointPermissionState(MutableStateFlow source) {
        this.source = source;
    }

    public EndpointPermissionState(ItemKeyStore initialPermissionsRepository) {
        Intrinsics.checkNotNullParameter(initialPermissionsRepository, "initialPermissionsRepository");
        this.source = initialPermissionsRepository;
    }

    /**
     * Starts as NOT_SET so the first updateState always takes the new state.
     */
    public EndpointPermissionState() {
        this.source = StateFlowKt.MutableStateFlow(SentinelValue.NOT_SET);
    }
}
