package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Use case: whether screen capture of the app is allowed, as stored.
 */
public final class ActionBarStateProvider {
    public final ActivityEventPropertySupplier repository;

    public ActionBarStateProvider(ActivityEventPropertySupplier repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final boolean invoke() {
        return repository.isScreenCaptureAllowed();
    }
}
