package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class ImportFactory {
    public final Provider6<ExperimentStore> experiments;
    public final int variant;

    public ImportFactory(Provider6<ExperimentStore> experiments, int variant) {
        this.experiments = experiments;
        this.variant = variant;
    }
}
