/*
 * A stateless two-argument function, shared through INSTANCE, that returns the constant stored
 * under a member signature in a container's propertyConstants.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.kotlin.AnnotationsContainerWithConstants;
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature;

public final class ConstantFromPropertyLoader implements Function2 {
    public static final ConstantFromPropertyLoader INSTANCE = new ConstantFromPropertyLoader();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AnnotationsContainerWithConstants container = (AnnotationsContainerWithConstants) obj;
        MemberSignature signature = (MemberSignature) obj2;
        // Both arguments are checked before the lookup, so a null container or signature fails
        // with an exception.
        Intrinsics.checkNotNullParameter(container, "$this$loadConstantFromProperty");
        Intrinsics.checkNotNullParameter(signature, "it");
        // There is no fallback: the lookup's result is returned as is.
        return container.propertyConstants.get(signature);
    }
}
