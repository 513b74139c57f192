/*
 * A no-argument function that always returns the boxed float 1.0; DEFAULT is a shared instance
 * created with arity 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultScaleFactory extends LambdaBase implements Function0 {
    public static final DefaultScaleFactory DEFAULT = new DefaultScaleFactory(0);

    public DefaultScaleFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(1.0f);
    }
}
