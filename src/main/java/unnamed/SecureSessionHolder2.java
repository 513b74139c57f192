/*
 * Holds a PinUnlockManager. The kind argument only decides validation: kind 1 rejects a null
 * repository through checkNotNullParameter, and any other kind stores the value unchecked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SecureSessionHolder2 {
    public final PinUnlockManager secureSessionRepository;

    public SecureSessionHolder2(PinUnlockManager secureSessionRepository, int kind) {
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(secureSessionRepository, "secureSessionRepository");
                this.secureSessionRepository = secureSessionRepository;
                break;
            default:
                this.secureSessionRepository = secureSessionRepository;
                break;
        }
    }
}
