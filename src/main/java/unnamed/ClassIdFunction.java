/*
 * Lazily computes a class id: each invoke reads the Type from descriptor.k(), fails if it is null,
 * and converts it with ClassIdResolver.
 */
package unnamed;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClassIdFunction implements Function0 {

    public final kotlin.reflect.jvm.internal.r descriptor;

    public ClassIdFunction(kotlin.reflect.jvm.internal.r descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        Type type = this.descriptor.k();
        Intrinsics.checkNotNull(type);
        return ClassIdResolver.fromType(type);
    }
}
