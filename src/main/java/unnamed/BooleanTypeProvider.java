/*
 * Wraps a constant value and reports its type as the built-in BOOLEAN primitive type, looked up
 * through the given node's module.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class BooleanTypeProvider extends ModuleBuiltInType<Boolean> {
    @Override
    public final Type2 getType(DescriptorNode module) {
        Intrinsics.checkNotNullParameter(module, "module");
        ErrorReporter2 module2 = module.getModule();
        // Throws NullPointerException here if the node has no module.
        module2.getClass();
        return module2.getBuiltInType(PrimitiveType.BOOLEAN);
    }

    public BooleanTypeProvider(Object value) {
        super(value);
    }
}
