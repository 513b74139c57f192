/*
 * Lazily lists class wrappers for the declarations in a descriptor's scope. It asks
 * ScopeDescriptors for the contributed descriptors with argument 3 and drops any that
 * DescriptorChecks marks as excluded. It then keeps only class-like descriptors that map to a Java
 * class, wrapping each one and preserving the scope's order.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class KotlinClassListProvider implements Function0 {
    public final kotlin.reflect.jvm.internal.e.a descriptor;

    public KotlinClassListProvider(kotlin.reflect.jvm.internal.e.a data) {
        this.descriptor = data;
    }

    @Override // Function0
    public final Object invoke() {
        Iterable descriptors1 = (Iterable) ScopeDescriptors.INSTANCE.contributedDescriptors(this.descriptor.a().u0(), null, 3);
        ArrayList descriptors2 = new ArrayList();
        for (Object item : descriptors1) {
            if (!DescriptorChecks.isExcluded((DeclarationDescriptor) item)) {
                descriptors2.add(item);
            }
        }
        ArrayList classes = new ArrayList();
        for (DeclarationDescriptor declaration : (ArrayList<DeclarationDescriptor>) descriptors2) {
            // Descriptors that are not class-like, or that have no Java class, yield null and are
            // skipped, so the result can be shorter than the filtered list.
            ClassLikeDescriptor cls1 = declaration instanceof ClassLikeDescriptor ? (ClassLikeDescriptor) declaration : null;
            Class cls2 = cls1 != null ? ReflectionUtil.toJavaClass(cls1) : null;
            kotlin.reflect.jvm.internal.e kotlinClass = null;
            if (cls2 != null) {
                kotlinClass = new kotlin.reflect.jvm.internal.e<>(cls2);
            }
            if (kotlinClass != null) {
                classes.add(kotlinClass);
            }
        }
        return classes;
    }
}
