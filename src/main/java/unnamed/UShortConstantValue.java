/*
 * A constant value for an unsigned short, typed by looking up the UShort class in the given
 * module.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class UShortConstantValue extends UnsignedConstant {
    public UShortConstantValue(short s) {
        super(s);
    }

    @Override
    public final AbstractKotlinType getType(DescriptorNode module) {
        Intrinsics.checkNotNullParameter(module, "module");
        // If the module has no UShort class, or that class gives no default type, an error type of
        // kind NOT_FOUND_UNSIGNED_TYPE is returned instead of null.
        ModuleClassDescriptor uShortClass = DescriptorResolver.findClass(module, BuiltInNames.fqNames.uShort);
        SimpleKotlinType defaultType = uShortClass != null ? uShortClass.getDefaultType() : null;
        return defaultType == null ? ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UShort") : defaultType;
    }

    /**
     * Prints the stored value as an int followed by .toUShort(); a stored short of -1 prints as
     * -1.toUShort().
     */
    @Override
    public final String toString() {
        return ((Number) value).intValue() + ".toUShort()";
    }
}
