package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class PageAdapter {
    public final ExperimentStore experiments;
    public final IntentDispatcher intentDispatcher;

    public PageAdapter(ExperimentStore experiments, IntentDispatcher intentDispatcher) {
        this.experiments = experiments;
        this.intentDispatcher = intentDispatcher;
    }
}
