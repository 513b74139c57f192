/*
 * Builder callback: it passes the stored name to a with two qualifiers, both wt6.b, then hands
 * JvmPrimitiveType.BOOLEAN to c and returns ie9.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class et6 implements Function1 {
    public final String a;

    public et6(String name) {
        a = name;
    }

    @Override
    public final Object invoke(Object o) {
        xb8.a.a_2 builder = (xb8.a.a_2) o;
        Intrinsics.checkNotNullParameter(builder, "$this$function");
        bh4[] qualifiers = new bh4[2];
        qualifiers[1] = qualifiers[0] = wt6.b;
        builder.a(a, qualifiers);
        builder.c(JvmPrimitiveType.BOOLEAN);
        return ie9.a;
    }
}
