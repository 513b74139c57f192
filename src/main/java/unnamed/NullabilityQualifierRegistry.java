/*
 * Builds, once when the class loads, the default nullability qualifiers for Java annotations, as
 * maps from annotation name to JavaDefaultQualifiers. One map covers the two not-null annotations
 * and the flexible-nullability annotation across all five applicability types. The other map
 * covers the two nullable annotations for value parameters only. combinedDefaultQualifiers joins
 * the two maps.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class NullabilityQualifierRegistry {
    /**
     * Five-target list that also serves as the target list of every entry in the first map.
     */
    public static final List<AnnotationQualifierApplicabilityType> defaultApplicabilityTypes;
    /**
     * Despite its name, holds the three-entry map for the not-null and flexible-nullability
     * annotations.
     */
    public static final Object defaultQualifiersForFields;
    /**
     * Two-entry map for the nullable annotations, limited to value parameters.
     */
    public static final Object defaultQualifiersForTypeParameters;
    public static final LinkedHashMap combinedDefaultQualifiers;
    /**
     * Holds VALUE_PARAMETER alone.
     */
    public static final List<AnnotationQualifierApplicabilityType> parameterApplicabilityTypes;

    static {
        AnnotationQualifierApplicabilityType[] types = new AnnotationQualifierApplicabilityType[5];
        types[0] = AnnotationQualifierApplicabilityType.FIELD;
        types[1] = AnnotationQualifierApplicabilityType.METHOD_RETURN_TYPE;
        types[2] = AnnotationQualifierApplicabilityType.VALUE_PARAMETER;
        types[3] = AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS;
        types[4] = AnnotationQualifierApplicabilityType.TYPE_USE;
        List<AnnotationQualifierApplicabilityType> allTypes = CollectionUtils.listOfArray(types);
        defaultApplicabilityTypes = allTypes;
        List<AnnotationQualifierApplicabilityType> parameterTypes = CollectionUtils.listOf(AnnotationQualifierApplicabilityType.VALUE_PARAMETER);
        parameterApplicabilityTypes = parameterTypes;
        GradientStop[] qualifierEntries = new GradientStop[3];
        FqName notNullAnnotation = JavaNullabilityAnnotations.NOT_NULL_ANNOTATION;
        NullabilityQualifier nullabilityQualifier = NullabilityQualifier.NOT_NULL;
        // Both not-null names map to NOT_NULL with migration status false across all five types.
        // The flexible entry uses FORCE_FLEXIBILITY and the shorter constructor.
        qualifierEntries[0] = new GradientStop<>(notNullAnnotation, new JavaDefaultQualifiers(new NullabilityQualifierWithMigrationStatus(nullabilityQualifier, false), allTypes, false));
        FqName notNullAnnotationAlt = JavaNullabilityAnnotations.NOT_NULL_ANNOTATION_ALT;
        qualifierEntries[1] = new GradientStop<>(notNullAnnotationAlt, new JavaDefaultQualifiers(new NullabilityQualifierWithMigrationStatus(nullabilityQualifier, false), allTypes, false));
        FqName flexibleNullabilityAnnotation = JavaNullabilityAnnotations.FLEXIBLE_NULLABILITY_ANNOTATION;
        qualifierEntries[2] = new GradientStop<>(flexibleNullabilityAnnotation, new JavaDefaultQualifiers(new NullabilityQualifierWithMigrationStatus(NullabilityQualifier.FORCE_FLEXIBILITY, false), allTypes));
        defaultQualifiersForFields = MapUtils.mapOf(qualifierEntries);
        GradientStop[] parameterQualifierEntries = new GradientStop[2];
        FqName nullableAnnotation = JavaNullabilityAnnotations.NULLABLE_ANNOTATION;
        parameterQualifierEntries[0] = new GradientStop<>(nullableAnnotation, new JavaDefaultQualifiers(new NullabilityQualifierWithMigrationStatus(nullabilityQualifier, false), parameterTypes));
        FqName nullableAnnotationAlt = JavaNullabilityAnnotations.NULLABLE_ANNOTATION_ALT;
        parameterQualifierEntries[1] = new GradientStop<>(nullableAnnotationAlt, new JavaDefaultQualifiers(new NullabilityQualifierWithMigrationStatus(NullabilityQualifier.NULLABLE, false), parameterTypes));
        defaultQualifiersForTypeParameters = MapUtils.mapOf(parameterQualifierEntries);
        // Built last, because it needs both maps already assigned; the statement order in this
        // static block matters.
        combinedDefaultQualifiers = MapUtils.plus((Map) defaultQualifiersForFields, (Map) defaultQualifiersForTypeParameters);
    }
}
