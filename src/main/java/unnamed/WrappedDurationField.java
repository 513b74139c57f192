/*
 * Field that shifts a wrapped time field's range so that zero shows as one past the wrapped
 * maximum; every other operation passes straight through to the wrapped field.
 */
package unnamed;

public final class WrappedDurationField extends DecoratedField {
    public WrappedDurationField(TimeField field, TimeFieldType type) {
        super(field, type);
    }

    @Override
    public final long add(int i, long j) {
        return wrappedField.add(i, j);
    }

    @Override
    public final int get(long j) {
        int i = wrappedField.get(j);
        // A wrapped value of zero is reported as the maximum.
        return i == 0 ? getMaximumValue() : i;
    }

    @Override
    public final TimeDuration getDurationField() {
        return wrappedField.getDurationField();
    }

    @Override
    public final int getMaximumValue() {
        // For a wrapped field running 0 to 23 this reports 24, while the minimum is fixed at 1.
        return wrappedField.getMaximumValue() + 1;
    }

    @Override
    public final int getMinimumValue() {
        return 1;
    }

    @Override
    public final boolean isLeap(long j) {
        return wrappedField.isLeap(j);
    }

    @Override
    public final long roundCeiling(long j) {
        return wrappedField.roundCeiling(j);
    }

    @Override
    public final long roundFloor(long j) {
        return wrappedField.roundFloor(j);
    }

    @Override
    public final long set(int i, long j) {
        int maximumValue = getMaximumValue();
        // Values outside 1 to max are rejected before anything is written.
        FieldBounds.verifyValueBounds(this, i, 1, maximumValue);
        // The top value is stored as zero: with the 0 to 23 example, set(24) writes 0, and get
        // turns that 0 back into 24.
        if (i == maximumValue) {
            i = 0;
        }
        return wrappedField.set(i, j);
    }
}
