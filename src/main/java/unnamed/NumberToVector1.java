package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Turns any Number into a FloatAnimationVector through floatValue. It pairs with Vector1ToFloat as
 * floatConverter, so a Double keeps only float precision.
 */
public final class NumberToVector1 extends LambdaBase implements Function1 {
    public static final NumberToVector1 INSTANCE = new NumberToVector1(1);

    @Override
    public final Object invoke(Object v) {
        return new FloatAnimationVector(((Number) v).floatValue());
    }

    public NumberToVector1(int arity) {
        super(arity);
    }
}
