/*
 * Packs a FloatPair's raw float bits into a PackedDpOffset, first in the high 32 bits and second
 * in the low 32. PackedLongToFloatPair reverses this bit for bit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FloatPairToPackedLong extends LambdaBase implements Function1 {

    public static final FloatPairToPackedLong INSTANCE = new FloatPairToPackedLong(1);

    @Override
    public final Object invoke(Object v) {
        FloatPair pair = (FloatPair) v;
        float x = pair.first;
        float y = pair.second;
        return new PackedDpOffset(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L));
    }

    public FloatPairToPackedLong(int arity) {
        super(arity);
    }
}
