/*
 * Function that hands a type constructor's descriptor to a refiner and returns null in every case.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TypeRefinerAction implements Function1<kotlin.reflect.jvm.internal.impl.types.checker.d, TypeDescriptor> {
    public final TypeConstructor typeConstructor;
    public final List arguments;

    public TypeRefinerAction(TypeConstructor typeConstructor, List arguments, TypeAttributes attributes, boolean flag) {
        this.typeConstructor = typeConstructor;
        this.arguments = arguments;
    }

    @Override
    public final TypeDescriptor invoke(kotlin.reflect.jvm.internal.impl.types.checker.d refiner) {
        Intrinsics.checkNotNullParameter(refiner, "refiner");
        TypeDescriptor descriptor = this.typeConstructor.getDescriptor();
        // A constructor with no descriptor skips the D0 call and leaves the refiner untouched.
        if (descriptor != null) {
            refiner.D0(descriptor);
        }
        return null;
    }
}
