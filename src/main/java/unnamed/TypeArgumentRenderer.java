/*
 * Renders one type argument as text. A star projection gives "*", an invariant argument gives only
 * its rendered type, and any other gives the variance's string form, a space, then the type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class TypeArgumentRenderer implements Function1 {
    public final TypeRenderer renderer;

    public TypeArgumentRenderer(TypeRenderer typeRenderer) {
        this.renderer = typeRenderer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TypeQualifier typeProjection = (TypeQualifier) obj;
        Intrinsics.checkNotNullParameter(typeProjection, "it");
        // The star check runs first, so a star projection's type and variance are never read.
        if (typeProjection.isStarProjection()) {
            return "*";
        }
        String it = this.renderer.render(typeProjection.getType());
        if (typeProjection.getVariance() == Variance.INVARIANT) {
            return it;
        }
        return typeProjection.getVariance() + " " + it;
    }
}
