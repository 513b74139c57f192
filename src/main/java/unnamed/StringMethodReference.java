/*
 * Wraps a bound method reference as a one-argument function that rejects a null string and passes
 * the string to TextConverter.convert.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StringMethodReference extends BoundFunctionReference implements Function1 {
    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        String value = (String)p1;
        Intrinsics.checkNotNullParameter(value, "p0");
        ((TextConverter)receiver).getClass();
        return TextConverter.convert(value);
    }

    public StringMethodReference(int arity, Object boundReceiver, Class owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }
}
