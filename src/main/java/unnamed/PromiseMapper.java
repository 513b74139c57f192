/*
 * Adapts a Kotlin function to the FailureHandler and PromiseCallback roles: handle passes its
 * input to the function and casts the result to Promise.
 */
package unnamed;

import com.elrefen.deferred.Promise;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PromiseMapper implements FailureHandler, PromiseCallback {
    public final Function1 function;

    public PromiseMapper(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    @Override
    public final Promise handle(Object obj) {
        return (Promise) this.function.invoke(obj);
    }
}
