/*
 * Value wrapper for a text size packed into one long. The low 32 bits hold the bits of a float
 * value, and the bits from 32 up to 39 index the unit table of unspecified, sp and em. Equality
 * and hashing use the raw packed long, and toString prints the value with its unit.
 */
package unnamed;

public final class TextUnit {

    public static final TextUnitType[] UNIT_TYPES = {new TextUnitType(0L),
            new TextUnitType(4294967296L), new TextUnitType(8589934592L)};
    public static final long UNSPECIFIED = TextUnitKt.pack(0L, Float.NaN);
    public final long packedValue;

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean equalsRaw(long a, long b) {
        return a == b;
    }

    public static final long getType(long packedValue) {
        // Masks bits 32 to 39 and uses them as the table index. For example, packed 0x141800000
        // gives index 1, which is the sp type.
        return UNIT_TYPES[(int) ((packedValue & 0xff00000000L) >>> 32)].type;
    }

    public static final float getValue(long packedValue) {
        // Reinterprets the low 32 bits as a float. For example, 0x41800000 gives 16.0.
        return Float.intBitsToFloat((int) (packedValue & 0xffffffffL));
    }

    /**
     * The type is checked before the value is read, so an unspecified unit prints just
     * "Unspecified". The sp example above prints as "16.0.sp".
     */
    public static String format(long packedValue) {
        long type = getType(packedValue);
        if (TextUnitType.areEqual(type, 0L)) {
            return "Unspecified";
        }
        if (TextUnitType.areEqual(type, 4294967296L)) {
            float value = getValue(packedValue);
            return value + ".sp";
        }
        if (TextUnitType.areEqual(type, 8589934592L)) {
            float value = getValue(packedValue);
            return value + ".em";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof TextUnit && equalsRaw(packedValue, ((TextUnit)object).packedValue);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return format(packedValue);
    }

}
