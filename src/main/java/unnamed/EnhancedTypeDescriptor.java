/*
 * A singleton annotation marker where only its presence matters: only getConfig and toString work,
 * returning the fully qualified name of its annotation class and a fixed label, while the source,
 * delegate and bindings accessors throw IllegalStateException.
 */
package unnamed;

import java.util.Map;

public final class EnhancedTypeDescriptor implements AnnotationDescriptorBase {
    public static final EnhancedTypeDescriptor INSTANCE = new EnhancedTypeDescriptor();

    @Override
    public final QualifiedName getConfig() {
        AnnotationClassRef enhancedTypeClass = DescriptorLookup.annotationClassOf(this);
        // An error class is treated as no class, so getConfig returns null both when the lookup
        // finds nothing and when it yields an error.
        if(enhancedTypeClass != null && ErrorTypeUtils.isError(enhancedTypeClass)) {
            enhancedTypeClass = null;
        }

        if(enhancedTypeClass == null) {
            return null;
        }

        return DescriptorLookup.fqNameOf(enhancedTypeClass);
    }

    @Override
    public final SourceInfo getSource() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final AbstractKotlinType getDelegate() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final Map<SimpleName, ConstantValueRef<?>> getBindings() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final String toString() {
        return "[EnhancedType]";
    }
}
