package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives the PIN screen the PIN unlock manager that changes the stored PIN.
 */
public final class DuaPinProvider {
    public final PinUnlockManager manager;

    public DuaPinProvider(PinUnlockManager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        this.manager = manager;
    }
}
