/*
 * Base view model for a loyalty promo screen, whose subclasses supply the header, body, button,
 * opt-in and selected-offer models. buildContextData reads these into a subscription context made
 * of the header and body text, the tokens of the visible offers and the opt-in choice.
 * onPrimaryButtonTapped runs the base handling, then tracks an event whose label joins the
 * normalised personal-data text with the consent state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class LoyaltyPromoViewModel extends TextSegmenterBase {
   public final int sendPersonalDataLabelRes = StringResources.loyalty_subscription_flow_experience_personal_data_send;

   public LoyaltyPromoViewModel() {
      super(4);
   }

   @Override
   public final ContextData buildContextData() {
      String header = this.getPromoHeader().value.get();
      String body = this.getPromoBody().value.get();
      Collection offers = this.getSelectedOffers();
      Collection visibleOffers = new ArrayList();
      Iterator offerIterator = offers.iterator();

      // keep only the offers that are currently shown
      while (offerIterator.hasNext()) {
         Object offer = offerIterator.next();
         if (((PrizeViewModel) offer).visible.get()) {
            visibleOffers.add(offer);
         }
      }

      // Tokens follow the order of the visible offers; if no offer is visible, an empty token list
      // is sent.
      Collection tokens = new ArrayList(CollectionUtils.collectionSizeOrDefault((Iterable) visibleOffers, 10));
      Iterator visibleIterator = visibleOffers.iterator();

      while (visibleIterator.hasNext()) {
         tokens.add(((PrizeViewModel) visibleIterator.next()).token);
      }

      // A hidden opt-in checkbox counts as not opted in, whatever its checked flag holds.
      ConsentFieldViewModel optInState = this.getOptInState();
      boolean optedIn;
      if (optInState.visible.get()) {
         optedIn = optInState.checked.get();
      } else {
         optedIn = false;
      }

      return new ExperienceSubscriptionContextData(header, body, (ArrayList) tokens, optedIn);
   }

   @Override
   public final List<ObservableProperty<?>> getObservedProperties() {
      // Returns the body, header, button and opt-in models as observed properties; the offers and
      // badge count are not among them.
      return CollectionUtils.asList(
         new ObservableProperty[]{this.getPromoBody(), this.getPromoHeader(), this.getButtonModel(), this.getOptInState()}
      );
   }

   public abstract LegalRequirementsFieldViewModel getButtonModel();

   public abstract Integer getBadgeCount();

   public abstract ConsentFieldViewModel getOptInState();

   public abstract EmailInputFieldViewModel getPromoHeader();

   public abstract PhoneInputFieldViewModel getPromoBody();

   public abstract List<PrizeViewModel> getSelectedOffers();

   public abstract CharSequence getSubtitle();

   @Override
   public final void onPrimaryButtonTapped() {
      // The base handling runs before the analytics event is built and sent.
      super.onPrimaryButtonTapped();
      FinalErrorAnalytics analytics = this.getAnalytics();
      boolean checked = this.getOptInState().checked.get();
      boolean visible = this.getOptInState().visible.get();
      analytics.getClass();
      Object consent;
      // Example: visible and checked gives accept, visible and unchecked gives reject, and a
      // hidden checkbox gives invisible even when checked.
      if (visible && checked) {
         consent = "accept";
      } else if (visible && !checked) {
         consent = "reject";
      } else {
         consent = "invisible";
      }

      AnalyticsTracker3 tracker = analytics.analyticsTracker;
      ResourceProvider resources = analytics.resourceProvider;
      Object[] formatArgs = new Object[0];
      String label = EventParams.normalize(resources.getString(this.sendPersonalDataLabelRes, formatArgs));
      // The label takes the form normalised text, then |comms_, then the consent, so an unchecked
      // visible box ends in |comms_reject.
      label = Strings.concat(label, "|comms_", (String)consent);
      tracker.track(new LegacyAnalyticsEvent(8, "loyalty_promo", "primary_button_tapped", label));
   }
}
