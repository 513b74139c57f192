/*
 * Base of a calendar system that counts milliseconds from 1970-01-01T00:00:00Z. Subclasses supply
 * year starts, month offsets, leap years and day-of-year lookups, and this class derives years,
 * months, days, weeks and week-years from them. applyOverrides fills an Overrides object with
 * shared static time fields plus date fields built for this instance. Year starts are cached in a
 * 1024-slot array keyed by the low bits of the year. Week rules use minDaysInFirstWeek, which is
 * fixed at 4, and equality depends on the class, that value and the zone.
 */
package unnamed;

import java.util.Locale;

public abstract class BasicChronology extends TypographyStyle {

    /**
     * Fixed-length duration fields, each scaled by its length in milliseconds, from 1000 per
     * second up to 604800000 per week.
     */
    public static final MillisDurationField millisField = MillisDurationField.INSTANCE;

    public static final ScaledDurationField2 secondsField = new ScaledDurationField2(DurationFieldType.SECONDS,
            1000L);

    public static final ScaledDurationField2 minutesField = new ScaledDurationField2(DurationFieldType.MINUTES,
            60000L);

    public static final ScaledDurationField2 hoursField = new ScaledDurationField2(DurationFieldType.HOURS,
            3600000L);

    public static final ScaledDurationField2 halfDaysField = new ScaledDurationField2(DurationFieldType.HALF_DAYS,
            43200000L);

    public static final ScaledDurationField2 daysField = new ScaledDurationField2(DurationFieldType.DAYS,
            86400000L);

    public static final ScaledDurationField2 weeksField = new ScaledDurationField2(DurationFieldType.WEEKS,
            604800000L);

    /**
     * Each modulo field pairs a unit duration with the span its value wraps within, for example
     * seconds within minutes. These static fields are shared by every instance.
     */
    public static final ModuloDateTimeField millisOfSecondField = new ModuloDateTimeField(
            DateTimeFieldType.MILLIS_OF_SECOND, millisField, secondsField);

    public static final ModuloDateTimeField dayOfMonthField = new ModuloDateTimeField(
            DateTimeFieldType.MILLIS_OF_DAY, millisField, daysField);

    public static final ModuloDateTimeField secondOfMinuteField = new ModuloDateTimeField(
            DateTimeFieldType.SECOND_OF_MINUTE, secondsField, minutesField);

    public static final ModuloDateTimeField secondOfDayField = new ModuloDateTimeField(
            DateTimeFieldType.SECOND_OF_DAY, secondsField, daysField);

    public static final ModuloDateTimeField minuteOfHourField = new ModuloDateTimeField(
            DateTimeFieldType.MINUTE_OF_HOUR, minutesField, hoursField);

    public static final ModuloDateTimeField minuteOfDayField = new ModuloDateTimeField(
            DateTimeFieldType.MINUTE_OF_DAY, minutesField, daysField);

    public static final ModuloDateTimeField hourOfDayField = new ModuloDateTimeField(DateTimeFieldType.HOUR_OF_DAY,
            hoursField, daysField);

    public static final ModuloDateTimeField hourOfHalfDayField = new ModuloDateTimeField(
            DateTimeFieldType.HOUR_OF_HALF_DAY, hoursField, halfDaysField);

    /**
     * These derived fields wrap the two hour fields under the clock-hour field types.
     */
    public static final WrappedDurationField hourOfDayDerivedField = new WrappedDurationField(
            hourOfDayField, DateTimeFieldType.CLOCK_HOUR_OF_DAY);

    public static final WrappedDurationField hourOfHalfDayDerivedField =
            new WrappedDurationField(hourOfHalfDayField, DateTimeFieldType.CLOCK_HOUR_OF_HALF_DAY);

    public static final LocalizedTextField dayOfWeekTextField = new LocalizedTextField(
            DateTimeFieldType.HALF_DAY_OF_DAY, halfDaysField, daysField);

    /**
     * Cache of year starts indexed by year & 1023. Each slot holds a single year, so years 1970
     * and 2994 both map to slot 946 and replace each other. It is transient, so it is not
     * serialized.
     */
    public final transient YearInfo[] yearInfoCache = new YearInfo[1024];

    public final int minDaysInFirstWeek;

    public BasicChronology(CalendarSystem param) {
        super(param, null);
        // The only place this value is set. getFirstWeekStart, equals, hashCode and toString all
        // read it.
        minDaysInFirstWeek = 4;
    }

