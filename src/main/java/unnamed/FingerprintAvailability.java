package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the secure session's PIN unlock manager, which knows whether fingerprint unlock is on.
 */
public final class FingerprintAvailability {
    public final Object target;

    public FingerprintAvailability(PinUnlockManager secureSessionRepository) {
        Intrinsics.checkNotNullParameter(secureSessionRepository, "secureSessionRepository");
        this.target = secureSessionRepository;
    }
}
