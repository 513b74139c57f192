package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The success branch of a request's result: the backend answered, so the executor's health
 * monitor starts counting afresh.
 */
public final class SuccessResultHandler implements Function1<Object, Unit> {
    public final ActionExecutor executor;
    public final int kind;

    public SuccessResultHandler(ActionExecutor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        executor.apiHealthMonitor.reset();
        return Unit.INSTANCE;
    }
}