    /**
     * Returns 1 to 7, and day 0 (the epoch) gives 4. Negative millis are floored to whole days
     * first, so -1 is day -1 and yields 1 + (2 % 7) = 3. Java's % keeps the sign, so days below -3
     * use the second formula: day -4 gives 7 + 0 = 7 and day -5 gives 7 + (-1) = 6.
     */
    public static int dayOfWeekFromMillis(long millis) {
        long daysSinceEpoch;
        if (millis >= 0L) {
            daysSinceEpoch = millis / 86400000L;
        } else {
            daysSinceEpoch = (millis - 86399999L) / 86400000L;
            if (daysSinceEpoch < -3) {
                return 7 + (int) ((daysSinceEpoch + 4) % 7);
            }
        }
        return 1 + (int) ((daysSinceEpoch + 3) % 7);
    }

    /**
     * Millisecond within the day, from 0 to 86399999. For negative input, -1 gives 86399999 + 0 =
     * 86399999, and -86400000 gives 86399999 - 86399999 = 0.
     */
    public static int millisOfDay(long millis) {
        if (millis >= 0L) {
            return (int) (millis % 86400000L);
        }
        return 86399999
                + (int) ((millis + 1) % 86400000L);
    }

    /**
     * Order matters here. Later fields read earlier ones back from overrides (days, weeks,
     * centuryDuration, weekYearField), and the closing duration fields are read from fields
     * assigned just before them.
     */
    @Override
    public void applyOverrides(Overrides overrides) {
        overrides.base = millisField;
        overrides.seconds = secondsField;
        overrides.minutes = minutesField;
        overrides.hours = hoursField;
        overrides.halfDays = halfDaysField;
        overrides.days = daysField;
        overrides.weeks = weeksField;
        overrides.millisOfSecond = millisOfSecondField;
        overrides.dayOfMonth = dayOfMonthField;
        overrides.secondOfMinute = secondOfMinuteField;
        overrides.secondOfDay = secondOfDayField;
        overrides.minuteOfHour = minuteOfHourField;
        overrides.minuteOfDay = minuteOfDayField;
        overrides.hourOfDay = hourOfDayField;
        overrides.hourOfHalfDay = hourOfHalfDayField;
        overrides.hourOfDayDerived = hourOfDayDerivedField;
        overrides.hourOfHalfDayDerived = hourOfHalfDayDerivedField;
        overrides.dayOfWeekText = dayOfWeekTextField;

        // The year field feeds the century field. That field is offset by 99 and wrapped into
        // centuryDateTimeField, whose duration becomes centuryDuration.
        YearField yearField = new YearField(this);
        overrides.yearField = yearField;
        CenturyField centuryField = new CenturyField(yearField, this);
        overrides.centuryField = centuryField;
        CenturyDateTimeField centuryDateTimeField = new CenturyDateTimeField(new OffsetField(
                centuryField, centuryField.type, 99));
        overrides.centuryDateTimeField = centuryDateTimeField;
        overrides.centuryDuration = centuryDateTimeField.durationField;
        // weekyearField divides centuryDateTimeField by its wrapped field's duration, then offsets
        // the result by 1 under the YEAR_OF_CENTURY type.
        overrides.weekyearField = new OffsetField(new DividedDateTimeField(centuryDateTimeField,
                centuryDateTimeField.wrappedField.getDurationField(), centuryDateTimeField.type),
                DateTimeFieldType.YEAR_OF_CENTURY, 1);

        overrides.eraField = new EraField(this);
        overrides.dayOfWeekField = new DayOfWeekField(this, overrides.days);
        overrides.monthOfYearField = new MonthOfYearField(this, overrides.days);
        overrides.dayOfYearField = new DayOfYearField(this, overrides.days);
        overrides.yearOfEraField = new YearOfEraField(this);
        overrides.weekYearField = new WeekYearField(this);
        overrides.weekField = new WeekField(this, overrides.weeks);
        // Must come after weekYearField and centuryDuration are assigned, since it reads both.
        overrides.weekOfWeekyearField = new OffsetField(new DividedDateTimeField(overrides.weekYearField,
                overrides.centuryDuration), DateTimeFieldType.WEEK_YEAR_OF_CENTURY, 1);

        // These durations are taken from the fields assigned above, so these lines must stay after
        // them.
        overrides.yearDurationField = overrides.yearField.getDurationField();
        overrides.yearOfEraDuration = overrides.yearOfEraField.getDurationField();
        overrides.weekYearDuration = overrides.weekYearField.getDurationField();
    }

