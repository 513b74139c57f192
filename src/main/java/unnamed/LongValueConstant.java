/*
 * Wraps a long as a constant. Its type is the module's built-in primitive Long type, and its text
 * is the number followed by .toLong(). For example, 5 prints as 5.toLong().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class LongValueConstant extends ConstantValue {
    public LongValueConstant(long value) {
        super(value);
    }

    @Override
    public final AbstractKotlinType getType(DescriptorNode module) {
        Intrinsics.checkNotNullParameter(module, "module");
        BuiltInTypes builtIns = module.getModule();
        // Throws NullPointerException if the module returns no built-ins.
        builtIns.getClass();
        return builtIns.getPrimitiveKotlinType(PrimitiveType.LONG);
    }

    @Override
    public final String toString() {
        return ((Number) this.value).longValue() + ".toLong()";
    }
}
