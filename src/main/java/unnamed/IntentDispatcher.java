package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class IntentDispatcher {
    public final IntentBuilder intentBuilder;
    public final FeatureProbe featureProbe;

    public IntentDispatcher(IntentBuilder intentBuilder, FeatureProbe featureProbe) {
        this.intentBuilder = intentBuilder;
        this.featureProbe = featureProbe;
    }
}
