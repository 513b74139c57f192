/*
 * Presents one owner's annotations as an AnnotationSet of AnnotationInfo values. Each raw
 * Annotation2 is turned into an AnnotationInfo through a memoized AnnotationMapper, so repeated
 * lookups of the same annotation go through one cache. findAnnotation tries the owner's own
 * annotation first and otherwise falls back to AnnotationUtils.findMappedAnnotation. iterator
 * chains the mapped raw annotations with one extra mapped deprecated entry and filters the result.
 * Context and owner are fixed at construction and shared by every lookup.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotationsImpl implements AnnotationSet {
    public final AnnotatedContext context;
    public final ScreenContent annotationOwner;
    public final boolean fromJavaAnnotations;
    /**
     * Created from the context's storage manager and keyed by raw annotation.
     */
    public final MemoizedFunction<Annotation2, AnnotationInfo> annotationCache;

    public AnnotationsImpl(AnnotatedContext annotatedContext, ScreenContent screenContent, boolean fromJavaAnnotations) {
        Intrinsics.checkNotNullParameter(annotatedContext, "c");
        Intrinsics.checkNotNullParameter(screenContent, "annotationOwner");
        this.context = annotatedContext;
        this.annotationOwner = screenContent;
        this.fromJavaAnnotations = fromJavaAnnotations;
        // The mapper is given this instance, so it can read the context and owner fields assigned
        // just above.
        this.annotationCache = annotatedContext.components.storageManager.createMemoizedFunction(new AnnotationMapper(this));
    }

    @Override
    public final AnnotationInfo findAnnotation(QualifiedName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        ScreenContent screenContent = this.annotationOwner;
        Annotation2 annotation = screenContent.findAnnotation(fqName);
        // If the owner has no such raw annotation, or the mapper returns null for it, control
        // falls through to the mapped-name fallback.
        if (annotation != null) {
            AnnotationInfo invoke = this.annotationCache.invoke(annotation);
            if (invoke != null) {
                return invoke;
            }
        }
        NameHolder defaultNames = AnnotationUtils.defaultNames;
        // Fallback for names with no direct result; its return value can itself be null.
        return AnnotationUtils.findMappedAnnotation(fqName, screenContent, this.context);
    }

    @Override
    public final boolean isEmpty() {
        // Checks only the owner's raw annotation list, not the deprecated entry that iterator
        // appends.
        if (this.annotationOwner.getAnnotations().isEmpty()) {
            return true;
        }
        return false;
    }

    @Override
    public final Iterator<AnnotationInfo> iterator() {
        ScreenContent screenContent = this.annotationOwner;
        MappedSequence mappedAnnotations = SequenceOps.map(IterableOps.asSequence((Iterable) screenContent.getAnnotations()), this.annotationCache);
        NameHolder defaultNames = AnnotationUtils.defaultNames;
        // Looked up again on every iterator call, using the same owner and context as
        // findAnnotation.
        MappedAnnotation deprecatedAnnotation = AnnotationUtils.findMappedAnnotation(BuiltinNames.FQ_NAMES.deprecated, screenContent, this.context);
        // The combined sequence holds the mapped raw annotations followed by the single deprecated
        // entry, and is then filtered with SequencePredicates(2).
        FilteringSequence annotations = SequenceOps.filter(SequenceFlattening.flatten(ArrayOps.toSequence(new ItemSequence[]{mappedAnnotations, new SingleItemSequence(deprecatedAnnotation)})), new SequencePredicates(2));
        return new FilteringSequence.FilteringIterator(annotations);
    }

    @Override
    public final boolean hasAnnotation(QualifiedName fqName) {
        // Uses the interface's default implementation rather than a lookup of its own.
        return AnnotationSet.DefaultImpls.hasAnnotation(this, fqName);
    }
}
