package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class OptionFactory {
    public final Provider6<ExperimentStore> experiments;
    public final Object tweakRepositoryProvider;

    public OptionFactory(Provider6<ExperimentStore> experiments, Object tweakRepositoryProvider) {
        this.experiments = experiments;
        this.tweakRepositoryProvider = tweakRepositoryProvider;
    }
}
