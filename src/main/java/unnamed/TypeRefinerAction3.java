/*
 * Callback that, given a type refiner, looks up the stored class descriptor's class across module
 * dependencies.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class TypeRefinerAction3 implements Function1 {
    public final ClassDescriptor moduleDescriptor;

    /**
     * Only the class descriptor is kept; the other three arguments are not stored.
     */
    public TypeRefinerAction3(ClassDescriptor classDescriptor, ErasureContext erasureContext, AnnotatedTypeBase annotatedTypeBase, TypeAttributes typeAttributes) {
        this.moduleDescriptor = classDescriptor;
    }

    @Override
    public final Object invoke(Object object) {
        KotlinTypeRefiner typeRefiner = (KotlinTypeRefiner) object;
        Intrinsics.checkNotNullParameter(typeRefiner, "kotlinTypeRefiner");
        ClassId classId = DescriptorUtils.getClassId(this.moduleDescriptor);
        // A descriptor without a class id skips the lookup; null is returned in both cases, and
        // the lookup's result is not passed on.
        if (classId == null) {
            return null;
        }
        typeRefiner.findClassAcrossModuleDependencies(classId);
        return null;
    }
}
