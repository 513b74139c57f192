/*
 * Single shared function that maps a callable member descriptor to the type of its extension
 * receiver parameter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class ReturnTypeGetter implements Function1 {
    public static final ReturnTypeGetter instance = new ReturnTypeGetter();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object memberDescriptor) {
        // An argument that is not a descriptor fails with ClassCastException.
        CallableMemberDescriptor it = (CallableMemberDescriptor) memberDescriptor;
        Intrinsics.checkNotNullParameter(it, "it");
        ReceiverParameter receiverParameter = it.getExtensionReceiverParameter();
        // Members without an extension receiver fail here with NullPointerException instead of
        // returning null.
        Intrinsics.checkNotNull(receiverParameter);
        Type2 type = receiverParameter.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        return type;
    }
}
