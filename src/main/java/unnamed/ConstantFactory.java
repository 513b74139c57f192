/*
 * Shared one-argument function that casts its input to StateContainer.Scope and always returns
 * ResultFactory.create(7, null), whatever the scope holds.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConstantFactory extends LambdaBase implements Function1 {
    public static final ConstantFactory instance;

    static {
        instance = new ConstantFactory(1);
    }

    public ConstantFactory(final int n) {
        super(n);
    }

    @Override // Function1
    public final Object invoke(final Object o) {
        // An argument of any other type throws ClassCastException before the result is built.
        StateContainer.Scope scope = (StateContainer.Scope) o;
        return ResultFactory.create(7, null);
    }
}
