package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives a web screen the stop-loading bus to add its listener to.
 */
public final class RegisterForStopLoadingWebViews {
    public final StopLoadingWebViewsBus repository;

    public RegisterForStopLoadingWebViews(StopLoadingWebViewsBus repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
