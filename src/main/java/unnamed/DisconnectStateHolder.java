/*
 * Holds a lazily referenced disconnect client and a relay of DisconnectState values, and exposes
 * stateObservable, which is built on top of that relay.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DisconnectStateHolder {
    public final LazyRef<DisconnectApiClient> disconnectApiClient;
    public final StateRelay<DisconnectState> stateSubject;
    public final DisposingObservable stateObservable;

    public DisconnectStateHolder(LazyRef<DisconnectApiClient> disconnectApiClient) {
        Intrinsics.checkNotNullParameter(disconnectApiClient, "disconnectApiClient");
        this.disconnectApiClient = disconnectApiClient;

        StateRelay<DisconnectState> stateRelay = new StateRelay<>();
        this.stateSubject = stateRelay;

        // The relay passes through a mapping step, then ObservableWrapper, then
        // DisposingObservable; stateObservable is the outermost layer.
        StateMapper stateMapper = new StateMapper(0);
        MapperFunction scanFn = new MapperFunction(stateMapper);
        CombinedObservable scanned = new CombinedObservable<>(stateRelay, scanFn);

        ObservableWrapper safeWrapper = new ObservableWrapper<>(scanned);
        this.stateObservable = new DisposingObservable<>(safeWrapper);
    }
}
