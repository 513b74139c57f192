/*
 * Configures one function inside the signature-enhancement DSL by declaring a parameter, named by
 * the stored label, with the COMMON qualifier preset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddLabelAction implements Function1 {
    public final String label;

    public AddLabelAction(String str) {
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj) {
        SignatureEnhancementDsl.ClassScope.FunctionScope scope = (SignatureEnhancementDsl.ClassScope.FunctionScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$function");
        TypeQualifiers[] qualifiers = {QualifierPresets.COMMON};
        scope.parameter(this.label, qualifiers);
        // Returns Unit because Function1 must yield a value even though this lambda only works by
        // side effect.
        return Unit.INSTANCE;
    }
}
