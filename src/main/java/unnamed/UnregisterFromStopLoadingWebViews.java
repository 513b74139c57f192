package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives a web screen the stop-loading bus to remove its listener from.
 */
public final class UnregisterFromStopLoadingWebViews {
    public final StopLoadingWebViewsBus repository;

    public UnregisterFromStopLoadingWebViews(StopLoadingWebViewsBus repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
