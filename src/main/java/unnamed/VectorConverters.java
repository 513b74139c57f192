/*
 * Gathers shared CallbackHolder converters, each pairing two single-argument functions from this
 * package. In every pair the first function turns the value type into an intermediate form (a
 * FloatAnimationVector, a FloatPair or a Rect) and the second turns it back. All are created once
 * during class initialization, and floatConverter is set by its field initializer ahead of the
 * static block. Swapping the two arguments of any pair would reverse its directions.
 */
package unnamed;

public final class VectorConverters {
    public static final CallbackHolder floatConverter = new CallbackHolder(NumberToVector1.INSTANCE, Vector1ToFloat.INSTANCE);
    public static final CallbackHolder intConverter;
    public static final CallbackHolder floatHolderConverter;
    public static final CallbackHolder packedFloatPairConverter;
    public static final CallbackHolder packedSize2Converter;
    public static final CallbackHolder packedFloatPairValueConverter;
    public static final CallbackHolder packedIntPairConverter;
    public static final CallbackHolder packedIntPairClampedConverter;
    public static final CallbackHolder rectConverter;

    static {
        IntToVector1 intToVector1 = IntToVector1.INSTANCE;
        Vector1ToInt vector1ToInt = Vector1ToInt.INSTANCE;
        // Round trip: 7 becomes a vector of 7 and comes back as 7, but a vector holding 7.6 comes
        // back as 7 because Vector1ToInt truncates.
        intConverter = new CallbackHolder(intToVector1, vector1ToInt);
        FloatHolderToVector1 floatHolderToVector1 = FloatHolderToVector1.INSTANCE;
        Vector1ToFloatHolder vector1ToFloatHolder = Vector1ToFloatHolder.INSTANCE;
        floatHolderConverter = new CallbackHolder(floatHolderToVector1, vector1ToFloatHolder);
        PackedLongToFloatPair packedLongToFloatPair = PackedLongToFloatPair.INSTANCE;
        FloatPairToPackedLong floatPairToPackedLong = FloatPairToPackedLong.INSTANCE;
        // Floats travel as raw bits in both directions, so ordinary values such as (1.5, -2.25)
        // come back exactly.
        packedFloatPairConverter = new CallbackHolder(packedLongToFloatPair, floatPairToPackedLong);
        PackedSize2ToFloatPair packedSize2ToFloatPair = PackedSize2ToFloatPair.INSTANCE;
        FloatPairToPackedSize2 floatPairToPackedSize2 = FloatPairToPackedSize2.INSTANCE;
        packedSize2Converter = new CallbackHolder(packedSize2ToFloatPair, floatPairToPackedSize2);
        PackedFloatPairToFloatPair packedFloatPairToFloatPair = PackedFloatPairToFloatPair.INSTANCE;
        FloatPairToPackedFloatPair floatPairToPackedFloatPair = FloatPairToPackedFloatPair.INSTANCE;
        packedFloatPairValueConverter = new CallbackHolder(packedFloatPairToFloatPair, floatPairToPackedFloatPair);
        PackedLongToIntPair packedLongToIntPair = PackedLongToIntPair.INSTANCE;
        IntPairToPackedLong intPairToPackedLong = IntPairToPackedLong.INSTANCE;
        // Rounding happens on the way back to the packed form: a FloatPair of (1.5, -0.4) packs as
        // 2 and 0 through Math.round.
        packedIntPairConverter = new CallbackHolder(packedLongToIntPair, intPairToPackedLong);
        UnsignedPackedLongToIntPair unsignedPackedLongToIntPair = UnsignedPackedLongToIntPair.INSTANCE;
        IntPairToClampedPackedLong intPairToClampedPackedLong = IntPairToClampedPackedLong.INSTANCE;
        // Same shape as packedIntPairConverter, except that negatives are raised to 0 when
        // packing, so (-3.0, 5.0) reads back as (0.0, 5.0).
        packedIntPairClampedConverter = new CallbackHolder(unsignedPackedLongToIntPair, intPairToClampedPackedLong);
        Rect2ToRect rect2ToRect = Rect2ToRect.INSTANCE;
        RectToRect2 rectToRect2 = RectToRect2.INSTANCE;
        rectConverter = new CallbackHolder(rect2ToRect, rectToRect2);
    }
}
