/*
 * Callback run on a loyalty promo link tap that records a "loyalty_promo" / "link_tapped" tracking
 * event keyed by the promo's id. It returns Unit because it has no result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoyaltyLinkTapAction implements Function0 {
    public final ImageLoaderConfig viewModel;
    public final LoyaltyPromo promo;

    public LoyaltyLinkTapAction(ImageLoaderConfig viewModel, LoyaltyPromo promo) {
        this.viewModel = viewModel;
        this.promo = promo;
    }

    @Override
    public final Object invoke() {
        ErrorHandler errorHandler = this.viewModel.errorHandler;
        String id = this.promo.id;
        ((EventTracker) errorHandler.tracker).track(new TrackingEvent(8, "loyalty_promo", "link_tapped", EventParams.forId(id)));
        return Unit.INSTANCE;
    }
}
