/*
 * A deferred computation whose result depends on the variant index given at construction. Variant
 * 0 passes a value derived from the owner's descriptor, together with MemberBelonginess.INHERITED,
 * back to the owner. Variant 1 checks whether a Java class model resolves. Any other variant
 * builds an error type for an erasure target.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class DeferredComputation implements Function0 {
    public final int variant;
    public final Object owner;

    public DeferredComputation(Object owner, int index) {
        this.variant = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch(this.variant) {
            case 0: {
                kotlin.reflect.jvm.internal.e container = (kotlin.reflect.jvm.internal.e)this.owner;
                return container.u(container.getDescriptor().p().o(), KDeclarationContainerImpl.MemberBelonginess.INHERITED);
            }
            case 1: {
                JavaClassModel classModel = (JavaClassModel)this.owner;
                if(DescriptorLookup.resolveId(classModel) != null) {
                    // Only dereferences the settings; nothing is computed.
                    classModel.context.components.settings.getClass();
                }
                // Returns null whether or not the lookup finds an id.
                return null;
            }
            default: {
                // The target's toString is passed as the only argument for the
                // CANNOT_COMPUTE_ERASED_BOUND kind.
                return ErrorTypeUtils.createErrorType(ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, new String[]{((ErasureTarget)this.owner).toString()});
            }
        }
    }
}
