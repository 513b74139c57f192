/*
 * Wraps an EnumMap from annotation qualifier applicability type to qualifier defaults, storing the
 * map as given rather than a copy.
 */
package unnamed;

import java.util.EnumMap;

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;

public final class QualifierMap {

    public final EnumMap<AnnotationQualifierApplicabilityType, QualifierDefaults> qualifiers;

    public QualifierMap(EnumMap<AnnotationQualifierApplicabilityType, QualifierDefaults> qualifiers) {
        this.qualifiers = qualifiers;
    }
}
