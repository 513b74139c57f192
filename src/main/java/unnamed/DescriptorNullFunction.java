/*
 * Singleton Function1 that accepts only a non-null descriptor of the cast type and returns null
 * for every such argument. A wrong type throws ClassCastException, and null fails the Intrinsics
 * check.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptorNullFunction implements Function1 {

    public static final DescriptorNullFunction instance = new DescriptorNullFunction();

    @Override
    public final Object invoke(Object descriptor) {
        Intrinsics.checkNotNullParameter((kotlin.reflect.jvm.internal.impl.descriptors.e) descriptor, "<this>");
        return null;
    }
}
