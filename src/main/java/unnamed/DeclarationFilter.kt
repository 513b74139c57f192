/*
 * Accepts DECLARATION-kind descriptors whose containing class's qualified name is a key of
 * BuiltInClassMap.mutableClassNames.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

class DeclarationFilter : (CallableMemberDescriptor) -> Boolean {
    override fun invoke(descriptor: CallableMemberDescriptor): Boolean {
        // The cast runs only after the kind check passes; a containing declaration that is not a
        // ClassDescriptor throws ClassCastException.
        return descriptor.kind === CallableMemberDescriptor.Kind.DECLARATION && BuiltInClassMap.mutableClassNames.containsKey(
            DescriptorNames.fqNameOf(
                descriptor.containingDeclaration as ClassDescriptor
            )
        )
    }
}
