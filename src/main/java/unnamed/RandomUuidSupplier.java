/*
 * A zero-argument function that returns a new random UUID on each call. Its shared instance is
 * built with arity 0.
 */
package unnamed;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class RandomUuidSupplier extends LambdaBase implements Function0 {
    public static final  RandomUuidSupplier instance = new RandomUuidSupplier(0);

    @Override
     public final Object invoke() {
        return UUID.randomUUID();
    }

    public RandomUuidSupplier(int arity) {
        super(arity);
    }
}
