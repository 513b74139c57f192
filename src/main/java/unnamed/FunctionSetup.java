/*
 * Sets up a script function scope by declaring the stored name with a one-element argument list
 * that holds the default argument type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionSetup implements Function1 {
    public final String name;

    public FunctionSetup(String candidate) {
        this.name = candidate;
    }

    @Override
    public final Object invoke(Object functionScope) {
        ScriptBuilder.ClassScope.FunctionScope function = (ScriptBuilder.ClassScope.FunctionScope) functionScope;
        Intrinsics.checkNotNullParameter(function, "$this$function");
        // Two separate arrays with the same single entry are built, one for each declare call.
        ArgumentType[] clone = new ArgumentType[1];
        ArgumentType[] clone2 = new ArgumentType[1];
        ArgumentType fileObject = ArgumentTypes.DEFAULT_TYPE;
        clone[0] = fileObject;
        clone2[0] = fileObject;
        String path = name;
        function.declare(path, clone2);
        function.declare(path, clone);
        return Unit.INSTANCE;
    }
}
