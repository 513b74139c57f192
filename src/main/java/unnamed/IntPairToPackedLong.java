/*
 * Rounds both floats with Math.round and packs them as ints into an OffsetValue, first in the high
 * half. The mask keeps a negative second value from filling the high half with ones.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntPairToPackedLong extends LambdaBase implements Function1 {
    public static final IntPairToPackedLong INSTANCE = new IntPairToPackedLong(1);

    @Override
    public final Object invoke(Object v) {
        FloatPair pair = (FloatPair) v;
        float x = pair.first;
        float y = pair.second;
        return new OffsetValue(((long) Math.round(x) << 32) | (Math.round(y) & 4294967295L));
    }

    public IntPairToPackedLong(int arity) {
        super(arity);
    }
}
