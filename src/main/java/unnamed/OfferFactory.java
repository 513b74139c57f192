package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class OfferFactory {
    public final Object jobDispatcher;
    public final DelegateProvider tabViewDelegate;
    public final int variant;

    public OfferFactory(Object jobDispatcher, DelegateProvider tabViewDelegate, int variant) {
        this.jobDispatcher = jobDispatcher;
        this.tabViewDelegate = tabViewDelegate;
        this.variant = variant;
    }
}
