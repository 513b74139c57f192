/*
 * Presents a deserialized class as a named entry: getName hands a builder that starts with "Class
 * '", a value read from the wrapped class reference and a closing quote character to
 * ForegroundInfoFallback.appendPair, and returns that call's result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerAbiStability;

public final class ClassDescription implements NamedColorSpace {
    public final kotlin.reflect.jvm.internal.impl.load.kotlin.h deserializedClass;

    public ClassDescription(kotlin.reflect.jvm.internal.impl.load.kotlin.h deserializedClass, DeserializedContainerAbiStability abiStability) {
        Intrinsics.checkNotNullParameter(abiStability, "abiStability");
        this.deserializedClass = deserializedClass;
    }

    @Override
    public final String getName() {
        StringBuilder sb = new StringBuilder("Class '");
        return ForegroundInfoFallback.appendPair(sb, this.deserializedClass.k().a().a.a, '\'');
    }

    @Override
    public final String toString() {
        // Shows the simple class name and the wrapped reference itself, not the label that getName
        // builds.
        return ClassDescription.class.getSimpleName() + ": " + this.deserializedClass;
    }
}
