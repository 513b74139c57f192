/*
 * A shared single-argument function that turns a FloatHolder into a FloatAnimationVector with the
 * same float; it is the forward half of floatHolderConverter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FloatHolderToVector1 extends LambdaBase implements Function1 {
    public static final FloatHolderToVector1 INSTANCE = new FloatHolderToVector1(1);

    @Override
    public final Object invoke(Object v) {
        return new FloatAnimationVector(((FloatHolder) v).value);
    }

    public FloatHolderToVector1(int arity) {
        super(arity);
    }
}
