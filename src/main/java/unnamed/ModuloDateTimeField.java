/*
 * Cycles a value from 0 to modulo minus 1 by counting whole units inside a precise range.
 */
package unnamed;

public class ModuloDateTimeField extends UnitDurationDateTimeField {
    public final int iModulo;
    public final ElapsedTime iRangeDurationField;

    public ModuloDateTimeField(DateTimeFieldType.StandardType type, ElapsedTime durationField, ElapsedTime rangeDurationField) {
        super(type, durationField);
        if (!rangeDurationField.isPrecise()) {
            throw new IllegalArgumentException("Range duration field must be precise");
        }
        // For example, a 60000 ms range over 1000 ms units gives modulo 60; anything below 2 is
        // rejected next.
        this.iModulo = (int) (rangeDurationField.getValue() / this.unitMillis);
        if (this.iModulo < 2) {
            throw new IllegalArgumentException("The effective range must be at least 2");
        }
        this.iRangeDurationField = rangeDurationField;
    }

    @Override
    public final int get(long j) {
        int i = this.iModulo;
        long j2 = this.unitMillis;
        // For negative instants, the (1 + j) shift keeps the cycle running downward: with unit
        // 1000 and modulo 60, j = -1 gives 59 and j = -1001 gives 58.
        return j >= 0 ? (int) ((j / j2) % i) : (i - 1) + ((int) (((1 + j) / j2) % i));
    }

    @Override
    public final int getMaximumValue() {
        return this.iModulo - 1;
    }

    @Override
    public final ElapsedTime getRangeDurationField() {
        return this.iRangeDurationField;
    }

    @Override
    public final long set(int i, long j) {
        Validation.verifyValueBounds(this, i, 0, this.iModulo - 1);
        // Moves j by whole units. For j = 125000 the value reads 5, so setting 10 adds 5000 and
        // gives 130000.
        return (((long) (i - get(j))) * this.unitMillis) + j;
    }
}
