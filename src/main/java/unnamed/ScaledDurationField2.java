/*
 * A precise duration field whose unit is a fixed number of milliseconds. Adding multiplies the
 * amount by unitMillis and combines the product with the instant through Validation.addExact.
 * Equality and hashing use only the field type and unitMillis.
 */
package unnamed;

public final class ScaledDurationField2 extends BaseDurationField {
    public final long unitMillis;

    public ScaledDurationField2(final DurationFieldType.Standard type, final long unitMillis) {
        super(type);
        this.unitMillis = unitMillis;
    }

    @Override
    public final long add(final int value, final long instant) {
        // The int is widened and multiplied as a long. For example, 3 units of 1000 ms add 3000 to
        // the instant.
        return Validation.addExact(instant, value * this.unitMillis);
    }

    @Override
    public final long addLong(final long instant, long value) {
        final long unitMillis = this.unitMillis;
        // With a unit of 1 ms, value is already in milliseconds and is passed through unchanged.
        if (unitMillis != 1L) {
            // A value of 1 simply becomes unitMillis, which avoids the multiply and its check.
            if (value == 1L) {
                value = unitMillis;
            }
            else {
                long product = 0L;
                // A zero on either side leaves the product at 0 without multiplying.
                if (value != 0L && unitMillis != 0L) {
                    product = value * unitMillis;
                    // The division round-trip catches most overflows; for example, 2 * 5 = 10 and
                    // 10 / 5 = 2 passes. For Long.MIN_VALUE * -1, the product wraps back to
                    // Long.MIN_VALUE and dividing gives value again, so that case is tested
                    // explicitly.
                    if (product / unitMillis != value || (value == Long.MIN_VALUE && unitMillis == -1L) || (unitMillis == Long.MIN_VALUE && value == -1L)) {
                        throw new ArithmeticException("Multiplication overflows a long: " + value + " * " + unitMillis);
                    }
                }
                value = product;
            }
        }
        return Validation.addExact(instant, value);
    }

    @Override
    public final long getUnitMillis() {
        return this.unitMillis;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ScaledDurationField2) {
            final ScaledDurationField2 scaledDurationField2 = (ScaledDurationField2)o;
            if (this.type == scaledDurationField2.type && this.unitMillis == scaledDurationField2.unitMillis) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every unit has the same fixed length, unitMillis.
     */
    @Override
    public final boolean isPrecise() {
        return true;
    }

    @Override
    public final int hashCode() {
        final long unitMillis = this.unitMillis;
        // XOR folds the high and low 32 bits of unitMillis into one int, and the type's hash is
        // added. Both fields match those compared in equals.
        return (int)(unitMillis ^ unitMillis >>> 32) + this.type.hashCode();
    }
}
