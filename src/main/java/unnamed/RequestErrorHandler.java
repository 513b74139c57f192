package unnamed;

import com.elrefen.deferred.Deferred2;

import kotlin.jvm.functions.Function1;

/**
 * Turns a failure of the job run before a request into a rejected deferred with an unknown API
 * error that carries it as its cause.
 */
public final class RequestErrorHandler implements Function1 {
    public final ActionExecutor executor;
    public final int kind;

    public RequestErrorHandler(ActionExecutor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object failure) {
        Deferred2 deferred = this.executor.deferredFactory.createDeferred();
        deferred.reject(new UnknownApiError(failure));
        return deferred;
    }
}
