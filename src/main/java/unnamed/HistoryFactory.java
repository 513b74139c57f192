package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class HistoryFactory {
    public final Provider6<GroupEngine> groupEngines;

    public HistoryFactory(Provider6<GroupEngine> groupEngines) {
        this.groupEngines = groupEngines;
    }
}
