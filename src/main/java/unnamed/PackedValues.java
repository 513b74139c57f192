/*
 * Helpers that unwrap failed states into failures, and that pack numbers into longs with a tag of
 * 1 in the high 32 bits and raw float bits in the low 32 bits.
 */
package unnamed;

import com.elrefen.accountwidget.domain.UnitType;

public final class PackedValues {

    public static final WindowInsetsController2 sizeSaver = new WindowInsetsController2(4);
    public static final SaverFactory valueSaver = new SaverFactory(7);

    public static final Object getValue(Object value) {
        return value instanceof FailedState ?
            CoroutineUtils.createFailure(((FailedState) value).cause) :
            value;
    }

    public static ScalePair unitSize() {
        return new ScalePair(1.0f, 1.0f);
    }

    public static final long packInt(int value) {
        // For example, packInt(16) stores 16f, whose bits are 0x41800000, giving
        // 0x0000000141800000; 4294967296 is 1 shifted left by 32.
        return packUlong1(4294967296L, (float)value);
    }

    public static final long packDouble(double value) {
        return packUlong1(4294967296L, (float)value);
    }

    public static final long packUlong1(long value, float f) {
        // The mask keeps only the low 32 bits, because a negative float's int bits would otherwise
        // sign-extend over the high half.
        long packed = value | (4294967295L & (long)Float.floatToRawIntBits(f));
        // Touches the unit type table so that it is initialized
        UnitType[] types = UnitTypeRegistry.values;
        return packed;
    }

}
