/*
 * No-argument callback that, when run, sends a loyalty_promo primary_button_tapped analytics
 * event. The event is labelled from the stored promo name and goes through the tracker reached via
 * the config's error handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoyaltyPromoTrackClick implements Function0 {
    public final ImageLoaderConfig viewModel;
    public final String promoName;

    public LoyaltyPromoTrackClick(ImageLoaderConfig imageLoaderConfig, String promoName) {
        this.viewModel = imageLoaderConfig;
        this.promoName = promoName;
    }

    @Override
    public final Object invoke() {
        ((Analytics) this.viewModel.errorHandler.tracker).track(new LegacyAnalyticsEvent(8, "loyalty_promo", "primary_button_tapped", EventParams.toLabel(this.promoName)));
        return Unit.INSTANCE;
    }
}
