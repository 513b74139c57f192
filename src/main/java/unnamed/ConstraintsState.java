/*
 * Two-case result of a constraints check. Satisfied is one shared instance, while
 * ConstraintsNotMet carries an int reason and compares, hashes and prints by that reason alone, so
 * two not-met states with the same reason are equal.
 */
package unnamed;

public abstract class ConstraintsState {

    public static final class ConstraintsNotMet extends ConstraintsState {
        /**
         * Kept as a plain int code whose meaning is set by callers.
         */
        public final int reason;

        public ConstraintsNotMet(int i) {
            this.reason = i;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConstraintsNotMet)) {
                return false;
            }
            return this.reason == ((ConstraintsNotMet) obj).reason;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.reason);
        }

        @Override
        public final String toString() {
            return StringBuilderUtil.appendClosing(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
        }
    }

    public static final class Satisfied extends ConstraintsState {

        /**
         * Satisfied has no fields and no equals override, so callers compare against this single
         * instance.
         */
        public static final Satisfied INSTANCE = new Satisfied();
    }
}
