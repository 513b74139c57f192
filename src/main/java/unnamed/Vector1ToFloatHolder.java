/*
 * Wraps a FloatAnimationVector's value in a new FloatHolder; it is the return half of
 * floatHolderConverter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Vector1ToFloatHolder extends LambdaBase implements Function1 {
    public static final Vector1ToFloatHolder INSTANCE = new Vector1ToFloatHolder(1);

    @Override
    public final Object invoke(Object v) {
        return new FloatHolder(((FloatAnimationVector) v).value);
    }

    public Vector1ToFloatHolder(int arity) {
        super(arity);
    }
}
