/*
 * Models error states as two stateless singleton subclasses, connection and generic, each with
 * type-only equality, a fixed hash and its simple name as text.
 */
package unnamed;

public abstract class ErrorState {

    public static final class ConnectionError extends ErrorState {
        public static final ConnectionError INSTANCE = new ConnectionError();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any ConnectionError equals any other because the class has no state; the public
            // constructor can make extra instances, and equals still treats them all as equal.
            return !(other instanceof ConnectionError) ? false : true;
        }

        @Override
        public final int hashCode() {
            // A constant hash fits the type-only equality, since all equal instances must share
            // it.
            return -509335763;
        }

        @Override
        public final String toString() {
            return "ConnectionError";
        }

        public ConnectionError() {
        }
    }

    public static final class GenericError extends ErrorState {
        public static final GenericError INSTANCE = new GenericError();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Same type-only equality as ConnectionError, so separately built instances compare
            // equal.
            return !(other instanceof GenericError) ? false : true;
        }

        @Override
        public final int hashCode() {
            return -1371246610;
        }

        @Override
        public final String toString() {
            return "GenericError";
        }

        public GenericError() {
        }
    }
}
