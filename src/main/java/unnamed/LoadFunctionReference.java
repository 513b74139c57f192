/*
 * A shared two-argument function object. Its invoke casts the first argument to tk5 and the second
 * to a metadata function, rejects nulls in either, and returns the result of calling e on the
 * first with the second.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LoadFunctionReference extends nd3 implements Function2 {
    /**
     * The one instance passes arity 2, the owner class, and the name and signature strings to
     * nd3's constructor.
     */
    public static final LoadFunctionReference INSTANCE = new LoadFunctionReference(2, tk5.class, "loadFunction", "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;", 0);

    public LoadFunctionReference(int arity, Class owner, String name, String str, int flags) {
        super(arity, owner, name, str, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        tk5 deserializer = (tk5) obj;
        kotlin.reflect.jvm.internal.impl.metadata.e function = (kotlin.reflect.jvm.internal.impl.metadata.e) obj2;
        Intrinsics.checkNotNullParameter(deserializer, "p0");
        Intrinsics.checkNotNullParameter(function, "p1");
        return deserializer.e(function);
    }
}
