/*
 * A zero-argument function singleton whose invoke returns the same SharedDefaultValue.INSTANCE on
 * every call, unlike FreshDefaultFactory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SharedDefaultFactory extends LambdaBase implements Function0 {
    public static final SharedDefaultFactory INSTANCE = new SharedDefaultFactory(0);

    @Override
    public final Object invoke() {
        return SharedDefaultValue.INSTANCE;
    }

    public SharedDefaultFactory(int arity) {
        super(arity);
    }
}
