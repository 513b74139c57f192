/*
 * When applied to a function scope, declares both a parameter and a return under the stored name,
 * each typed with the qualifier argument type, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TypeBindingInitializer implements Function1 {
    public final String name;

    public TypeBindingInitializer(String name) {
        this.name = name;
    }

    @Override
    public final Object invoke(Object obj) {
        SignatureBuilder.ClassScope.FunctionScope $this$function = (SignatureBuilder.ClassScope.FunctionScope) obj;
        Intrinsics.checkNotNullParameter($this$function, "$this$function");
        ArgumentType[] returnTypes = new ArgumentType[1];
        ArgumentType[] argTypes = new ArgumentType[1];
        // Two separate one-element arrays hold the same type, so parameter and returns never share
        // one array.
        returnTypes[0] = argTypes[0] = ArgumentTypes.qualifier;
        String str = this.name;
        $this$function.parameter(str, argTypes);
        $this$function.returns(str, returnTypes);
        return Unit.INSTANCE;
    }
}
