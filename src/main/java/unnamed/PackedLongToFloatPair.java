/*
 * Splits a PackedDpOffset's long into two floats from its raw bits, high half as first and low
 * half as second, reversing FloatPairToPackedLong.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PackedLongToFloatPair extends LambdaBase implements Function1 {
    public static final PackedLongToFloatPair INSTANCE = new PackedLongToFloatPair(1);

    @Override
    public final Object invoke(Object v) {
        long c = ((PackedDpOffset) v).packedValue;
        return new FloatPair(Float.intBitsToFloat((int) (c >> 32)), Float.intBitsToFloat((int) (c & 4294967295L)));
    }

    public PackedLongToFloatPair(int arity) {
        super(arity);
    }
}
