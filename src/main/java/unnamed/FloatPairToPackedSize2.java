/*
 * Packs a FloatPair into a PackedSize2 using raw float bits, first in the high 32 bits and second
 * in the low 32. PackedSize2ToFloatPair reverses this exactly.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FloatPairToPackedSize2 extends LambdaBase implements Function1 {
    public static final FloatPairToPackedSize2 INSTANCE = new FloatPairToPackedSize2(1);

    @Override
    public final Object invoke(Object v) {
        FloatPair pair = (FloatPair) v;
        float x = pair.first;
        float y = pair.second;
        return new PackedSize2((((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L));
    }

    public FloatPairToPackedSize2(int arity) {
        super(arity);
    }
}
