package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class StateRepositoryAdapter implements StateRepositoryPort {
    public final StateRepository presenceTracker2;

    public StateRepositoryAdapter(StateRepository presenceTracker2) {
        this.presenceTracker2 = presenceTracker2;
    }
}
