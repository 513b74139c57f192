/*
 * Day-of-week field with values 1 to 7. It reads the day from millis through
 * BasicChronology.dayOfWeekFromMillis and converts values to and from the locale's weekday names
 * in DateSymbols.
 */
package unnamed;

import java.util.Locale;

public final class DayOfWeekField extends DurationBackedField {

    public final BasicChronology chronology;

    public DayOfWeekField(BasicChronology chronology, ElapsedTime days) {
        super(DateTimeFieldType.DAY_OF_WEEK, days);
        this.chronology = chronology;
    }

    @Override
    public final int get(long instant) {
        return BasicChronology.dayOfWeekFromMillis(instant);
    }

    @Override
    public final String getAsShortText(int dayOfWeek, Locale locale) {
        // dayOfWeek indexes the symbol arrays directly, so it must lie within their bounds.
        return DateSymbols.getInstance(locale).shortWeekdays[dayOfWeek];
    }

    @Override
    public final String getAsText(int dayOfWeek, Locale locale) {
        return DateSymbols.getInstance(locale).weekdays[dayOfWeek];
    }

    @Override
    public final int getMaximumTextLength(Locale locale) {
        return DateSymbols.getInstance(locale).maxWeekdayLength;
    }

    @Override
    public final int getMaximumValue() {
        return 7;
    }

    @Override
    public final int getMinimumValue() {
        return 1;
    }

    @Override
    public final ElapsedTime getRangeDurationField() {
        // The field's values repeat within the chronology's weeks duration.
        return chronology.weeks;
    }

    @Override
    public final int convertText(String text, Locale locale) {
        // Text is looked up in the locale's weekday parser map. Unknown text throws ParseException
        // rather than returning a default.
        Integer dayOfWeek = DateSymbols.getInstance(locale).weekdaysParser.get(text);
        if (dayOfWeek != null) {
            return dayOfWeek;
        }
        throw new ParseException(DateTimeFieldType.DAY_OF_WEEK, text);
    }
}
