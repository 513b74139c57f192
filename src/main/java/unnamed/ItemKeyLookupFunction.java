/*
 * Adapts a lookup to a Function1: given an AnnotationSet, it returns that set's findAnnotation
 * result for the FqName fixed at construction, and a null set fails the not-null check.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemKeyLookupFunction implements Function1 {
    public final FqName fqName;

    public ItemKeyLookupFunction(FqName fqName) {
        this.fqName = fqName;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AnnotationSet annotations = (AnnotationSet) obj;
        Intrinsics.checkNotNullParameter(annotations, "it");
        return annotations.findAnnotation(this.fqName);
    }
}
