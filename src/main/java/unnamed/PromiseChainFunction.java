/*
 * Ignoring its Void argument, each call asks the ActionExecutor for a promise for the stored
 * request and forceRefresh flag. It returns what PromiseExtensions.pipe yields for that promise.
 * Pipe gets the callback Executor, an ActionHandler3 success step and an ApiErrorHandler rejection
 * step.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.deferred.PromiseExtensions;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class PromiseChainFunction implements Function1 {
    public final ActionExecutor executor;
    public final RequestModel request;
    public final boolean forceRefresh;
    public final Executor callback;

    public PromiseChainFunction(ActionExecutor actionExecutor, RequestModel requestModel, boolean forceRefresh, Executor chain) {
        this.executor = actionExecutor;
        this.request = requestModel;
        this.forceRefresh = forceRefresh;
        this.callback = chain;
    }

    @Override
    public final Object invoke(Object obj) {
        Void unused = (Void) obj;
        ActionExecutor executor = this.executor;
        RequestModel request = this.request;
        boolean forceRefresh = this.forceRefresh;
        Promise promise = executor.requestAction(request, forceRefresh);
        ActionHandler3 onSuccess = new ActionHandler3(executor, 0);
        // The rejection handler receives the same request and flag that started the call.
        ApiErrorHandler onReject = new ApiErrorHandler(executor, request, forceRefresh);
        return PromiseExtensions.pipe(promise, callback, onSuccess, onReject);
    }
}
