/*
 * Month arithmetic for BasicChronology using fixed month-length tables, one for common and one for
 * leap years, plus each month's start offset in milliseconds. getMonthOffset and getDaysInMonth
 * take a 1-based month and pick the table by isLeapYear. getDayOfYear returns the month, 1 to 12,
 * that contains an instant, comparing its offset from the year start against fixed thresholds.
 * setYear moves an instant to another year, keeping its day of year and time of day and adjusting
 * around 29 February.
 */
package unnamed;

public abstract class MonthLengthChronology extends BasicChronology {
    public static final int[] daysPerMonth = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    public static final int[] daysPerMonthLeap = new int[]{31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    public static final long[] leapMonthStartMillis = new long[12];
    /**
     * Index 0 stays at the default 0, the start of January.
     */
    public static final long[] monthStartMillis = new long[12];

    static {
        long sum = 0;
        long leapSum = 0;
        // Runs 11 times to fill indices 1 to 11 from running sums; December's length is never
        // added. The cast to long comes before the multiply, since 31 × 86400000 already exceeds
        // the int range. Example: index 1 is 2678400000 (31 days); index 2 is 5097600000 (59
        // days), or 5184000000 (60 days) in the leap table.
        for (int month = 0; month < 11; month++) {
            sum += ((long) daysPerMonth[month]) * 86400000;
            monthStartMillis[month + 1] = sum;
            leapSum += ((long) daysPerMonthLeap[month]) * 86400000;
            leapMonthStartMillis[month + 1] = leapSum;
        }
    }

    public MonthLengthChronology(Chronology base) {
        super(base);
    }

    @Override
    public final long getMonthOffset(int year, int month) {
        // month is 1-based, so March reads index 2; a month outside 1 to 12 throws
        // ArrayIndexOutOfBoundsException.
        if (isLeapYear(year)) {
            return leapMonthStartMillis[month - 1];
        }
        return monthStartMillis[month - 1];
    }

    @Override
    public final boolean isLenient(long instant) {
        // True only when dayField reads 29 and leapYearField marks the instant's year as leap.
        return this.dayField.get(instant) == 29 && this.leapYearField.isLeap(instant);
    }

    @Override
    public final int getDaysInMonth(int year, int month) {
        if (isLeapYear(year)) {
            return daysPerMonthLeap[month - 1];
        }
        return daysPerMonth[month - 1];
    }

    @Override
    public final int getDayOfYear(int year, long instant) {
        // offset from the year start in units of 1024 ms
        int offset = (int) ((instant - getYearStart(year)) >> 10);
        // Thresholds are month ends in 1024 ms units, searched as a binary tree; a day is exactly
        // 84375 units, so the truncating shift never crosses a boundary. Example: 2615625 is 31
        // days, the end of January; the second threshold is 5062500 (60 days) in leap years and
        // 4978125 (59 days) otherwise. Day 45 of a common year, 3796875, lands in month 2.
        if (isLeapYear(year)) {
            if (offset < 15356250) {
                if (offset < 7678125) {
                    if (offset < 2615625) {
                        return 1;
                    }
                    if (offset < 5062500) {
                        return 2;
                    }
                    return 3;
                } else if (offset < 10209375) {
                    return 4;
                } else {
                    if (offset < 12825000) {
                        return 5;
                    }
                    return 6;
                }
            } else if (offset < 23118750) {
                if (offset < 17971875) {
                    return 7;
                }
                if (offset < 20587500) {
                    return 8;
                }
                return 9;
            } else if (offset < 25734375) {
                return 10;
            } else {
                if (offset < 28265625) {
                    return 11;
                }
                return 12;
            }
        } else if (offset < 15271875) {
            if (offset < 7593750) {
                if (offset < 2615625) {
                    return 1;
                }
                if (offset < 4978125) {
                    return 2;
                }
                return 3;
            } else if (offset < 10125000) {
                return 4;
            } else {
                if (offset < 12740625) {
                    return 5;
                }
                return 6;
            }
        } else if (offset < 23034375) {
            if (offset < 17887500) {
                return 7;
            }
            if (offset < 20503125) {
                return 8;
            }
            return 9;
        } else if (offset < 25650000) {
            return 10;
        } else {
            if (offset < 28181250) {
                return 11;
            }
            return 12;
        }
    }

    @Override
    public final int getMonth(int year, long instant) {
        if (year > 28 || year < 1) {
            int actualYear = getYear(instant);
            return getDaysInMonth(actualYear, getDayOfYear(actualYear, instant));
        }
        return 28;
    }

    @Override
    public final long setYear(int year, long instant) {
        int oldYear = getYear(instant);
        // Whole days since the old year's start, zero-based; i makes it 1-based.
        int dayOfYear = (int) ((instant - getYearStart(oldYear)) / 86400000);
        int i = dayOfYear + 1;
        int millisOfDay = BasicChronology.millisOfDay(instant);
        // Only days after the 59th shift: leaving a leap year drops a day and entering one adds a
        // day, so a date from 1 March on keeps its month and day. Example: common-year day 60 (1
        // March) becomes day 61 in a leap year, and leap-year day 60 (29 February) becomes day 59
        // (28 February).
        if (i > 59) {
            if (isLeapYear(oldYear)) {
                if (!isLeapYear(year)) {
                    i--;
                }
            } else if (isLeapYear(year)) {
                dayOfYear = i + 1;
                return getDateMillis(year, 1, dayOfYear) + ((long) millisOfDay);
            }
        }
        dayOfYear = i;
        // The day of year goes to getDateMillis as the day of month 1, and the original time of
        // day is added back.
        return getDateMillis(year, 1, dayOfYear) + ((long) millisOfDay);
    }
}
