/*
 * Kotlin one-argument function that returns its argument unchanged; INSTANCE is a shared instance
 * with arity 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IdentityFunction extends LambdaBase<Object> implements Function1<Object, Object> {
    public static final IdentityFunction INSTANCE = new IdentityFunction(1);

    public IdentityFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object ignored) {
        return ignored;
    }
}
