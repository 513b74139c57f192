/*
 * Pairs a retrying request runner with a clock. Only the runner is null-checked, so tracker may
 * hold null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ApiClientHolder3 {
    public final RetryingRequestRunner apiClient;
    public final Clock2 tracker;

    public ApiClientHolder3(RetryingRequestRunner retryingRequestRunner, Clock2 clock2) {
        Intrinsics.checkNotNullParameter(retryingRequestRunner, "apiClient");
        this.apiClient = retryingRequestRunner;
        this.tracker = clock2;
    }
}
