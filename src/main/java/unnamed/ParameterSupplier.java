/*
 * Lazily yields one value parameter of a callable descriptor. Each invoke reads the descriptor's
 * list at the stored index, so the lookup happens when it is called, not at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class ParameterSupplier implements Function0 {
    public final CallableMemberDescriptor descriptor;
    public final int index;

    public ParameterSupplier(CallableMemberDescriptor callableMemberDescriptor, int i) {
        this.descriptor = callableMemberDescriptor;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        // An out-of-range index throws from get.
        Object obj = this.descriptor.h().get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (ValueParameterDescriptor) obj;
    }
}