    public final int getDayOfMonth(long millis, int year, int month) {
        long yearStart = getYearStart(year);
        // Whole days since the month's first millisecond, plus 1. millis must lie at or after that
        // month's start for the result to be 1 or more.
        return (int) ((millis - (yearStart + getMonthOffset(year, month))) / 86400000L) + 1;
    }

    public int getMonth(int year, long millis) {
        // The month comes from millis alone: the year argument is replaced by getYear(millis)
        // before the day-of-year lookup.
        year = getYear(millis);
        return getMonthForDayOfYear(year, getDayOfYear(year, millis));
    }

    public abstract long setYear(int year, long millis);

    /**
     * Gets the year for the given millis.
     *
     * @param millis the millis from 1970-01-01T00:00:00Z
     * @return the year
     */
    public final int getYear(long millis) {
        // Estimates from half the millis: for millis 0, 31083597720000 / 15778476000 gives exactly
        // 1970. Division truncates toward zero, so a negative sum switches to an offset smaller by
        // 15778475999, one less than the divisor. That makes the quotient round down.
        long halfMillis = millis >> 1;
        // Estimates the year from half the millis, rounding down for negative estimates.
        long i2 = 31083597720000L + halfMillis;
        int year = (int) ((i2 < 0L ? 31067819244001L + halfMillis : i2) / 15778476000L);

        long yearStart = getYearStart(year);
        long diff = millis - yearStart;

        // The estimate is then corrected by one year at most. Before the estimated year's start
        // means the previous year. At least 31536000000 ms past the start may mean the next year,
        // so the estimated year's own length (31622400000 if leap) is added and compared with
        // millis.
        if (diff < 0) {
            year--;
        } else if (diff >= 31536000000L) {
            // One year may need to be added to fix a boundary case.
            yearStart += (isLeapYear(year) ? 31622400000L : 31536000000L);
            if (yearStart <= millis) {
                year++;
            }
        }

        return year;
    }

    /**
     * @param year the year to use
     * @return millis at start of year
     */
    public final long getYearStart(int year) {
        // First check cache.
        int index = year & 1023;
        YearInfo info = yearInfoCache[index];
        if (info == null || info.year != year) {
            info = new YearInfo(year, computeYearStart(year));
            yearInfoCache[index] = info;
        }
        return info.startMillis;
    }

    public final long getDateMillis(int year, int month, int dayOfMonth) {
        long yearStart = getYearStart(year);
        // Day 1 adds nothing, so the first of a month starts exactly at year start plus month
        // offset. The L suffix keeps the product in long arithmetic.
        return (dayOfMonth - 1) * 86400000L + (getMonthOffset(year, month) + yearStart);
    }

    public abstract long computeYearStart(int year);

    public abstract long getMonthOffset(int year, int month);

    public abstract boolean isLeapYear(int year);

    public abstract int getMonthForDayOfYear(int year, int dayOfYear);

    public abstract int getDayOfYear(int year, long millis);

    /**
     * Returns the number of weeks in a year.
     */
    public final int getWeeksInYear(int year) {
        // Counts whole weeks between this year's first-week start and the next year's.
        long firstWeekMillis1 = getFirstWeekStart(year);
        long firstWeekMillis2 = getFirstWeekStart(year + 1);
        return (int) ((firstWeekMillis2 - firstWeekMillis1) / 604800000L);
    }

    /**
     * Returns the year based on week number.
     */
    public final int getWeekYear(long millis) {
        int year = getYear(millis);
        int firstWeekYear = getWeekOfWeekyear(year, millis);

        // Week 1 can start in late December, so one week later gives the next calendar year. Week
        // 52 or 53 can reach into early January, so two weeks earlier gives the previous year.
        // Every other week keeps the calendar year.
        if (firstWeekYear == 1) {
            return getYear(millis + 604800000L);
        } else if (firstWeekYear > 51) {
            return getYear(millis - 1209600000L);
        }

        return year;
    }

    public final int getWeekOfWeekyear(int year, long millis) {
        long firstWeekStart = getFirstWeekStart(year);
        // Before this year's first week, millis belong to the last week of the previous week-year.
        // At or after next year's first week they are week 1. Otherwise the result is whole weeks
        // since the first week start, plus 1.
        if (millis < firstWeekStart) {
            return getWeeksInYear(year - 1);
        }
        long nextFirstWeekStart = getFirstWeekStart(year + 1);
        if (millis >= nextFirstWeekStart) {
            return 1;
        }
        return (int) ((millis - firstWeekStart) / 604800000L) + 1;
    }

