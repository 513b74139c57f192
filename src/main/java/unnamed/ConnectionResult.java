/*
 * Defines four nested outcome types, ConnectionError, FeatureDisabled, Success and
 * UnexpectedError, each a stateless subclass with one shared INSTANCE. None holds fields, so
 * equals decides by type alone. hashCode returns a fixed number per type, and toString returns the
 * type's simple name, so the values work as plain tags that can be compared, hashed or printed.
 */
package unnamed;

public abstract class ConnectionResult {

    public static final class ConnectionError extends ConnectionResult {

        public static final ConnectionError INSTANCE = new ConnectionError();

        @Override
        public final boolean equals(Object other) {
            // Identity returns true at once. Any other object counts as equal only if it is the
            // same subclass, so a second ConnectionError built beside INSTANCE still matches it.
            if (this != other) {
                return other instanceof ConnectionError;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant per type fits equals, because every equal pair shares the type and so
            // shares this number. The four constants differ, so the types also hash apart.
            return 1790076867;
        }

        @Override
        public final String toString() {
            return "ConnectionError";
        }
    }

    public static final class FeatureDisabled extends ConnectionResult {

        public static final FeatureDisabled INSTANCE = new FeatureDisabled();

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                return other instanceof FeatureDisabled;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1859005835;
        }

        @Override
        public final String toString() {
            return "FeatureDisabled";
        }
    }

    public static final class Success extends ConnectionResult {

        public static final Success INSTANCE = new Success();

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                return other instanceof Success;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -449203460;
        }

        @Override
        public final String toString() {
            return "Success";
        }
    }

    public static final class UnexpectedError extends ConnectionResult {

        public static final UnexpectedError INSTANCE = new UnexpectedError();

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                return other instanceof UnexpectedError;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1894733264;
        }

        @Override
        public final String toString() {
            return "UnexpectedError";
        }
    }
}
