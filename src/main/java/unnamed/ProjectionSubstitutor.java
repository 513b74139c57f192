/*
 * Substitutes only captured type constructors, returning their projection, and returns null for
 * any other key. A star projection is swapped for an out-variance projection of the same type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class ProjectionSubstitutor extends ConstructorSubstitution {
    @Override
    public final Projection substitute(TypeConstructor typeConstructor) {
        CapturedConstructor capturedConstructor;
        Intrinsics.checkNotNullParameter(typeConstructor, "key");
        if (typeConstructor instanceof CapturedConstructor) {
            capturedConstructor = (CapturedConstructor) typeConstructor;
        } else {
            capturedConstructor = null;
        }
        if (capturedConstructor == null) {
            return null;
        }
        // Star projections become out-variance projections of the captured type; all other
        // projections are returned as they are.
        if (capturedConstructor.getProjection().isStar()) {
            Variance variance = Variance.OUT_VARIANCE;
            AbstractKotlinType type = capturedConstructor.getProjection().getType();
            return new ProjectionImpl(type, variance);
        }
        return capturedConstructor.getProjection();
    }
}
