/*
 * Date-time field with a fixed unit length in milliseconds, paired with a duration field whose
 * plus and minus calls are routed back to the enclosing field's plus and computeAdd.
 */
package unnamed;

public abstract class DurationBasedField extends BaseDateTimeField {
    public final long unitMillis;
    public final DerivedDurationField durationField;

    public DurationBasedField(DateTimeFieldType.Standard type, long unitMillis) {
        super(type);
        this.unitMillis = unitMillis;
        // The duration field is an inner instance, so it reads this field's unitMillis and calls
        // its methods.
        this.durationField = new DerivedDurationField(type.unitType);
    }

    @Override
    public final ElapsedTime getField() {
        return this.durationField;
    }

    public abstract long computeAdd(long duration, long value);

    // Duration field that forwards its arithmetic to the enclosing field
    public final class DerivedDurationField extends DelegateDurationField {
        public DerivedDurationField(DurationFieldType type) {
            super(type);
        }

        @Override
        public final long plus(int instant, long value) {
            return DurationBasedField.this.plus(instant, value);
        }

        @Override
        public final long minus(long timestamp, long value) {
            return DurationBasedField.this.computeAdd(timestamp, value);
        }

        /**
         * Returns the unit length in milliseconds given to the constructor; a fixed-length unit is
         * never infinite.
         */
        @Override
        public final long getValue() {
            return DurationBasedField.this.unitMillis;
        }

        @Override
        public final boolean isInfinite() {
            return false;
        }
    }
}
