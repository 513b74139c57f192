/*
 * State hierarchy: Pending, or a Settled state that is Done, Failed, Idle or Ready. Done, Failed
 * and Ready have shared INSTANCE singletons; Pending and Idle have none, so check those two by
 * type rather than identity.
 */
package unnamed;

public abstract class UiState {

    public static final class Pending extends UiState {
    }

    public abstract static class Settled extends UiState {

        public static final class Done extends Settled {
            public static final Done INSTANCE = new Done();
        }

        public static final class Failed extends Settled {
            public static final Failed INSTANCE = new Failed();
        }

        public static final class Idle extends Settled {
        }

        public static final class Ready extends Settled {
            public static final Ready INSTANCE = new Ready();
        }
    }
}