    /**
     * Gets the first week start date in millis for the given year.
     *
     * @param year to calculate first week millis for
     * @return millis from 1970-01-01T00:00:00Z for start of first week
     */
    public final long getFirstWeekStart(int year) {
        long jan1millis = getYearStart(year);
        int jan1dayOfWeek = dayOfWeekFromMillis(jan1millis);

        // With minDaysInFirstWeek 4 the threshold is 8 - 4 = 4. A January 1 with day value 5 moves
        // the start 8 - 5 = 3 days later, while a value of 2 moves it 1 day earlier, to day 1 of
        // that week.
        if (jan1dayOfWeek > (8 - minDaysInFirstWeek)) {
            // First week is end of previous year because it doesn't have enough
            // days.
            return jan1millis + (86400000L * (8 - (long) jan1dayOfWeek));
        } else {
            // First week is start of this year because it has enough days.
            return jan1millis - (86400000L * (jan1dayOfWeek - 1L));
        }
    }

    public boolean isLenient(long instant) {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BasicChronology chrono = (BasicChronology) obj;
        // Equal means the same class, the same minDaysInFirstWeek and equal zones; the year cache
        // plays no part. hashCode combines the same three parts.
        return (minDaysInFirstWeek == chrono.minDaysInFirstWeek && getZone().equals(chrono.getZone()));
    }

    @Override
    public final int hashCode() {
        return getClass().getName().hashCode() * 11 + getZone().hashCode() + minDaysInFirstWeek;
    }

    /**
     * Gets the zone of this chronology.
     *
     * @return the zone of the base, or UTC when there is no base
     */
    @Override
    public final ZoneInfo getZone() {
        // base is read once into a local; with no base, the zone is UTC.
        BaseCalendarSystem base = this.base;
        if (base != null) {
            return base.getZone();
        }
        return ZoneInfo.UTC;
    }

    /**
     * Returns a debugging String.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(60);

        String name = getClass().getName();
        int index = name.lastIndexOf('.');
        if (index >= 0) {
            name = name.substring(index + 1);
        }
        sb.append(name);
        sb.append('[');

        ZoneInfo zone = getZone();
        if (zone != null) {
            sb.append(zone.id);
        }

        // The week setting is written only when it differs from 4. With the constructor's value,
        // the output is just the simple class name and the zone id in brackets.
        if (minDaysInFirstWeek != 4) {
            sb.append(",mdfw=");
            sb.append(minDaysInFirstWeek);
        }
        sb.append(']');

        return sb.toString();
    }

    /**
     * A year containing precalculated start millis.
     */
    public static final class YearInfo {
        public final int year;
        public final long startMillis;

        public YearInfo(int year, long startMillis) {
            this.year = year;
            this.startMillis = startMillis;
        }
    }

    /**
     * A field whose values are shown and parsed as localized text.
     */
    public static final class LocalizedTextField extends ModuloDateTimeField {
        public LocalizedTextField(DateTimeFieldType.StandardType type, ElapsedTime millisField, ElapsedTime durationField) {
            super(type, millisField, durationField);
        }

        /**
         * Returns the field text for a given value.
         * @param value the field value
         * @param locale the locale to use for selecting a text symbol
         * @return field text
         */
        @Override
        public final String getAsText(int value, Locale locale) {
            // value indexes amPmStrings directly, so it must be a valid index into that array.
            return DateSymbols.getInstance(locale).amPmStrings[value];
        }

        /**
         * Returns the maximum number of characters the field text can be made up of.
         * @param locale locale to use for selecting a text symbol
         * @return maximum text length
         */
        @Override
        public final int getMaximumTextLength(Locale locale) {
            return DateSymbols.getInstance(locale).maxAmPmLength;
        }

        /**
         * Sets the field from its text.
         * @param millis the millisecond value to set the field in
         * @param text value to parse
         * @param locale the locale to use for selecting a text symbol
         * @return the updated millisecond value
         */
        @Override
        public final long setText(long millis, String text, Locale locale) {
            String[] values = DateSymbols.getInstance(locale).amPmStrings;
            // Searches from the last entry back, ignoring case, and sets the index it finds as the
            // field value. If nothing matches, it throws ParseException for HALF_DAY_OF_DAY.
            for (int i = values.length; --i >= 0;) {
                if (values[i].equalsIgnoreCase(text)) {
                    return setValue(i, millis);
                }
            }

            throw new ParseException(DateTimeFieldType.HALF_DAY_OF_DAY, text);
        }
    }
}
