package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Use case: stores whether screen capture of the app is allowed.
 */
public final class BusinessWebViewController {
    public final ActivityEventPropertySupplier repository;

    public BusinessWebViewController(ActivityEventPropertySupplier repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final void invoke(boolean allowed) {
        repository.setScreenCaptureAllowed(allowed);
    }
}
