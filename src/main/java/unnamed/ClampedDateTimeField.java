/*
 * Date-time field that wraps another field and shows its value without a sign. get drops the sign,
 * the minimum is reported as zero, and set keeps whatever sign the stored value already has.
 * Adding and rounding go straight to the wrapped field. The shared INSTANCE wraps the chronology's
 * base field.
 */
package unnamed;

public final class ClampedDateTimeField extends WrappedDateTimeField {

    public static final ClampedDateTimeField INSTANCE =
            new ClampedDateTimeField(CalendarChronology.INSTANCE.baseField, CalendarFieldType.ABSOLUTE);

    public ClampedDateTimeField(CalendarField field, CalendarFieldType type) {
        super(field, type);
    }

    @Override
    public final long add(int i, long j) {
        return wrappedField.add(i, j);
    }

    // Reports the wrapped value without its sign.
    @Override
    public final int get(long j) {
        int b = wrappedField.get(j);
        // For example, a wrapped value of -7 reads as 7 and a value of 7 reads as 7.
        return b < 0 ? -b : b;
    }

    @Override
    public final int getMaximumValue() {
        return wrappedField.getMaximumValue();
    }

    @Override
    public final int getMinimumValue() {
        // Zero rather than the wrapped minimum, because get never reports a negative number.
        return 0;
    }

    @Override
    public final CalendarDuration getRangeDurationField() {
        return CalendarChronology.INSTANCE.rangeDurationField;
    }

    @Override
    public final long roundFloor(long j) {
        return wrappedField.roundFloor(j);
    }

    @Override
    public final long roundCeiling(long j) {
        return wrappedField.roundCeiling(j);
    }

    @Override
    public final long set(int i, long j) {
        CalendarField field = this.wrappedField;

        // Rejects any value outside 0 to the wrapped maximum before writing, so a negative input
        // never reaches the sign step below.
        Validation.verifyBounds(this, i, 0, field.getMaximumValue());

        // Keep the sign of the current wrapped value.
        return field.set(field.get(j) < 0 ? -i : i, j);
    }
}
