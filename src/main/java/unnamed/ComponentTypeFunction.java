/*
 * Function object that takes a Class and returns its array component type, or null when the class
 * is not an array. The shared INSTANCE describes itself to its superclass as a one-argument
 * reference to Class.getComponentType.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentTypeFunction extends nd3 implements Function1 {
    public static final ComponentTypeFunction INSTANCE = new ComponentTypeFunction(1, Class.class, "getComponentType", "getComponentType()Ljava/lang/Class;", 0);

    public ComponentTypeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        Class type = (Class) p0;
        Intrinsics.checkNotNullParameter(type, "p0");
        return type.getComponentType();
    }
}
