/*
 * Splits a PackedSize's long into two ints, high half first, each widened to float. It reverses
 * IntPairToClampedPackedLong, so a packed 0 and 4 read back as (0.0, 4.0).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class UnsignedPackedLongToIntPair extends LambdaBase implements Function1 {
    public static final UnsignedPackedLongToIntPair INSTANCE = new UnsignedPackedLongToIntPair(1);

    @Override
    public final Object invoke(Object v) {
        long c = ((PackedSize) v).packedValue;
        return new FloatPair((float) ((int) (c >> 32)), (float) ((int) (c & 4294967295L)));
    }

    public UnsignedPackedLongToIntPair(int arity) {
        super(arity);
    }
}
