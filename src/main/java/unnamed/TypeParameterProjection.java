/*
 * Groups a resolved type parameter with two Kotlin types held as its in and out projections; all
 * three are required, and a null argument fails its not-null check before any field is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TypeParameterProjection {
    public final AbstractKotlinType inProjection;
    public final ResolvedType typeParameter;
    public final AbstractKotlinType outProjection;

    public TypeParameterProjection(
            ResolvedType typeParameter,
            AbstractKotlinType inProjection,
            AbstractKotlinType outProjection) {
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(inProjection, "inProjection");
        Intrinsics.checkNotNullParameter(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
