/*
 * Function object whose behavior depends on a kind code. Kind 0 treats the payload as a class
 * descriptor and resolves it through the given scope resolver, using the super-members lookup
 * location. Any other kind treats the payload as a name and declares a parameter with that name on
 * the given function scope, typed with the qualifier argument type, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public final class ScopedInvoker implements Function1 {
    public final int kind;
    public final Comparable payload;

    public ScopedInvoker(Comparable comparable, int kind) {
        this.kind = kind;
        this.payload = comparable;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The payload must match the kind. A String under kind 0, or a descriptor under
                // any other kind, throws ClassCastException.
                ClassDescriptor superClassOrAny = (ClassDescriptor) this.payload;
                ScopeResolver it = (ScopeResolver) obj;
                // A null argument is rejected with an exception before resolve is called.
                Intrinsics.checkNotNullParameter(it, "it");
                return it.resolve(superClassOrAny, NoLookupLocation.WHEN_GET_SUPER_MEMBERS);
            }
            default: {
                String name = (String) this.payload;
                SignatureBuilder.ClassScope.FunctionScope $this$function = (SignatureBuilder.ClassScope.FunctionScope) obj;
                Intrinsics.checkNotNullParameter($this$function, "$this$function");
                $this$function.parameter(name, ArgumentTypes.qualifier);
                return Unit.INSTANCE;
            }
        }
    }
}
