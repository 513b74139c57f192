package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them. As a provider it gives itself, so it can be handed over lazily.
 */
public final class OfferFactory implements Provider5<OfferFactory> {
    public final Object jobDispatcher;
    public final DelegateProvider tabViewDelegate;
    public final int variant;

    public OfferFactory(Object jobDispatcher, DelegateProvider tabViewDelegate, int variant) {
        this.jobDispatcher = jobDispatcher;
        this.tabViewDelegate = tabViewDelegate;
        this.variant = variant;
    }

    @Override
    public final OfferFactory get() {
        return this;
    }
}
