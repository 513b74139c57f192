/*
 * Reads a FloatAnimationVector's value back as a boxed Float; it is the return half of
 * floatConverter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Vector1ToFloat extends LambdaBase implements Function1 {
    public static final Vector1ToFloat INSTANCE = new Vector1ToFloat(1);

    @Override
    public final Object invoke(Object v) {
        return Float.valueOf(((FloatAnimationVector) v).value);
    }

    public Vector1ToFloat(int arity) {
        super(arity);
    }
}
