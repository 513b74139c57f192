/*
 * Decides for each class whether it is included. One filter rejects any class whose annotations
 * carry SharedConstants.sharedValue, and the other accepts everything; both are stateless
 * singletons.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface ClassFilter {
    boolean shouldInclude(ClassDescriptor2 classDescriptor, Annotatable annotatable);

    final class AnnotationExcludingFilter implements ClassFilter {
        public static final AnnotationExcludingFilter INSTANCE = new AnnotationExcludingFilter();

        @Override
        public final boolean shouldInclude(ClassDescriptor2 classDescriptor, Annotatable annotatable) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            // The annotations come from annotatable, while classDescriptor is only null-checked.
            return !annotatable.getAnnotations().hasAnnotation(SharedConstants.sharedValue);
        }
    }

    final class IncludeAllFilter implements ClassFilter {
        public static final IncludeAllFilter INSTANCE = new IncludeAllFilter();

        @Override
        public final boolean shouldInclude(ClassDescriptor2 classDescriptor, Annotatable annotatable) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return true;
        }
    }
}
