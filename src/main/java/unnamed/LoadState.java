/*
 * An abstract base with two groups of state subclasses. The first group is Idle, Loading, Success
 * and Failure, where the last three carry a long value. The second group is the page-load states
 * Initial, Statuses, Failed and LoadedState. Loading, Success and Failure keep Object's identity
 * equals, so two instances with the same value are not equal, while Failed compares by its reason
 * string. Statuses.Idle and Statuses.Loading are separate types from the top-level Idle and
 * Loading.
 */
package unnamed;

public abstract class LoadState {

    public static final class Idle extends LoadState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends LoadState {
        public final long value;

        public Loading(long value) {
            super();
            this.value = value;
        }
    }

    public static final class Success extends LoadState {
        public final long value;

        public Success(long value) {
            super();
            this.value = value;
        }
    }

    public static final class Failure extends LoadState {
        public final long value;

        public Failure(long value) {
            super();
            this.value = value;
        }
    }

    // The states of a web page load, as the web view screen reports them.

    /**
     * Before the first page is asked for.
     */
    public static class Initial extends LoadState {
        public static final class Default extends Initial {
            public static final Default INSTANCE = new Default();
        }
    }

    /**
     * A load in progress, in one of its steps.
     */
    public static class Statuses extends LoadState {
        public static final class Idle extends Statuses {
            public static final Statuses.Idle INSTANCE = new Statuses.Idle();
        }

        public static final class Loading extends Statuses {
            public static final Statuses.Loading INSTANCE = new Statuses.Loading();
        }

        public static final class Redirecting extends Statuses {
            public static final Redirecting INSTANCE = new Redirecting();
        }

        public static final class Error extends Statuses {
            public static final Error INSTANCE = new Error();
        }
    }

    /**
     * The page failed to load, for the given reason.
     */
    public static final class Failed extends LoadState {
        /**
         * May be null; through the Objects helpers two Failed with null reasons are equal and both
         * hash to 0.
         */
        public final String reason;

        public Failed(String reason) {
            this.reason = reason;
        }

        @Override
        public boolean equals(Object other) {
            // The instanceof check also rejects null, so equals(null) returns false.
            return other instanceof Failed && java.util.Objects.equals(reason, ((Failed) other).reason);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(reason);
        }
    }

    /**
     * The page has loaded.
     */
    public static class LoadedState extends LoadState {
    }

    public static final class Finished extends LoadedState {
        public static final Finished INSTANCE = new Finished();
    }
}
