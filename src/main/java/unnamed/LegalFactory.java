package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class LegalFactory {
    public final Object experiments;
    public final int variant;

    public LegalFactory(Object experiments, int variant) {
        this.experiments = experiments;
        this.variant = variant;
    }
}
