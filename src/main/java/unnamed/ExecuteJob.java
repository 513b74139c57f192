package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The pool job run before a request is sent: it blocks until any session handling in progress
 * (login, token renewal) has finished, and gives nothing.
 */
public final class ExecuteJob implements Function0 {
    public final ActionExecutor executor;
    public final RequestModel request;

    public ExecuteJob(ActionExecutor executor, RequestModel request) {
        this.executor = executor;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        try {
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ApiSessionHandlingCoroutineKt.ApiSessionHandlingCoroutine(this.executor, this.request, continuation));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return null;
    }
}
