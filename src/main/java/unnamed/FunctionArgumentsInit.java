/*
 * Enhancement-builder callback that declares one parameter, named by the stored string, on the
 * function being built.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionArgumentsInit implements Function1 {
    public final String functionCall;

    public FunctionArgumentsInit(String str) {
        this.functionCall = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver must be a FunctionBuilder and non-null, or the cast or the check throws.
        EnhancementBuilder.ClassBuilder.FunctionBuilder builder = (EnhancementBuilder.ClassBuilder.FunctionBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$function");
        // The three qualifier slots all get the same shared argumentType entry, so every position
        // carries identical qualifiers.
        TypeQualifiers[] qualifiers = new TypeQualifiers[3];
        TypeQualifiers argumentType = DefaultAnnotationList.argumentType;
        qualifiers[0] = argumentType;
        qualifiers[1] = argumentType;
        qualifiers[2] = argumentType;
        builder.parameter(this.functionCall, qualifiers);
        return Unit.INSTANCE;
    }
}
