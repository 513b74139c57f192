package unnamed;

import com.elrefen.deferred.Deferred2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the user has to set a PIN before entering the app: no PIN is stored and the secure
 * session asks for one (see PinUnlockManager.isAutoLockDue).
 */
public final class IsSetPinNeeded {
    public final PinUnlockManager secureSessionRepository;
    public final DeferredFactory deferredFactory;

    public IsSetPinNeeded(PinUnlockManager secureSessionRepository, DeferredFactory deferredFactory) {
        Intrinsics.checkNotNullParameter(secureSessionRepository, "secureSessionRepository");
        Intrinsics.checkNotNullParameter(deferredFactory, "deferredFactory");
        this.secureSessionRepository = secureSessionRepository;
        this.deferredFactory = deferredFactory;
    }

    /**
     * The returned deferred is already resolved with the answer.
     */
    public final Deferred2 execute() {
        Deferred2 deferred = this.deferredFactory.createDeferred();
        deferred.resolve(Boolean.valueOf(this.secureSessionRepository.isAutoLockDue()));
        return deferred;
    }
}
