/*
 * Year field backed by a BasicChronology. Reading, flooring and leap checks ask the chronology for
 * the year of an instant. add and set move an instant to another year through setYear after a
 * range check.
 */
package unnamed;

public final class YearField extends DurationBasedField {

	public final BasicChronology chronology;

	public YearField(BasicChronology chronology) {
		super(DateTimeFieldType.j, 31556952000L);
		this.chronology = chronology;
	}

	@Override
	public final long add(int amount, long instant) {
		if (amount == 0) {
			return instant;
		}

		int year = this.chronology.getYear(instant);
		int newYear = year + amount;
		// Overflow test: year and amount share a sign but the sum's sign differs. For example,
		// 2000 plus Integer.MAX_VALUE wraps negative and throws ArithmeticException.
		if (((year ^ newYear) < 0) && (year ^ amount) >= 0) {
			throw new ArithmeticException(BooleanJsonWriter.format("The calculation caused an overflow: ", year, amount, " + "));
		}
		// set then applies Validation.checkRange with bounds -292275054 and 292278993 to the new
		// year.
		return this.set(newYear, instant);
	}

	@Override
	public final int get(long instant) {
		return this.chronology.getYear(instant);
	}

	@Override
	public final ElapsedTime getRangeDurationField() {
		return this.chronology.eras;
	}

	@Override
	public final int getMaximumValue() {
		BasicChronology chronolgy = this.chronology;
		chronolgy.getClass();
		return 292278993;
	}

	@Override
	public final int getMinimumValue() {
		BasicChronology chronology = this.chronology;
		chronology.getClass();
		return -292275054;
	}

	@Override
	public final ElapsedTime getLeapDurationField() {
		return null;
	}

	@Override
	public final boolean isLeap(long instant) {
		BasicChronology chronology = this.chronology;
		return chronology.isLeapYear(chronology.getYear(instant));
	}

	@Override
	public final boolean isLenient() {
		return false;
	}

	@Override
	public final long remainder(long instant) {
		// Milliseconds since the start of the instant's year, because roundFloor returns
		// getYearStart of that year.
		return instant - this.roundFloor(instant);
	}

	@Override
	public final long roundFloor(long instant) {
		BasicChronology chronology = this.chronology;
		return chronology.getYearStart(chronology.getYear(instant));
	}

	@Override
	public final long set(int value, long instant) {
		BasicChronology chronology = this.chronology;
		chronology.getClass();
		Validation.checkRange(this, value, -292275054, 292278993);
		return chronology.setYear(value, instant);
	}

	@Override
	public final long setChecked(int value, long instant) {
		BasicChronology chronology = this.chronology;
		chronology.getClass();
		// The accepted range is one year wider at each end than the range set uses.
		Validation.checkRange(this, value, -292275055, 292278994);
		return chronology.setYear(value, instant);
	}

	@Override
	public final long computeAdd(long instant, long value) {
		return this.add(Validation.safeToInt(value), instant);
	}
}
