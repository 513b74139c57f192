/*
 * A Function1 with two behaviours chosen by kind. Kind 0 resumes the stored continuation with the
 * received String as a successful result. Any other kind declares the stored name in the received
 * function scope with an empty annotation list. Both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StringActionHandler implements Function1 {
    public final int kind;
    public final Object payload;
    
    public StringActionHandler(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
    
    @Override
    public final Object invoke(Object received) {
        switch (kind) {
            case 0: {
                ResultContinuation continuation = (ResultContinuation) payload;
                // The received value must be a String, or the cast throws before the continuation
                // is resumed.
                NodeTraversal.resumeSafely(continuation, new Result3.ResultValue<>((String) received));
                return Unit.INSTANCE;
            }
            default: {
                String name = (String) payload;
                ScriptBuilder.Declaration.FunctionScope functionScope = (ScriptBuilder.Declaration.FunctionScope) received;
                Intrinsics.checkNotNullParameter(functionScope, "$this$function");
                functionScope.declare(name, DefaultAnnotationList.EMPTY);
                return Unit.INSTANCE;
            }
        }
    }
}
