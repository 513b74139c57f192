package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The account context's event bus: the multi-account repository publishes what happened to the
 * current account (logged in, anonymous, session closed) and observers follow the resulting state
 * on accountStateChanges, which replays the latest state to each new subscriber.
 */
public final class AccountState3 {
    public final StateSubject<State> accountStateChanges = new StateSubject<>();

    /**
     * A login or an anonymous context makes the account Ready; a closed session makes it Closed.
     */
    public final void publish(Object event) {
        Intrinsics.checkNotNullParameter(event, "event");
        State state = event instanceof Session.Closed ? State.Closed.INSTANCE : new State.Ready(event);
        accountStateChanges.onNext(state);
    }

    /** What happened to the current account. */
    public abstract static class Event {
        public static final class Anonymous extends Event {
            public static final Anonymous INSTANCE = new Anonymous();

            private Anonymous() {
            }
        }

        public static final class LoggedIn extends Event {
            public final String userId;

            public LoggedIn(String userId) {
                Intrinsics.checkNotNullParameter(userId, "userId");
                this.userId = userId;
            }
        }
    }

    /** The end of the current account's session. */
    public abstract static class Session {
        public static final class Closed extends Session {
            public static final Closed INSTANCE = new Closed();

            private Closed() {
            }
        }
    }

    /** The account context as observers see it. */
    public abstract static class State {
        /** An account context is set up; event is the Event that set it up. */
        public static final class Ready extends State {
            public final Object event;

            public Ready(Object event) {
                this.event = event;
            }
        }

        public static final class Closed extends State {
            public static final Closed INSTANCE = new Closed();

            private Closed() {
            }
        }
    }
}
