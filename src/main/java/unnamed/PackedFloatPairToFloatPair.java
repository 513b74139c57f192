/*
 * Splits a PackedFloatPair's long back into two floats, the high 32 bits as first and the low 32
 * as second, reversing FloatPairToPackedFloatPair bit for bit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PackedFloatPairToFloatPair extends LambdaBase implements Function1 {
    public static final PackedFloatPairToFloatPair INSTANCE = new PackedFloatPairToFloatPair(1);

    @Override
    public final Object invoke(Object v) {
        long c = ((PackedFloatPair) v).packedValue;
        return new FloatPair(Float.intBitsToFloat((int) (c >> 32)), Float.intBitsToFloat((int) (c & 4294967295L)));
    }

    public PackedFloatPairToFloatPair(int arity) {
        super(arity);
    }
}
