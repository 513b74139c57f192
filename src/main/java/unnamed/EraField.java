/*
 * Derives the era from the chronology's year and changes the era by negating that year. Locale
 * text comes from DateSymbols, which supplies the era names, their longest length and a parse map.
 */
package unnamed;

import java.util.Locale;

/**
 * A field for the era with two values: 0 for instants whose year is zero or
 * less, and 1 for all later instants.
 */
public final class EraField extends BaseDateTimeField {

    public final BasicChronology chronology;

    public EraField(BasicChronology chronology) {
        super(DateTimeFieldType.ERA);
        this.chronology = chronology;
    }

    @Override
    public final int get(final long instant) {
        return (chronology.getYear(instant) <= 0 ? 0 : 1);
    }

    @Override
    public final String getAsText(final int value, final Locale locale) {
        // The value indexes the locale's eras array directly, so a value outside that array
        // throws.
        return DateSymbols.getInstance(locale).eras[value];
    }

    @Override
    public final ElapsedTime getDurationField() {
        return UnsupportedDurationField.getInstance(DurationFieldType.ERAS);
    }

    @Override
    public final int getMaximumTextLength(final Locale locale) {
        return DateSymbols.getInstance(locale).maxEraLength;
    }

    @Override
    public final int getMaximumValue() {
        return 1;
    }

    @Override
    public final int getMinimumValue() {
        return 0;
    }

    @Override
    public final ElapsedTime getRangeDurationField() {
        return null;
    }

    /**
     * Returns false.
     */
    @Override
    public final boolean isLenient() {
        return false;
    }

    @Override
    public final long roundFloor(final long instant) {
        // For era 1 the floor is the start of year 1, found by setting year 1 on instant 0. Era 0
        // has no lower bound, so the result is Long.MIN_VALUE.
        return (get(instant) == 1 ? chronology.setYear(1, 0) : Long.MIN_VALUE);
    }

    @Override
    public final long set(final int eraValue, final long instant) {
        Validation.verifyValueBounds(this, eraValue, 0, 1);
        if (get(instant) != eraValue) {
            // Switching era mirrors the year across zero; for example, year 2020 set to era 0
            // becomes year -2020.
            return chronology.setYear(-chronology.getYear(instant), instant);
        }
        return instant;
    }

    @Override
    public final long set(final long instant, final String eraText, final Locale locale) {
        // Unknown text throws ParseException. A match is unboxed and goes through the
        // bounds-checked set.
        Integer match = DateSymbols.getInstance(locale).eraParseMap.get(eraText);
        if (match == null) {
            throw new ParseException(DateTimeFieldType.ERA, eraText);
        }
        return set(match, instant);
    }
}
