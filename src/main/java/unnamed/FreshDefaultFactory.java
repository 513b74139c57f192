/*
 * A zero-argument function singleton whose invoke builds a new FreshDefaultValue(0) on every call,
 * unlike SharedDefaultFactory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FreshDefaultFactory extends LambdaBase implements Function0 {
    public static final FreshDefaultFactory INSTANCE = new FreshDefaultFactory(0);

    @Override
    public final Object invoke() {
        return new FreshDefaultValue(0);
    }

    public FreshDefaultFactory(int arity) {
        super(arity);
    }
}
