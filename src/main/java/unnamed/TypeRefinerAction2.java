/*
 * A one-argument Kotlin function that takes a KotlinTypeRefiner, reads the declaration descriptor
 * from the stored type constructor and, when that descriptor exists, passes it to the refiner's
 * D0. It always returns null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class TypeRefinerAction2 implements Function1 {
    public final TypeConstructorNode typeSource;

    public final List parameters;

    public final ScopeResolver refiner;

    public TypeRefinerAction2(ScopeResolver refinerIn,
            TypeAttributeSet source,
            TypeConstructorNode typeSource,
            List parameters,
            boolean nullable) {
        this.typeSource = typeSource;
        this.parameters = parameters;
        this.refiner = refinerIn;
    }

    @Override
    public Object invoke(Object value) {
        // A non-refiner argument throws ClassCastException here, and a null argument fails the
        // not-null check on the next line.
        KotlinTypeRefiner typeRefiner = (KotlinTypeRefiner)value;
        Intrinsics.checkNotNullParameter(typeRefiner, "kotlinTypeRefiner");
        ClassifierRef descriptor = typeSource.getDeclarationDescriptor();
        if (descriptor != null) {
            typeRefiner.D0(descriptor);
        }
        return null;
    }
}
