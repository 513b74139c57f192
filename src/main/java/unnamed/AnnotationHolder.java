package unnamed;

import java.lang.annotation.Annotation;

/**
 * Wraps a single annotation as a SourceInfo.
 */
public final class AnnotationHolder implements SourceInfo {
    public final Annotation annotation;

    public AnnotationHolder(Annotation annotation) {
        this.annotation = annotation;
    }
}
