/*
 * Wraps a Java annotation as an annotation argument, passing the owning ClassDescriptor to
 * EnumEntryBase.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationWrapper extends EnumEntryBase implements AnnotationArgument {
    public final Annotation annotation;

    public AnnotationWrapper(ClassDescriptor owner, Annotation annotation) {
        super(owner);
        this.annotation = annotation;
    }
}
