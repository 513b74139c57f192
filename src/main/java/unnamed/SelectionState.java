/*
 * Models selection states as singleton subclasses of an abstract base. One subclass covers content
 * still being displayed, and the other covers having no selectable lines.
 */
package unnamed;

public abstract class SelectionState {

    public static final class StillDisplayed extends SelectionState {
        /**
         * Callers should use INSTANCE. Even so, equals accepts any instance of this class, so
         * extra instances still compare equal.
         */
        public static final StillDisplayed INSTANCE = new StillDisplayed();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StillDisplayed)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash keeps hashCode consistent with equals, which treats every instance of
            // this class as equal.
            return -188713457;
        }

        @Override
        public final String toString() {
            return "IsStillBeingDisplayed";
        }
    }

    public static final class NoSelectable extends SelectionState {
        public static final NoSelectable INSTANCE = new NoSelectable();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NoSelectable)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant hash for the same reason: all NoSelectable instances are equal.
            return -363864905;
        }

        @Override
        public final String toString() {
            return "NoSelectableLines";
        }
    }
}
