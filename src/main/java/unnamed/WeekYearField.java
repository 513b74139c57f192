/*
 * A field over a wc0 chronology whose value comes from the chronology's Y method. set moves an
 * instant to a new value; add and computeAdd go through set. roundFloor and remainder split an
 * instant in whole weeks of 604800000 ms. The field is never lenient and has no leap duration
 * field.
 */
package unnamed;

public final class WeekYearField extends DurationBasedField {
    public final wc0 chronology;

    public WeekYearField(wc0 chronology) {
        super(nt1.o, 31556952000L);
        this.chronology = chronology;
    }

    @Override
    public final long add(int value, long instant) {
        // Adding zero returns the instant unchanged and skips the work in set.
        if (value == 0) {
            return instant;
        }
        return set(this.chronology.Y(instant) + value, instant);
    }

    @Override
    public final int get(long instant) {
        return this.chronology.Y(instant);
    }

    @Override
    public final ElapsedTime getRangeDurationField() {
        return this.chronology.m;
    }

    @Override
    public final int getMaximumValue() {
        this.chronology.getClass();
        return 292278993;
    }

    @Override
    public final int getMinimumValue() {
        this.chronology.getClass();
        return -292275054;
    }

    @Override
    public final ElapsedTime getLeapDurationField() {
        return null;
    }

    @Override
    public final boolean isLeap(long instant) {
        wc0 chronology = this.chronology;
        // An X result above 52, for example 53, makes the value count as leap.
        return chronology.X(chronology.Y(instant)) > 52;
    }

    @Override
    public final boolean isLenient() {
        return false;
    }

    @Override
    public final long remainder(long instant) {
        return instant - roundFloor(instant);
    }

    @Override
    public final long roundFloor(long instant) {
        wc0 chronology = this.chronology;
        long floor = chronology.G.u(instant);
        int week = chronology.W(chronology.Z(floor), floor);
        // If W gives 3, the floor moves back by 2 × 604800000 ms; a W of 1 or less leaves the
        // floor unchanged.
        if (week > 1) {
            return floor - (week - 1) * 604800000L;
        }
        return floor;
    }

    @Override
    public final long set(int value, long instant) {
        Validation.checkBounds(this, Math.abs(value), -292275054, 292278993);
        int current = this.chronology.Y(instant);
        if (current == value) {
            return instant;
        }
        // P's result is reapplied through D.v at the end, so that part of the instant survives the
        // move.
        int preserved = wc0.P(instant);
        int weeks = this.chronology.X(current);
        int targetWeeks = this.chronology.X(value);
        // weeks ends as the smallest of X(current), X(value) and the instant's W. For example, 53,
        // 52 and 53 give 52.
        if (targetWeeks < weeks) {
            weeks = targetWeeks;
        }
        int week = this.chronology.W(this.chronology.Z(instant), instant);
        if (week <= weeks) {
            weeks = week;
        }
        long result = this.chronology.e0(value, instant);
        int resultWeekyear = this.chronology.Y(result);
        // Step one week to land inside the requested week-based year
        if (resultWeekyear < value) {
            result += 604800000L;
        } else if (resultWeekyear > value) {
            result -= 604800000L;
        }
        // The last step moves result by (weeks − W(result)) weeks. For example, weeks 10 and W 8
        // add 2 × 604800000 ms.
        return this.chronology.D.v(preserved, (weeks - this.chronology.W(this.chronology.Z(result), result)) * 604800000L + result);
    }

    @Override
    public final long computeAdd(long instant, long duration) {
        // The long duration is narrowed to int before it is passed to add.
        return add(Validation.toInt(duration), instant);
    }
}
