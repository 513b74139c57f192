/*
 * Splits an OffsetValue's long into two signed ints and widens each to float. Large ints can
 * round: 16777217 comes out as 16777216.0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PackedLongToIntPair extends LambdaBase implements Function1 {
    public static final PackedLongToIntPair INSTANCE = new PackedLongToIntPair(1);

    @Override
    public final Object invoke(Object v) {
        long c = ((OffsetValue) v).packedValue;
        return new FloatPair((float) ((int) (c >> 32)), (float) ((int) (c & 4294967295L)));
    }

    public PackedLongToIntPair(int arity) {
        super(arity);
    }
}
