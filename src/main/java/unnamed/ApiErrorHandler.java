/*
 * Turns an API error into the next result. A DefaultHandler error runs a blocking ExecuteJob for
 * the fallback request and then sends that request through the executor. Any other error comes
 * back inside a deferred that is already rejected with the same error, so the caller gets a result
 * it can chain on either way.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ApiErrorHandler implements Function1 {

    public final ActionExecutor repository;

    public final RequestModel fallback;
    /**
     * Only read on the DefaultHandler path, where it is passed to requestAction.
     */
    public final boolean retryOnFailure;

    public ApiErrorHandler(ActionExecutor repository, RequestModel fallback, boolean z) {
        this.repository = repository;
        this.fallback = fallback;
        this.retryOnFailure = z;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorPayload apiError = (ErrorPayload) obj;
        Intrinsics.checkNotNullParameter(apiError, "apiError");
        boolean isDefault = apiError instanceof DefaultHandler;
        ActionExecutor actionExecutor = this.repository;
        if (isDefault) {
            RequestModel request = this.fallback;
            // The blocking call only has to finish (session handling done) before the request is
            // sent.
            new ExecuteJob(actionExecutor, request).invoke();
            return actionExecutor.requestAction(request, this.retryOnFailure);
        }
        // Errors that are not DefaultHandler are never re-sent; whoever consumes the returned
        // deferred receives the original error unchanged.
        DeferredFactory deferredFactory = actionExecutor.deferredFactory;
        Intrinsics.checkNotNullParameter(deferredFactory, "<this>");
        com.elrefen.deferred.Deferred2 createDeferred = deferredFactory.createDeferred();
        createDeferred.reject(apiError);
        return createDeferred;
    }
}
