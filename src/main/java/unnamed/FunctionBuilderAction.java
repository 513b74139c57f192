/*
 * Acts as a callback for a function scope: it declares a function with the stored name and two
 * qualifiers, both DefaultAnnotationList.DEFAULT, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionBuilderAction implements Function1 {
    public final String name;

    public FunctionBuilderAction(String name) {
        this.name = name;
    }

    @Override
    public final Object invoke(Object p0) {
        Semantics.FunctionScope $this$function = (Semantics.FunctionScope) p0;
        // The argument must be a non-null FunctionScope; a null throws and any other type fails
        // the cast.
        Intrinsics.checkNotNullParameter($this$function, "$this$function");
        String name = this.name;
        JavaAnnotationArgumentVisitor[] qualifiers = new JavaAnnotationArgumentVisitor[2];
        // Both qualifier slots hold the same DEFAULT instance.
        qualifiers[1] = qualifiers[0] = DefaultAnnotationList.DEFAULT;
        $this$function.function(name, qualifiers);
        return Unit.INSTANCE;
    }
}
