package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class FeatureGateFactory {
    public final FeatureConfigFactory featureConfigFactory;
    public final Object featureRulesFactory;

    public FeatureGateFactory(FeatureConfigFactory featureConfigFactory, Object featureRulesFactory) {
        this.featureConfigFactory = featureConfigFactory;
        this.featureRulesFactory = featureRulesFactory;
    }
}
