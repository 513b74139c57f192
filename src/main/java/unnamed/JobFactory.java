package unnamed;

import android.content.Context;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them. As a provider it gives itself, so it can be handed over lazily.
 */
public final class JobFactory implements Provider5<JobFactory> {
    public final Provider6<Context> appContext;
    public final OrderFactory order;
    public final Object countrySource;
    public final QualityFactory quality;

    public JobFactory(Provider6<Context> appContext, OrderFactory order, Object countrySource, QualityFactory quality) {
        this.appContext = appContext;
        this.order = order;
        this.countrySource = countrySource;
        this.quality = quality;
    }

    @Override
    public final JobFactory get() {
        return this;
    }
}
