package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives the PIN screen the session's PIN unlock manager.
 */
public final class PinUnlockManagerProvider {
    public final Object manager;

    public PinUnlockManagerProvider(PinUnlockManager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        this.manager = manager;
    }
}
