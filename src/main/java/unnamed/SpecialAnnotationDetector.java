/*
 * Annotation visitor callback that sets a shared flag when it meets the marker annotation class.
 * It returns null for every annotation, and a() does nothing.
 */
package unnamed;

public final class SpecialAnnotationDetector implements kotlin.reflect.jvm.internal.impl.load.kotlin.h.c {
    public final DismissFlag has_special_annotation_flag;

    public SpecialAnnotationDetector(DismissFlag has_special_annotation_flag) {
        this.has_special_annotation_flag = has_special_annotation_flag;
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.load.kotlin.h.a b(ClassId classId, AnnotationHolder annotationHolder) {
        if (classId.equals(SpecialAnnotations.MARKER_CLASS_ID)) {
            // The flag is only set, never cleared, so one match leaves it true for the rest of the
            // visit.
            this.has_special_annotation_flag.value = true;
            return null;
        }
        return null;
    }

    @Override
    public final void a() {
    }
}
