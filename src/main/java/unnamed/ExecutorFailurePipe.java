package unnamed;

import com.elrefen.deferred.Promise;

import kotlin.jvm.functions.Function1;

/**
 * Pipes a failure into the promise the function returns, marked for delivery through an executor.
 */
public final class ExecutorFailurePipe<F, D_OUT, F_OUT, P_OUT> implements FailureHandler<F, D_OUT, F_OUT, P_OUT>, ExecutorDelivery {
    public final Function1<? super F, ? extends Promise<D_OUT, F_OUT, P_OUT>> function;

    public ExecutorFailurePipe(Function1<? super F, ? extends Promise<D_OUT, F_OUT, P_OUT>> function) {
        this.function = function;
    }

    @Override
    public final Promise<D_OUT, F_OUT, P_OUT> handle(F failure) {
        return this.function.invoke(failure);
    }
}
