/*
 * Casts a FloatAnimationVector's value to int, truncating toward zero, so 2.9 gives 2 and -2.9
 * gives -2.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Vector1ToInt extends LambdaBase implements Function1 {
    public static final Vector1ToInt INSTANCE = new Vector1ToInt(1);

    @Override
    public final Object invoke(Object v) {
        return Integer.valueOf((int) ((FloatAnimationVector) v).value);
    }

    public Vector1ToInt(int arity) {
        super(arity);
    }
}
