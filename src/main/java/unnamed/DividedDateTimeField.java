/*
 * Date-time field whose value is the wrapped field's value divided by a fixed divisor, exposed as
 * the remainder in 0 to divisor - 1. One constructor takes the divisor and wrapped field from a
 * CenturyDateTimeField plus a chosen duration field. The other wraps any field with divisor 100
 * and the centuries type. Rounding passes straight to the wrapped field.
 */
package unnamed;

public final class DividedDateTimeField extends BaseDateTimeField {
    public final DurationField durationField;
    public final int divisor;
    public final DurationField rangeDurationField;

    public DividedDateTimeField(CenturyDateTimeField field, DurationField durationField, DurationFieldType type) {
        super(field.wrappedField, type);
        this.divisor = field.divisor;
        this.durationField = durationField;
        this.rangeDurationField = field.durationField;
    }

    // Value of the wrapped field modulo the divisor, kept non-negative.
    @Override
    public final int getValue(long l) {
        int value = this.wrappedField.getValue(l);
        int i = this.divisor;
        // Negative values use floor-style remainders. With divisor 100, -1 gives (0 % 100) + 99 =
        // 99, and -100 gives (-99 % 100) + 99 = 0.
        return value >= 0 ? value % i : ((value + 1) % i) + (i - 1);
    }

    @Override
    public final DurationField getDurationField() {
        return this.durationField;
    }

    @Override
    public final int getMaximumValue() {
        return this.divisor - 1;
    }

    @Override
    public final int getMinimumValue() {
        return 0;
    }

    @Override
    public final DurationField getRangeDurationField() {
        return this.rangeDurationField;
    }

    @Override
    public final long roundFloor(long l) {
        return this.wrappedField.roundFloor(l);
    }

    @Override
    public final long roundCeiling(long l) {
        return this.wrappedField.roundCeiling(l);
    }

    @Override
    public final long setValue(int i, long instant) {
        int i2 = this.divisor;
        // Rejects i outside 0 to divisor - 1 before the wrapped field is touched.
        Validation.checkBounds(this, i, 0, i2 - 1);
        DateTimeFieldValue field = this.wrappedField;
        int value = field.getValue(instant);
        // Keeps the floor quotient of the current value and puts i in the remainder. With divisor
        // 100, a value of 1987 and i = 5 give 19*100 + 5 = 1905, and a value of -1 gives -1*100 +
        // 5 = -95.
        return field.setValue(i + (((value >= 0 ? value / i2 : ((value + 1) / i2) - 1) * i2) + 0), instant);
    }

    // Splits the wrapped field by a fixed divisor of 100.
    public DividedDateTimeField(DateTimeFieldValue field, DurationField rangeDurationField) {
        super(field, DurationFieldType.CENTURIES);
        this.rangeDurationField = rangeDurationField;
        this.durationField = field.getDurationField();
        this.divisor = 100;
    }
}
