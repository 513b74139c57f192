/*
 * A fixed zone with zero offset: every offset query returns 0, and converting between local time
 * and UTC returns the instant unchanged.
 */
package unnamed;

public final class UtcZone extends ZoneInfo {
	public static final UtcZone UTC = new UtcZone("UTC");

	public UtcZone(String str) {
		super(str);
	}

	/**
	 * Every UtcZone equals every other UtcZone whatever name was passed in, and hashCode is the
	 * hash of "UTC" so that it agrees with this equality.
	 */
	@Override
	public final boolean equals(Object obj) {
		return obj instanceof UtcZone;
	}

	@Override
	public final String getNameKey(long instant) {
		return "UTC";
	}

	@Override
	public final int getOffset(long instant) {
		return 0;
	}

	@Override
	public final int getOffsetFromLocal(long instant) {
		return 0;
	}

	@Override
	public final int getStandardOffset(long instant) {
		return 0;
	}

	@Override
	public final int hashCode() {
		return "UTC".hashCode();
	}

	@Override
	public final boolean isFixed() {
		return true;
	}

	@Override
	public final long convertLocalToUTC(long instant) {
		return instant;
	}

	@Override
	public final long convertUTCToLocal(long instant) {
		return instant;
	}
}
