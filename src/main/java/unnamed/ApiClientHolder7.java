/*
 * Holds a request runner and a deferred factory for shared use; the runner is checked for null,
 * the factory is stored unchecked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ApiClientHolder7 {
    public final RetryingRequestRunner apiClient;
    public final DeferredFactory gateway;

    public ApiClientHolder7(RetryingRequestRunner retryingRequestRunner, DeferredFactory deferredFactory) {
        Intrinsics.checkNotNullParameter(retryingRequestRunner, "apiClient");
        this.apiClient = retryingRequestRunner;
        this.gateway = deferredFactory;
    }
}
