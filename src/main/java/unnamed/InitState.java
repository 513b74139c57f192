/*
 * Models initialization progress as subclasses: a shared NotInitialized singleton, plus
 * Initializing and Initialized states.
 */
package unnamed;

public abstract class InitState {

    public static final class NotInitialized extends InitState {
        public static final NotInitialized INSTANCE = new NotInitialized();

        /**
         * Equality is by type alone, so every NotInitialized object equals INSTANCE and any other
         * NotInitialized.
         */
        @Override public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof NotInitialized)) return false;
            return true;
        }
        @Override public final int hashCode() { return -289536912; }
        @Override public final String toString() { return "NotInitialized"; }
    }

    public static final class Initializing extends InitState {
    }

    public static final class Initialized extends InitState {
    }
}
