/*
 * Consumer that casts each value to StateChange and writes its newState into the holder's phase on
 * every call.
 */
package unnamed;

public final class StateUpdater implements ValueConsumer3, ResultListener {
    public final LoginErrorFeedback stateHolder;

    public StateUpdater(LoginErrorFeedback stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final void accept(Object value) {
        StateChange change = (StateChange) value;
        this.stateHolder.phase.set(change.newState);
    }

}
