/*
 * Rounds each float of a FloatPair to the nearest int, raises negatives to 0, and packs first high
 * and second low into a PackedSize. For example, (-2.4, 3.6) packs as 0 and 4.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntPairToClampedPackedLong extends LambdaBase implements Function1 {
    public static final IntPairToClampedPackedLong INSTANCE = new IntPairToClampedPackedLong(1);

    @Override
    public final Object invoke(Object v) {
        FloatPair pair = (FloatPair) v;
        int x = Math.round(pair.first);
        int width = x < 0 ? 0 : x;
        int y = Math.round(pair.second);
        int height = y < 0 ? 0 : y;
        return new PackedSize((((long) width) << 32) | (height & 4294967295L));
    }

    public IntPairToClampedPackedLong(int arity) {
        super(arity);
    }
}
