/*
 * A single Function1 class that does two mappings, chosen by kind. Kind 0 maps a
 * CallableMemberDescriptor through CoordinateUtils.fromDescriptor. Any other kind maps a
 * DescriptorNode to a list of its type parameters. The two shared instances cover kinds 0 and 1.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class DescriptorMapper implements Function1 {

    public static final DescriptorMapper CALLABLE_MAPPER = new DescriptorMapper(0);
    public static final DescriptorMapper TYPE_PARAMETER_MAPPER = new DescriptorMapper(1);

    public final int kind;

    public DescriptorMapper(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                CallableMemberDescriptor descriptor = (CallableMemberDescriptor) obj;
                Intrinsics.checkNotNullParameter(descriptor, "it");
                return CoordinateUtils.fromDescriptor(descriptor);
            // Every kind except 0 takes this branch, so new DescriptorMapper(2) acts the same as
            // TYPE_PARAMETER_MAPPER.
            default:
                DescriptorNode node = (DescriptorNode) obj;
                Intrinsics.checkNotNullParameter(node, "it");
                List<ResolvedType> typeParameters = ((kotlin.reflect.jvm.internal.impl.descriptors.a) node).getTypeParameters();
                Intrinsics.checkNotNullExpressionValue(typeParameters, "getTypeParameters(...)");
                return CollectionUtils2.toList(typeParameters);
        }
    }
}
