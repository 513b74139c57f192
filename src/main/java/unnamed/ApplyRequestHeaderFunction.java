/*
 * Applied to a script FunctionScope, declares one argument named by headerName whose only allowed
 * type is DefaultArgumentType.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyRequestHeaderFunction implements Function1 {

    public final String headerName;

    public ApplyRequestHeaderFunction(String string) {
        this.headerName = string;
    }

    @Override
    public final Object invoke(Object object) {
        ScriptBuilder.Scope.FunctionScope scope = (ScriptBuilder.Scope.FunctionScope) object;
        // The receiver must not be null; an object that is not a FunctionScope already fails at
        // the cast above.
        Intrinsics.checkNotNullParameter(scope, "$this$function");
        ArgumentType[] types = {DefaultArgumentType.INSTANCE};
        scope.addArgument(this.headerName, types);
        return Unit.INSTANCE;
    }
}
