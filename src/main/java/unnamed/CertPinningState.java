package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * What a certificate pinning failure of the API socket is handled with: the context the error
 * screen opens from, and whether it has been shown, so it opens at most once.
 */
public final class CertPinningState {
    public final ContextHolder10 contextHolder;
    public boolean errorShown;

    public CertPinningState(ContextHolder10 contextHolder) {
        Intrinsics.checkNotNullParameter(contextHolder, "contextHolder");
        this.contextHolder = contextHolder;
    }
}
