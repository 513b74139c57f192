/*
 * Declares a callback that receives a descriptor view within a scope. A shared implementation only
 * checks that the descriptor is non-null and otherwise does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface DescriptorVisitor {
    void visitDescriptor(DescriptorScope scope, PropertyDescriptorView descriptorView);

    final class NoOpDescriptorVisitor implements DescriptorVisitor {
        /**
         * The no-op visitor holds no state, so one shared instance serves every caller.
         */
        public static final NoOpDescriptorVisitor INSTANCE = new NoOpDescriptorVisitor();

        @Override
        public final void visitDescriptor(DescriptorScope scope, PropertyDescriptorView descriptor) {
            Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        }
    }
}
