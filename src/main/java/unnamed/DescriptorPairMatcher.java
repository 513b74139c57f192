/*
 * A two-argument predicate that returns true only when its first argument equals the stored first
 * descriptor and its second argument equals the stored second one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptorPairMatcher implements Function2 {
    public final kotlin.reflect.jvm.internal.impl.descriptors.a first;
    public final kotlin.reflect.jvm.internal.impl.descriptors.a second;

    public DescriptorPairMatcher(kotlin.reflect.jvm.internal.impl.descriptors.a first, kotlin.reflect.jvm.internal.impl.descriptors.a second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object current, Object previous) {
        // Both casts throw ClassCastException for non-DescriptorEntry arguments, but null passes
        // and is compared null-safely.
        DescriptorEntry currentR = (DescriptorEntry)current;
        DescriptorEntry previousR = (DescriptorEntry)previous;

        // The && short-circuits, so the second pair is not compared when the first differs; the
        // boolean is boxed on return.
        boolean res = Intrinsics.areEqual(currentR, this.first) && Intrinsics.areEqual(previousR, this.second);

        return res;
    }
}
