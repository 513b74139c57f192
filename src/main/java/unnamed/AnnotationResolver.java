/*
 * Deferred computation of type qualifiers: invoke resolves additionalAnnotations against the
 * context's default qualifiers using the context's typeQualifierResolver and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotationResolver implements Function0 {
    public final AnnotatedContext context;
    public final AnnotationSet additionalAnnotations;

    public AnnotationResolver(AnnotatedContext annotatedContext, AnnotationSet annotationSet) {
        this.context = annotatedContext;
        this.additionalAnnotations = annotationSet;
    }

    @Override
    public final Object invoke() {
        AnnotatedContext annotatedContext = this.context;
        Intrinsics.checkNotNullParameter(annotatedContext, "<this>");
        AnnotationSet annotations = this.additionalAnnotations;
        Intrinsics.checkNotNullParameter(annotations, "additionalAnnotations");
        // defaultQualifiers is read through LazyRef.getValue, so if it is a LazyValue its
        // initializer runs on the first invoke; a value that is not a LazyRef fails the cast.
        return annotatedContext.components.typeQualifierResolver.resolve(
                (QualifierMap) ((LazyRef) annotatedContext.defaultQualifiers).getValue(), annotations);
    }
}
