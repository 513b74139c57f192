/*
 * Presents a wrapped year-like field in centuries by dividing its values by 100 with floor
 * division. get, set, add and both rounding methods convert between century units and the wrapped
 * field's units, then delegate to the wrapped field. Minimum and maximum are derived once in the
 * constructor with the same floor rule, and set checks against them.
 */
package unnamed;

public final class CenturyDateTimeField extends BaseDateTimeField {
    /**
     * Null when the source field has no duration field; getDurationField then returns null.
     */
    public final ScaledDurationField durationField;
    public final int divisor;
    public final int minimumValue;
    public final int maximumValue;
    /**
     * May be null; getRangeDurationField falls back to the base class in that case.
     */
    public final ElapsedTime rangeDurationField;

    public CenturyDateTimeField(DateTimeFieldValue dateTimeFieldValue) {
        super(dateTimeFieldValue, DateTimeFieldType.CENTURY);
        int i;
        int i2;
        ElapsedTime range = dateTimeFieldValue.getRangeDurationField();
        ElapsedTime duration = dateTimeFieldValue.getDurationField();
        if (duration == null) {
            this.durationField = null;
        } else {
            this.durationField = new ScaledDurationField(duration, DurationFieldType.CENTURIES);
        }
        this.rangeDurationField = range;
        this.divisor = 100;
        int min = dateTimeFieldValue.getMinimumValue();
        // Floor division so negative values round towards the lower century
        if (min >= 0) {
            i = min / 100;
        } else {
            // Example: min -1 gives (0/100)-1 = -1, -100 gives (-99/100)-1 = -1, and -101 gives
            // (-100/100)-1 = -2; plain division would put -1 into century 0.
            i = ((min + 1) / 100) - 1;
        }
        int max = dateTimeFieldValue.getMaximumValue();
        if (max >= 0) {
            i2 = max / 100;
        } else {
            i2 = ((max + 1) / 100) - 1;
        }
        this.minimumValue = i;
        this.maximumValue = i2;
    }

    @Override
    public final int get(long j) {
        int b = wrappedField.get(j);
        int i = this.divisor;
        if (b >= 0) {
            return b / i;
        }
        // Same floor rule as the constructor: 1999 gives 19, while -1 gives (0/100)-1 = -1.
        return ((b + 1) / i) - 1;
    }

    @Override
    public final long roundFloor(long j) {
        // Century 19 becomes 1900 in the wrapped field before that field rounds down.
        DateTimeFieldValue dateTimeFieldValue = this.wrappedField;
        return dateTimeFieldValue.roundFloor(dateTimeFieldValue.set(get(j) * this.divisor, j));
    }

    @Override
    public final ElapsedTime getDurationField() {
        return this.durationField;
    }

    @Override
    public final int getMinimumValue() {
        return this.minimumValue;
    }

    @Override
    public final int getMaximumValue() {
        return this.maximumValue;
    }

    @Override
    public final ElapsedTime getRangeDurationField() {
        ElapsedTime elapsedTime = this.rangeDurationField;
        if (elapsedTime != null) {
            return elapsedTime;
        }
        return super.getRangeDurationField();
    }

    @Override
    public final long roundCeiling(long j) {
        // Moves the value back to the start of its century first, for example 1987 becomes 1900,
        // and then lets the wrapped field round up from there.
        int i = get(j) * this.divisor;
        DateTimeFieldValue dateTimeFieldValue = this.wrappedField;
        return dateTimeFieldValue.roundCeiling(dateTimeFieldValue.set(i, j));
    }

    @Override
    public final long add(int i, long j) {
        // No overflow check: adding 3 centuries adds 300 to the wrapped field.
        int i2 = i * this.divisor;
        return wrappedField.add(i2, j);
    }

    @Override
    public final long set(int i, long j) {
        int i2;
        // Rejects a century outside the range derived in the constructor before the wrapped value
        // is read.
        Validation.verifyValueBounds(this, i, this.minimumValue, this.maximumValue);
        DateTimeFieldValue dateTimeFieldValue = this.wrappedField;
        int b = dateTimeFieldValue.get(j);
        int i3 = this.divisor;
        if (b >= 0) {
            i2 = b % i3;
        } else {
            // Keeps the offset within the century in 0..99 for negative values: -1 gives 99 + (0 %
            // 100) = 99, and -150 gives 99 + (-149 % 100) = 50, which is -150 counted from -200.
            i2 = (i3 - 1) + ((b + 1) % i3);
        }
        // Example: setting century 20 on 1987 keeps the offset 87 and gives 20*100 + 87 = 2087.
        return dateTimeFieldValue.set((i * i3) + i2, j);
    }
}
