/*
 * Holds a PinUnlockManager in a final field. The int argument only decides whether the manager is
 * null-checked first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SecureSessionHolder {
    public SecureSessionHolder(PinUnlockManager pinUnlockManager, int i) {
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(pinUnlockManager, "secureSessionRepository");
                this.repository = pinUnlockManager;
                return;
            // Any value other than 1 stores the manager unchecked, so null can be kept.
            default:
                this.repository = pinUnlockManager;
                return;
        }
    }

    public final PinUnlockManager repository;
}
