/*
 * A timeline holding a start time in millis and a theme, which can be cloned. Its nested Cursor2
 * reads the chronology and start time from a linked timeline and keeps its own zone.
 */
package unnamed;

public final class Timeline3 extends TimelineBase implements Cloneable {

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Since the class implements Cloneable, super.clone() is not expected to throw; the
            // checked exception is turned into an InternalError.
            throw new InternalError("Clone error");
        }
    }

    public Timeline3(long millis, ThemeSpec theme) {
        super(millis, theme);
    }

    /**
     * Both fields start null; timeline must be set before getChronology or getStartTime, or they
     * throw NullPointerException.
     */
    public static final class Cursor2 extends TimelineProperty {
        public DateTimeFieldValue zone;
        public Timeline3 timeline;

        @Override
        public final ThemeSpec getChronology() {
            return timeline.theme;
        }

        @Override
        public final DateTimeFieldValue getZone() {
            return zone;
        }

        @Override
        public final long getStartTime() {
            return timeline.millis;
        }
    }
}
