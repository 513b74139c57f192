/*
 * Declares one function, whose name is fixed at construction, in a script builder's function
 * scope, with a single qualifier: the default argument annotation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionBuilder implements Function1 {
    public final String name;

    public FunctionBuilder(String str) {
        this.name = str;
    }

    @Override
    public final Object invoke(Object obj) {
        ScriptBuilder.Scope.FunctionScope function = (ScriptBuilder.Scope.FunctionScope) obj;
        Intrinsics.checkNotNullParameter(function, "$this$function");
        TypeQualifiers[] params = {DefaultAnnotationList.DEFAULT_ARGUMENT_ANNOTATION};
        // declare receives the stored name and a one-element qualifier array.
        function.declare(this.name, params);
        return Unit.INSTANCE;
    }
}
