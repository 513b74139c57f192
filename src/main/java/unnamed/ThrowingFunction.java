/*
 * Single-argument function shared through INSTANCE whose invoke casts its argument to
 * FunctionInput and never returns normally, since it then throws a NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ThrowingFunction extends LambdaBase implements Function1 {
    public static final ThrowingFunction INSTANCE = new ThrowingFunction(1);

    @Override
    public final Object invoke(Object obj) {
        FunctionInput fqName = (FunctionInput) obj;
        throw null;
    }

    public ThrowingFunction(int i) {
        super(i);
    }
}
