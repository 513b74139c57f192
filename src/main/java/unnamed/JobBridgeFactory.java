package unnamed;

import android.content.Context;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class JobBridgeFactory {
    public final DelegateProvider jobBridges;
    public final Provider6<Context> appContext;
    public final QueueFactory inboxQueue;
    public final OfferFactory offerFactory;
    public final int variant;

    public JobBridgeFactory(DelegateProvider jobBridges, Provider6<Context> appContext, QueueFactory inboxQueue, OfferFactory offerFactory, int variant) {
        this.jobBridges = jobBridges;
        this.appContext = appContext;
        this.inboxQueue = inboxQueue;
        this.offerFactory = offerFactory;
        this.variant = variant;
    }
}
