package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class ListFactory {
    public final Provider6<GroupEngine> groupEngines;
    public final int variant;

    public ListFactory(Provider6<GroupEngine> groupEngines, int variant) {
        this.groupEngines = groupEngines;
        this.variant = variant;
    }
}
