/*
 * Adapts one captured target to a Kotlin one-argument function, with kind choosing what invoke
 * does. Kind 0 rejects a Deferred2 with the incoming exception, kind 1 runs a ResultHolder's
 * operationDone callback, and any other kind forwards a string to a wrapped Function1. Each branch
 * returns the shared ie9.a value.
 */
package unnamed;

import com.elrefen.deferred.Deferred2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter4 implements Function1 {
    public final int kind;
    public final Object target;

    public CallbackAdapter4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object param) {
        // Kind decides how both target and param are cast, so a kind paired with the wrong target
        // type fails with ClassCastException.
        switch (kind) {
            case 0: {
                Deferred2 deferred = (Deferred2) target;
                Exception exception = (Exception) param;
                Intrinsics.checkNotNullParameter(exception, "exception");
                deferred.reject(exception);
                return ie9.a;
            }
            case 1: {
                ResultHolder resultHolder = (ResultHolder) target;
                ie9 unit = (ie9) param;
                DoneCallback operationDone = resultHolder.operationDone;
                // operationDone must be assigned before this adapter runs; otherwise an
                // uninitialized-property exception is thrown instead of a null call.
                if (operationDone == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("operationDone");
                    throw null;
                }
                operationDone.invoke();
                return ie9.a;
            }
            default: {
                Function1 callback = (Function1) target;
                String s = (String) param;
                Intrinsics.checkNotNullParameter(s, "it");
                callback.invoke(s);
                return ie9.a;
            }
        }
    }

}
