/*
 * Builds, once when the class loads, a set of class identifiers for six annotation names, plus a
 * separate identifier for the repeatable annotation. Each identifier splits a top-level name into
 * its parent package and its short name.
 */
package unnamed;

import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotationFqNames {
    public static final LinkedHashSet annotationNames;
    public static final ClassId repeatableAnnotation;

    static {
        Iterable iterable = CollectionUtils.listOf(new FqName[]{FqNames.METADATA_FQ_NAME, FqNames.JETBRAINS_NOT_NULL_ANNOTATION, FqNames.JETBRAINS_NULLABLE_ANNOTATION, FqNames.TARGET_ANNOTATION, FqNames.RETENTION_ANNOTATION, FqNames.DOCUMENTED_ANNOTATION});
        // A LinkedHashSet keeps the identifiers in the order the names are listed above.
        LinkedHashSet set = new LinkedHashSet<>();
        for (FqName it : (Iterable<FqName>) iterable) {
            Intrinsics.checkNotNullParameter(it, "topLevelFqName");
            set.add(new ClassId(it.parent(), it.fqName.shortName()));
        }
        annotationNames = set;
        FqName fqName = FqNames.REPEATABLE_ANNOTATION;
        Intrinsics.checkNotNullExpressionValue(fqName, "REPEATABLE_ANNOTATION");
        repeatableAnnotation = new ClassId(fqName.parent(), fqName.fqName.shortName());
    }
}
