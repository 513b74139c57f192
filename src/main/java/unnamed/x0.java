/*
 * Base for values that carry milliseconds and a chronology. Instances order by getMillis alone.
 * They are equal when both the millis and the chronology match, hash from both, and print through
 * ew3.E.a.
 */
package unnamed;

import org.joda.convert.ToString;

public abstract class x0 implements pa7 {
    public x0() {
    }

    @Override
    public final int compareTo(Object object) {
        pa7 timedInstant = (pa7) object;
        if (this != timedInstant) {
            long instant = timedInstant.getMillis();
            long instant2 = this.getMillis();
            if (instant2 != instant) {
                // Only the millis decide order, so values with the same millis but different
                // chronologies compare as 0 while equals returns false.
                return instant2 < instant ? -1 : 1;
            }
            return 0;
        }
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof pa7) {
            pa7 other = (pa7) object;
            if (this.getMillis() != other.getMillis()) {
                return false;
            }
            vy0 chronology = this.getChronology();
            vy0 otherChronology = other.getChronology();
            return chronology == otherChronology || (chronology != null && otherChronology != null && chronology.equals(otherChronology));
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        long instant = this.getMillis();
        // Folds the 64-bit millis into 32 bits by XOR of its high and low halves, then adds the
        // chronology's hash.
        return this.getChronology().hashCode() + ((int) (instant ^ instant >>> 32));
    }

    @Override
    @ToString
    public String toString() {
        return ew3.E.a(this);
    }

    public x0(int i) {
    }
}
