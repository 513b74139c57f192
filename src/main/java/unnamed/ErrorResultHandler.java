package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The failure branch of a request's result: an HTTP error code reaches the executor's health
 * monitor together with the request's class, as ApiRequestSender records its failures.
 */
public final class ErrorResultHandler implements Function1<Object, Unit> {
    public final int kind;
    public final ActionExecutor executor;
    public final RequestModel<?> request;

    public ErrorResultHandler(int kind, ActionExecutor executor, RequestModel<?> request) {
        this.kind = kind;
        this.executor = executor;
        this.request = request;
    }

    @Override
    public Unit invoke(Object error) {
        if (error instanceof DataApiError) {
            Integer statusCode = ((DataApiError) error).httpErrorCode;
            if (statusCode != null) {
                executor.apiHealthMonitor.recordResponse(statusCode, (Class) request.getClass());
            }
        }
        return Unit.INSTANCE;
    }
}
