package unnamed;

import android.content.Context;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class GroupJobFactory {
    public final DelegateProvider jobBridges;
    public final Provider6<Context> appContext;
    public final OfferFactory offerFactory;

    public GroupJobFactory(DelegateProvider jobBridges, Provider6<Context> appContext, OfferFactory offerFactory) {
        this.jobBridges = jobBridges;
        this.appContext = appContext;
        this.offerFactory = offerFactory;
    }
}
