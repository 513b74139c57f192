/*
 * Keeps six collaborators (search presenter, URL handler holder, context provider, URL rules,
 * feature gate and feature config factories) as public final fields set once in the constructor;
 * it adds no behavior of its own, so each consumer reads the field it needs.
 */
package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class OpenUrlHandlerFactory {
    public final SearchPresenterFactory searchPresenterFactory;
    public final UrlHandlerHolderFactory urlHandlerHolderFactory;
    public final Provider6<Context> openUrlContexts;
    /**
     * Typed as Object, so using it as anything more specific needs a cast by the reader.
     */
    public final Object urlRulesFactory;
    public final FeatureGateFactory featureGateFactory;
    public final FeatureConfigFactory featureConfigFactory;

    public OpenUrlHandlerFactory(SearchPresenterFactory searchPresenterFactory, UrlHandlerHolderFactory urlHandlerHolderFactory, Provider6<Context> openUrlContexts, Object urlRulesFactory, FeatureGateFactory featureGateFactory, FeatureConfigFactory featureConfigFactory) {
        this.searchPresenterFactory = searchPresenterFactory;
        this.urlHandlerHolderFactory = urlHandlerHolderFactory;
        this.openUrlContexts = openUrlContexts;
        this.urlRulesFactory = urlRulesFactory;
        this.featureGateFactory = featureGateFactory;
        this.featureConfigFactory = featureConfigFactory;
    }
}
