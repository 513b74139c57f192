/*
 * Annotated element that can produce a substituted type through a TypeSubstitutor and expose a
 * ScopeProvider2.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface SubstitutableDescriptor extends Annotatable {
    SubstitutedType substitute(TypeSubstitutor typeSubstitutor);

    ScopeProvider2 getValue();
}
