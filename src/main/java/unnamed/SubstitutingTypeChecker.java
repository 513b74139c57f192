/*
 * Provides a type-checker step that runs a checked type through a TypeSubstitutor. Method a
 * unwraps the type through the context, passes it to the substitutor's h with INVARIANT variance,
 * and wraps the result back through the context. The null check on the wrapped value makes a null
 * result throw instead of being returned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class SubstitutingTypeChecker extends TypeCheckerState.a.a_2 {
    public final TypeCheckerContext context;
    public final TypeSubstitutor substitutor;

    public SubstitutingTypeChecker(TypeCheckerContext typeCheckerContext, TypeSubstitutor typeSubstitutor) {
        this.context = typeCheckerContext;
        this.substitutor = typeSubstitutor;
    }

    @Override
    public final SubstitutedType a(TypeCheckerState state, CheckedType type) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(type, "type");
        TypeCheckerContext typeCheckerContext = this.context;
        AnnotatedTypeBase unwrap = typeCheckerContext.unwrap(type);
        Variance variance = Variance.INVARIANT;
        AnnotatedTypeBase wrap = typeCheckerContext.wrap(this.substitutor.h(unwrap, variance));
        Intrinsics.checkNotNull(wrap);
        return wrap;
    }
}
