package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * What a PIN check needs: the hasher, the factory of the deferred it answers with, and the storage
 * that holds the salt and the hashed PIN.
 */
public final class PinUnlockerValidator {
    public final PinHasher pinHasher;
    public final DeferredFactory deferredFactory;
    public final PinStorage sessionStorage;

    public PinUnlockerValidator(PinHasher pinHasher, DeferredFactory deferredFactory, PinStorage sessionStorage) {
        Intrinsics.checkNotNullParameter(pinHasher, "pinHasher");
        Intrinsics.checkNotNullParameter(deferredFactory, "deferredFactory");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        this.pinHasher = pinHasher;
        this.deferredFactory = deferredFactory;
        this.sessionStorage = sessionStorage;
    }
}
