/*
 * Zero-argument function whose single shared INSTANCE creates a new SharedValue(0) on every
 * invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SharedInstanceFactory extends LambdaBase implements Function0 {
    public static final SharedInstanceFactory INSTANCE = new SharedInstanceFactory(0);

    /**
     * The arity is passed on to LambdaBase; INSTANCE uses 0.
     */
    public SharedInstanceFactory(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new SharedValue(0);
    }
}
