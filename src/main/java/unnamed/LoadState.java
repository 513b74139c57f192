package unnamed;

/**
 * Load status; Loading, Success and Failure each carry a long value, Idle carries none.
 */
public abstract class LoadState {

    public static final class Idle extends LoadState {
        /**
         * Single shared instance, so Idle can be compared by identity.
         */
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
}
