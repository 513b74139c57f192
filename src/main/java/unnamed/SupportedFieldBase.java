/*
 * Base field that wraps another DateTimeFieldValue. The constructor rejects a null or unsupported
 * field, and read-only status and both types are taken from the wrapped field.
 */
package unnamed;

public abstract class SupportedFieldBase extends BaseField {
    public final DateTimeFieldValue field;

    public SupportedFieldBase(DateTimeFieldValue iChronology, DateTimeFieldType iLeap) {
        // Java needs the super call first, so the checks run after BaseField is set up.
        super(iLeap);
        if (iChronology == null) {
            throw new IllegalArgumentException("The field must not be null");
        }
        if (!iChronology.isSupported()) {
            throw new IllegalArgumentException("The field must be supported");
        }
        this.field = iChronology;
    }

    @Override
    public final boolean isReadOnly() {
        return this.field.isReadOnly();
    }

    @Override
    public ElapsedTime getType() {
        return this.field.getType();
    }

    @Override
    public ElapsedTime getRawType() {
        return this.field.getRawType();
    }
}
