/*
 * Function that, run on a FunctionScope, declares a function with the stored name and passes the
 * same empty annotation list for both annotation arguments; a null scope throws before anything is
 * declared.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConfigurer implements Function1 {
    public final String functionName;

    public FunctionConfigurer(String functionName) {
            this.functionName = functionName;
        }

    @Override public final Object invoke(Object scope) {
            ScriptBuilder.Declarations.FunctionScope functionScope = (ScriptBuilder.Declarations.FunctionScope) scope;
            Intrinsics.checkNotNullParameter(functionScope, "$this$function");
            AnnotationList emptyList = DefaultAnnotationList.EMPTY;
            functionScope.declare(functionName, emptyList, emptyList);
            return Unit.INSTANCE;
        }
}
