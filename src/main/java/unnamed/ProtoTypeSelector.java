/*
 * One Function1 class whose behavior is chosen by variant. Variant 0 checks that its argument is
 * non-null and returns null; any other variant takes a ProtoBuf$Type and returns the size of its h
 * as a boxed Integer. The two static instances cover both branches.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;

public final class ProtoTypeSelector implements Function1 {
    public static final ProtoTypeSelector nullDescriptorSelector = new ProtoTypeSelector(0);
    public static final ProtoTypeSelector argumentCountSelector = new ProtoTypeSelector(1);
    
    public final int variant;

    public ProtoTypeSelector(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every variant other than 0 falls to the default branch, not just 1.
        switch (this.variant) {
            case 0:
                kotlin.reflect.jvm.internal.impl.descriptors.e descriptor = (kotlin.reflect.jvm.internal.impl.descriptors.e) obj;
                Intrinsics.checkNotNullParameter(descriptor, "<this>");
                return null;
            default:
                ProtoBuf$Type type = (ProtoBuf$Type) obj;
                Intrinsics.checkNotNullParameter(type, "it");
                return Integer.valueOf(type.h.size());
        }
    }
}
