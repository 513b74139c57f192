/*
 * Packs a FloatPair into one long inside a PackedFloatPair: first's raw bits fill the high 32 bits
 * and second's the low 32. The mask stops a negative bit pattern from sign-extending over the high
 * half.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FloatPairToPackedFloatPair extends LambdaBase implements Function1 {
    public static final FloatPairToPackedFloatPair INSTANCE = new FloatPairToPackedFloatPair(1);

    @Override
    public final Object invoke(Object v) {
        FloatPair pair = (FloatPair) v;
        float x = pair.first;
        float y = pair.second;
        return new PackedFloatPair((((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L));
    }

    public FloatPairToPackedFloatPair(int arity) {
        super(arity);
    }
}
