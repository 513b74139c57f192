/*
 * Adapts a Kotlin one-argument function to the failure-handler interface: handle invokes the
 * function and casts its result to Promise, so any other result type throws ClassCastException.
 */
package unnamed;

import com.elrefen.deferred.Promise;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PromiseFunctionAdapter implements FailureHandler, FunctionBacked {
    public final Function1 function;

    public PromiseFunctionAdapter(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    @Override
    public final Promise handle(Object p0) {
        return (Promise) this.function.invoke(p0);
    }
}
