/*
 * Turns any Number into a FloatAnimationVector through intValue, so a Double of 2.7 becomes 2
 * before it reaches the vector.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntToVector1 extends LambdaBase implements Function1 {
    public static final IntToVector1 INSTANCE = new IntToVector1(1);

    @Override
    public final Object invoke(Object v) {
        return new FloatAnimationVector(((Number) v).intValue());
    }

    public IntToVector1(int arity) {
        super(arity);
    }
}
