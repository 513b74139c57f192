package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class TimelineFactory {
    public final HistoryStore historyStore;

    public TimelineFactory(HistoryStore historyStore) {
        this.historyStore = historyStore;
    }
}
