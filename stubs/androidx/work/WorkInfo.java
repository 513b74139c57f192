// Stand-in for androidx.work WorkInfo (not served here): the state of a request.
package androidx.work;

public final class WorkInfo {
    public enum State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

        public boolean isFinished() {
            return this == SUCCEEDED || this == FAILED || this == CANCELLED;
        }
    }

    private final State state;

    WorkInfo(State state) {
        this.state = state;
    }

    public State getState() {
        return state;
    }
}
