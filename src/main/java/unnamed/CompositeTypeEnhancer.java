/*
 * Chains two TypeSubstitution2 instances into one. Annotation filtering and top-level type
 * preparation feed the result of first into second, using the same variance position for both
 * steps. A qualifier comes from first unless first returns null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class CompositeTypeEnhancer extends TypeSubstitution2 {
    public static final int INIT_MARKER;
    public final TypeSubstitution2 first;
    public final TypeSubstitution2 second;

    static {
        INIT_MARKER = 0;
    }

    public CompositeTypeEnhancer(TypeSubstitution2 typeEnhancement, TypeSubstitution2 typeEnhancement2) {
        this.first = typeEnhancement;
        this.second = typeEnhancement2;
    }

    @Override
    public boolean isMarkedNullable() {
        // Either part alone is enough to report true; the result is false only when both parts say
        // false, and isDefinitelyNotNull works the same way.
        return this.first.isMarkedNullable() || this.second.isMarkedNullable();
    }

    @Override
    public boolean isDefinitelyNotNull() {
        return this.first.isDefinitelyNotNull() || this.second.isDefinitelyNotNull();
    }

    @Override
    public AnnotationSet filterAnnotations(AnnotationSet annotationSet) {
        Intrinsics.checkNotNullParameter(annotationSet, "annotations");
        return this.second.filterAnnotations(this.first.filterAnnotations(annotationSet));
    }

    @Override
    public TypeQualifier findQualifier(AbstractKotlinType abstractKotlinType) {
        TypeQualifier typeQualifier = this.first.findQualifier(abstractKotlinType);
        return typeQualifier == null ? this.second.findQualifier(abstractKotlinType) : typeQualifier;
    }

    @Override
    public AbstractKotlinType prepareTopLevelType(AbstractKotlinType abstractKotlinType, Variance variance) {
        Intrinsics.checkNotNullParameter(abstractKotlinType, "topLevelType");
        Intrinsics.checkNotNullParameter(variance, "position");
        return this.second.prepareTopLevelType(this.first.prepareTopLevelType(abstractKotlinType, variance), variance);
    }
}
