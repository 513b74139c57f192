/*
 * Returns the module's built-ins with nullability set to true as the built-in type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NullableAnyType extends ModuleBuiltInType<Void> {

    public NullableAnyType(Object value) {
        super(value);
    }

    @Override
    public final AbstractKotlinType getBuiltInType(DescriptorNode module) {
        Intrinsics.checkNotNullParameter(module, "module");
        AnnotatedTypeBase anyNullable = module.getModule().getBuiltIns().withNullability(true);
        // On null, code 50 is reported and throw null raises a NullPointerException, so null is
        // never returned.
        if (anyNullable == null) {
            ErrorReporter.report(50);
            throw null;
        }
        return anyNullable;
    }
}
