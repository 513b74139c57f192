/*
 * Wraps a Class for reflection. G returns the class as a Type, getAnnotations always returns the
 * fixed mi2.a collection, and H maps the class to a Kotlin PrimitiveType by looking up its JVM
 * name.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class ReflectPrimitiveClass extends ve7 implements vg4 {

    public final Class<?> reflectType;

    public final mi2 annotations;

    public ReflectPrimitiveClass(Class<?> reflectType) {
        this.reflectType = reflectType;
        this.annotations = mi2.a;
    }

    @Override // unnamed.ve7
    public final Type G() {
        return this.reflectType;
    }

    public final PrimitiveType H() {
        Class<?> type = this.reflectType;
        // void has no PrimitiveType, so it yields null before any name lookup.
        if (Intrinsics.areEqual(type, void.class)) {
            return null;
        }
        return JvmPrimitiveType.get(type.getName()).getPrimitiveType();
    }

    @Override
    public final Collection<ze4> getAnnotations() {
        return this.annotations;
    }
}
