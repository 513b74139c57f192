package unnamed;

import com.elrefen.deferred.Promise;

import kotlin.jvm.functions.Function1;

/**
 * Pipes a failure into the promise the function returns, with no delivery marker.
 */
public final class DirectFailurePipe<F, D_OUT, F_OUT, P_OUT> implements FailureHandler<F, D_OUT, F_OUT, P_OUT> {
    public final Function1<? super F, ? extends Promise<D_OUT, F_OUT, P_OUT>> function;

    public DirectFailurePipe(Function1<? super F, ? extends Promise<D_OUT, F_OUT, P_OUT>> function) {
        this.function = function;
    }

    @Override
    public final Promise<D_OUT, F_OUT, P_OUT> handle(F failure) {
        return this.function.invoke(failure);
    }
}
