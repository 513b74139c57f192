/*
 * Splits a PackedSize2's long into two floats from its raw bits, the high 32 bits as first and the
 * low 32 as second, reversing FloatPairToPackedSize2.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PackedSize2ToFloatPair extends LambdaBase implements Function1 {
    public static final PackedSize2ToFloatPair INSTANCE = new PackedSize2ToFloatPair(1);

    @Override
    public final Object invoke(Object v) {
        long c = ((PackedSize2) v).packedValue;
        return new FloatPair(Float.intBitsToFloat((int) (c >> 32)), Float.intBitsToFloat((int) (c & 4294967295L)));
    }

    public PackedSize2ToFloatPair(int arity) {
        super(arity);
    }
}
